package com.norribex.admodule.inter

/**
 * Passed along with a banner request. No caller overrides anything, so it declares no member.
 */
interface BannerAdListener
