package com.norribex.admodule.manager

import android.content.Context
import com.norribex.admodule.ads.admob.AdmobNativeAdManager
import com.norribex.admodule.inter.Callback
import com.norribex.admodule.inter.CemNativeAdView
import com.norribex.admodule.inter.NativeAdCallback

/**
 * Loads native ads by unit key and keeps the loaded one per key until destroyNative.
 */
class CemNativeManager private constructor(private val context: Context) {
    private val loaded = HashMap<String, CemNativeAdView>()

    /**
     * Fails at once for a VIP user, with ads off, or when the key names no unit; otherwise tries the
     * key's units in order and succeeds with the first that loads.
     */
    fun loadNativeManagerByUnitsInterface(context: Context, unitKey: String, callback: Callback<CemNativeAdView>) {
        val config = ConfigManager.getInstance(context)
        val ids = if (CemAdManager.getInstance(context).isVip() || !config.isEnable) emptyList() else config.unitIds(unitKey)
        loadFirst(context, ids, object : Callback<CemNativeAdView> {
            override fun onSuccess(data: CemNativeAdView) {
                destroyNative(unitKey)
                loaded[unitKey] = data
                callback.onSuccess(data)
            }

            override fun onFailure(e: Exception?) {
                callback.onFailure(e)
            }
        })
    }

    fun destroyNative(unitKey: String) {
        loaded.remove(unitKey)?.destroy()
    }

    /**
     * Loads the first of the ids that succeeds; with none left it fails.
     */
    internal fun loadFirst(context: Context, ids: List<String>, callback: Callback<CemNativeAdView>) {
        val id = ids.firstOrNull()
        if (id == null) {
            callback.onFailure(IllegalStateException("No native ad unit loaded"))
            return
        }
        AdmobNativeAdManager.newInstance(id).load(context, object : NativeAdCallback {
            override fun onNativeLoaded(cemNativeAdView: CemNativeAdView) {
                callback.onSuccess(cemNativeAdView)
            }

            override fun onNativeFailed(error: String?) {
                loadFirst(context, ids.drop(1), callback)
            }
        })
    }

    companion object {
        const val TAG = "CemNativeManager"
        private var INSTANCE: CemNativeManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): CemNativeManager {
            val app = context.applicationContext
            return INSTANCE?.takeIf { it.context === app } ?: CemNativeManager(app).also { INSTANCE = it }
        }
    }
}
