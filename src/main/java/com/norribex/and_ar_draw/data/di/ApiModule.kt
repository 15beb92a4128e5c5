/*
 * Hilt singleton module that builds the network stack. An OkHttp builder is set up with 60-second
 * call, read and connect timeouts and a pass-through interceptor. A Retrofit ApiService is then
 * built on ContentHost.baseUrl with Gson conversion and FlowCallAdapterFactory. The builder itself
 * is the shared singleton, so provideApiService adds CustomInterceptor to it before building the
 * client.
 */
package com.norribex.and_ar_draw.data.di

import com.norribex.and_ar_draw.data.remote.adpter.FlowCallAdapterFactory
import com.norribex.and_ar_draw.data.remote.api.ApiService
import com.norribex.and_ar_draw.data.remote.api.ContentHost
import com.norribex.and_ar_draw.data.remote.intercepter.CustomInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class ApiModule {

    @Singleton
    @Provides
    fun provideOkHttpClientBuilder(): OkHttpClient.Builder {

        val okHttpClient = OkHttpClient.Builder()

        // Logging interceptor is built but never attached to the client
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        okHttpClient.callTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .connectTimeout(60L, TimeUnit.SECONDS)

        // Forwards each request unchanged; it sits first in the list, so it runs before
        // CustomInterceptor, which is appended later to the same builder.
        okHttpClient.interceptors().add(Interceptor { chain ->
            chain.proceed(chain.request())
        })

        return okHttpClient
    }

    @Singleton
    @Provides
    fun provideApiService(
        okHttpClient: OkHttpClient.Builder
    ): ApiService {
        // This changes the shared singleton builder. provideApiService is itself @Singleton and
        // runs once per component, so CustomInterceptor is added only once.
        okHttpClient.interceptors().add(CustomInterceptor())
        // The converter and call-adapter factories decide how ApiService request bodies, responses
        // and return types are handled.
        return Retrofit.Builder()
            .baseUrl(ContentHost.baseUrl)
            .client(okHttpClient.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(FlowCallAdapterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

}
