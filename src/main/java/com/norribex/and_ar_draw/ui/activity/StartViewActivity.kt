/*
 * Runs the splash-to-home flow. initView plays a muted, looping intro video and shows a banner,
 * then waits in a lifecycle coroutine for the remote config before it checks the OPEN_FIRST
 * preference. A first run goes showLanguage, then showOnboarding, then finishFirstOpen, and Back
 * on the first onboarding page returns to showLanguage. Later runs pass through the splash
 * interstitial callback. Every exit goes through openNext, which starts the next screen and
 * finishes this one. languageSelected is shared by the language list callback and the Continue
 * button, and pages drives both the pager adapter and the last-page checks.
 */
package com.norribex.and_ar_draw.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.norribex.admodule.manager.CemAdManager
import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.data.model.Language
import com.norribex.and_ar_draw.databinding.ActivityStartViewBinding
import com.norribex.and_ar_draw.ui.adapter.LanguageAdapter
import com.norribex.and_ar_draw.utils.OPEN_FIRST
import com.norribex.and_ar_draw.utils.configLanguage
import com.norribex.and_ar_draw.utils.gone
import com.norribex.and_ar_draw.utils.listLanguageSupport
import com.norribex.and_ar_draw.utils.setOnSingleClickListener
import com.norribex.and_ar_draw.utils.visible
import com.norribex.firebase_module.analytics.CemAnalytics
import com.norribex.firebase_module.config.RemoteConfigImpl
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The launcher (also opened by a notification tap). It shows the splash while the remote config
 * is fetched. On the first start the user then picks a language and goes through three onboarding
 * pages, after which a non-VIP user gets the intro paywall; later starts show the splash
 * interstitial and go straight on to Home.
 */
@AndroidEntryPoint
class StartViewActivity : Hilt_StartViewActivity<ActivityStartViewBinding>() {

    /**
     * These layout ids also serve as the pager's view types, so each page inflates its own layout.
     * lastIndex (2) marks the page whose button ends onboarding.
     */
    private val pages = listOf(R.layout.layout_intro_one, R.layout.layout_intro_two, R.layout.layout_intro_three)
    /**
     * showLanguage sets this to the stored or the first supported language, and each list tap
     * replaces it. It is read when Continue is pressed.
     */
    private var languageSelected: Language? = null

    override fun getViewBinding(): ActivityStartViewBinding = ActivityStartViewBinding.inflate(layoutInflater)

    override fun provideScreenName(): String = "START_VIEW"

    /**
     * A getter, so each read fetches the private preference file again. The code shown stores only
     * the OPEN_FIRST flag in it.
     */
    private val prefs get() = getSharedPreferences(START_PREFS, Context.MODE_PRIVATE)

    override fun initView() {
        CemAnalytics.logEventAndParams(this, "splash_show")
        binding.tvQC.text = getString(R.string.ads_is_loading)
        // The video is read from the app's own raw resource through an android.resource URI built
        // from the package name.
        binding.vView.setVideoURI(Uri.parse("android.resource://$packageName/${R.raw.intro}"))
        binding.vView.setOnPreparedListener { player ->
            player.setVolume(0f, 0f)
            player.isLooping = true
            binding.vView.start()
        }
        showBannerAds(binding.bannerBottomLayout.root, "banner_splash")
        // The coroutine belongs to lifecycleScope, so the wait and the branch are cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch {
            // The splash waits for the remote settings (feature locks, ad switches) at most this long.
            withTimeoutOrNull(CONFIG_TIMEOUT) { RemoteConfigImpl.fetchConfig().firstOrNull() }
            // The default is true, so a fresh install or cleared data takes the first-run path.
            // finishFirstOpen is the only code shown that writes false.
            if (prefs.getBoolean(OPEN_FIRST, true)) {
                showLanguage()
            } else {
                // Home opens from the callback the ad manager calls, not straight after this line.
                cemAdManager.showInterstitialReloadCallback(this@StartViewActivity, "inter_splash") {
                    openNext(HomeActivity::class.java)
                }
            }
        }
    }

    private fun showLanguage() {
        CemAnalytics.logEventAndParams(this, "Language_shown")
        binding.progress.gone()
        binding.introLanguage.root.visible()
        // Preselects the language whose code matches the one the ad manager stored, or the first
        // supported language when none matches.
        languageSelected = listLanguageSupport.find { it.code == cemAdManager.getLanguage() } ?: listLanguageSupport[0]
        // The callback receives a list position, so it indexes the same listLanguageSupport list
        // that is passed to the adapter two lines down.
        val adapter = LanguageAdapter { position -> languageSelected = listLanguageSupport[position] }
        binding.introLanguage.rcvLanguage.adapter = adapter
        adapter.updateListLanguage(listLanguageSupport, languageSelected)
        binding.introLanguage.btnContinue.setOnSingleClickListener {
            CemAnalytics.logEventAndParams(this, "Language_click_continue")
            // The language is stored and applied before showOnboarding, so the onboarding strings
            // load in it.
            languageSelected?.let {
                cemAdManager.setLanguage(it.code)
                configLanguage(it.code)
            }
            binding.introLanguage.root.gone()
            showOnboarding()
        }
    }

    private fun showOnboarding() {
        binding.ctlFirstOpen.visible()
        // Set here, as the texts of the pages, so that they follow the language just chosen.
        binding.btnSkip.text = getString(R.string.skip)
        binding.tvHeader.text = getString(R.string.draw_like_professional)
        binding.tvContent.text = getString(R.string.easily_to_bring_your_ideas_to_life_sketch_doodle_and_experiment_without_limits)
        binding.vp2.adapter = PageAdapter()
        // The mediator only links the tab indicator to the pager. The empty lambda gives the tabs
        // no text.
        TabLayoutMediator(binding.intoTabLayout, binding.vp2) { _, _ -> }.attach()
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                CemAnalytics.logEventAndParams(this@StartViewActivity, "Onboarding_page_${position + 1}_shown")
                // With three pages, position 2 shows the start-drawing text, and positions 0 and 1
                // show the next text.
                binding.btnNext.text = getString(if (position == pages.lastIndex) R.string.start_drawing else R.string.next)
            }
        })
        binding.btnNext.setOnSingleClickListener {
            val position = binding.vp2.currentItem
            CemAnalytics.logEventAndParams(this, "Onboarding_page_${position + 1}_click_continue")
            // For example, on page 0 the button moves to page 1, and on page 2 it ends onboarding.
            if (position == pages.lastIndex) finishFirstOpen() else binding.vp2.currentItem = position + 1
        }
        binding.btnSkip.setOnSingleClickListener {
            CemAnalytics.logEventAndParams(this, "Skip")
            finishFirstOpen()
        }
        binding.btnBack.setOnSingleClickListener {
            val position = binding.vp2.currentItem
            // Back steps through the pages first. On page 0 it hides onboarding and reopens the
            // language step, which preselects the language that Continue stored.
            if (position > 0) {
                binding.vp2.currentItem = position - 1
            } else {
                binding.ctlFirstOpen.gone()
                showLanguage()
            }
        }
    }

    /**
     * The first start is over: it is remembered, and a non-VIP user gets the intro paywall.
     */
    private fun finishFirstOpen() {
        // The flag is written before leaving, so a later start skips language and onboarding
        // whatever the user does on the next screen.
        prefs.edit().putBoolean(OPEN_FIRST, false).apply()
        // VIP users go straight to Home; everyone else sees the paywall screen first.
        openNext(if (CemAdManager.getInstance(this).isVip()) HomeActivity::class.java else InApp1Activity::class.java)
    }

    private fun openNext(screen: Class<*>) {
        // Stops the delayed paths (the ad callback, the coroutine) from opening a screen once this
        // activity is already finishing or destroyed.
        if (isFinishing || isDestroyed) return
        startActivity(Intent(this, screen))
        // Finishing takes the splash off the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same name provideScreenName gives, so it clears the banner kept for this
        // screen.
        cemAdManager.removeBannerLoaded(provideScreenName())
    }

    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = pages.size

        /**
         * The layout id is returned as the view type, so onCreateViewHolder can inflate it
         * directly.
         */
        override fun getItemViewType(position: Int) = pages[position]

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            // The pages are fixed layouts with nothing to bind, so an anonymous holder and an
            // empty onBindViewHolder are enough.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    companion object {
        private const val START_PREFS = "start_view"
        /**
         * In milliseconds: the splash waits at most five seconds for the remote config.
         */
        private const val CONFIG_TIMEOUT = 5000L
    }
}
