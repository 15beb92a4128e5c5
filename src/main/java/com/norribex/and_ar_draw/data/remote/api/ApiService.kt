/*
 * Declares the Retrofit GET endpoint that returns the drawing categories as a Flow of wrapped
 * ArModel data.
 */
package com.norribex.and_ar_draw.data.remote.api

import com.norribex.and_ar_draw.data.model.ApiRepoListData
import com.norribex.and_ar_draw.data.model.ArModel

import kotlinx.coroutines.flow.Flow

import retrofit2.http.GET

interface ApiService {
    @GET("ARDraw/and_categories.json")
    fun getDataDrawing() : Flow<ApiRepoListData<ArModel>>
}
