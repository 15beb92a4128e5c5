/*
 * Application class set up for Hilt dependency injection. On process start it initialises the ad
 * and config module, Firebase and the app-open ad manager. It then publishes the application
 * context through a static field.
 */
package com.norribex.and_ar_draw

import android.content.Context

import com.norribex.admodule.ext.CemConfigManager
import com.norribex.admodule.manager.CemAppOpenManager
import com.google.firebase.FirebaseApp

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApplication  : Hilt_MyApplication() {

    companion object {
        lateinit var appContext: Context
    }

    override fun onCreate() {
        super.onCreate()
        initAds()

        // This is assigned after initAds returns, so nothing run during initAds can read
        // appContext yet.
        appContext = applicationContext
    }

    private fun initAds() {
        CemConfigManager.initQonVersion(this, "YOUR_QONVERSION_PROJECT_KEY")
        CemConfigManager.initAppFlyer(this, "YOUR_APPSFLYER_DEV_KEY")
        // Init firebase
        FirebaseApp.initializeApp(this)

        CemAppOpenManager.getInstance(this).registerProcessLifecycle()
        CemAppOpenManager.getInstance(this).setIgnoreActivities(listOf("StartViewActivity"))
    }
}
