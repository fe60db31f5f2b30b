// Stand-in for the Facebook Audience Network ad SDK, an ad service not rebuilt here.
// Each load delivers one plain ad whose texts say that it is a stand-in.
package com.facebook.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

@Suppress("UNUSED_PARAMETER")
class NativeBannerAd(context: Context, placementId: String) : Ad {
    private var listener: NativeAdListener? = null
    private var registered: List<View> = emptyList()

    val advertiserName = "Stand-in ad"
    val adSocialContext = "No ad service in this build"
    val sponsoredTranslation = "Sponsored"
    val adCallToAction = "Learn more"

    fun hasCallToAction() = true

    fun setAdListener(listener: NativeAdListener) {
        this.listener = listener
    }

    fun loadAd() {
        Handler(Looper.getMainLooper()).post { listener?.onAdLoaded(this) }
    }

    /**
     * This stub ignores view and iconView and only sets click listeners; the real SDK also uses
     * both views.
     */
    fun registerViewForInteraction(view: View, iconView: AdIconView, clickableViews: List<View>) {
        registered = clickableViews
        clickableViews.forEach { it.setOnClickListener { listener?.onAdClicked(this) } }
        listener?.onLoggingImpression(this)
    }

    fun unregisterView() {
        registered.forEach { it.setOnClickListener(null) }
        registered = emptyList()
    }

    fun destroy() {
        unregisterView()
        listener = null
    }
}
