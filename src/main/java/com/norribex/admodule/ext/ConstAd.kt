/*
 * Holds string keys for ad units (banner, native, interstitial, reward and open ads), for remote
 * and file config, and three subscription product ids. The dialog below loads and releases its ad
 * by NATIVE_FULL.
 */
package com.norribex.admodule.ext

object ConstAd {
    const val configs: String = "configs"
    const val units: String = "units"


    const val ADS_REMOTE: String = "and_keys_ads"
    const val ADS_CONFIG_TEST: String = "and_config_test.json"
    const val ADS_CONFIG: String = "ads_config.json"


    const val BANNER_INTRO: String = "banner_intro"
    const val BANNER_HOME: String = "banner_home"
    const val BANNER_DETAIL: String = "banner_detail"


    /**
     * The value is native_theme, not native_intro, so any lookup by this constant uses the
     * native_theme key.
     */
    const val NATIVE_INTRO: String = "native_theme"
    const val NATIVE_DETAIL: String = "native_detail"
    const val NATIVE_BACKUP: String = "native_backup"
    const val NATIVE_FULL: String = "native_full"


    const val INTER_BACKUP: String = "inter_backup"
    const val INTER_SPLASH: String = "inter_splash"
    const val INTER_DETAIL: String = "inter_detail"


    const val REWARD_ADS: String = "reward_ads"


    const val OPEN_ADS: String = "open_ads"
    const val OPEN_BACKUP: String = "open_backup"


    /**
     * The three ids differ only in their last segment: weekly, monthly or yearly.
     */
    const val KEY_WEEKLY: String = "com.norribex.ardrawing.sketch.weekly"
    const val KEY_MONTHLY: String = "com.norribex.ardrawing.sketch.monthly"
    const val KEY_YEARLY: String = "com.norribex.ardrawing.sketch.yearly"

    const val splash_ads = "splash_ads"
    /**
     * Aliases BANNER_HOME, so preview and home use the same banner key, and changing BANNER_HOME
     * changes both.
     */
    const val BANNER_PREVIEW = BANNER_HOME
    const val INTER_PREVIEW = "inter_preview"
}
