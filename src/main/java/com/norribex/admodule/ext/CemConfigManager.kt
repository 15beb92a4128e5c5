/*
 * initQonVersion starts Qonversion before PurchaseManager.init, and initAppFlyer initializes
 * AppsFlyer with the dev key before starting it; both take the Application.
 */
package com.norribex.admodule.ext

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.norribex.admodule.manager.PurchaseManager
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.QonversionConfig

/**
 * Starts the purchase store and AppsFlyer.
 */
object CemConfigManager {
    fun initQonVersion(app: Application, key: String) {
        Qonversion.initialize(QonversionConfig(app, key))
        PurchaseManager.init()
    }

    fun initAppFlyer(app: Application, devKey: String) {
        AppsFlyerLib.getInstance().init(devKey, null, app)
        AppsFlyerLib.getInstance().start(app)
    }
}
