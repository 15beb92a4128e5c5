package com.norribex.admodule.manager

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.norribex.admodule.ads.admob.AdmobAppOpenAdManager
import com.norribex.admodule.ext.ConstAd
import com.norribex.admodule.inter.CemOpenAd
import com.norribex.admodule.inter.OpenLoadCallback

/**
 * Shows an app-open ad each time the app comes to the foreground, through AdmobAppOpenAdManager
 * (which skips VIP users, ignored activities and too short intervals).
 */
class CemAppOpenManager private constructor(private val application: Application) : DefaultLifecycleObserver {
    private val openAdManager: AdmobAppOpenAdManager
        get() = AdmobAppOpenAdManager.getInstance(application)

    fun registerProcessLifecycle() {
        // Made now, so it follows the current activity from the first one on.
        AdmobAppOpenAdManager.getInstance(application)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun setIgnoreActivities(activities: List<String>) {
        openAdManager.setIgnoreActivities(activities)
    }

    override fun onStart(owner: LifecycleOwner) {
        if (CemAdManager.getInstance(application).isVip()) return
        if (openAdManager.isOpenAdsLoaded()) {
            openAdManager.onShowed(false, null)
        } else {
            val config = ConfigManager.getInstance(application)
            load((config.unitIds(ConstAd.OPEN_ADS) + config.unitIds(ConstAd.OPEN_BACKUP)).distinct())
        }
    }

    /**
     * Loads the first unit that succeeds, then shows it.
     */
    private fun load(ids: List<String>) {
        val id = ids.firstOrNull() ?: return
        openAdManager.onLoaded(id, object : OpenLoadCallback {
            override fun onAdLoaded(cemOpenAd: CemOpenAd) {
                cemOpenAd.onShowed(false, null)
            }

            override fun onAdFailedToLoaded(error: Exception) {
                load(ids.drop(1))
            }
        })
    }

    companion object {
        const val TAG = "CemAppOpenManager"
        private var INSTANCE: CemAppOpenManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(application: Application): CemAppOpenManager {
            return INSTANCE?.takeIf { it.application === application }
                ?: CemAppOpenManager(application).also { INSTANCE = it }
        }
    }
}
