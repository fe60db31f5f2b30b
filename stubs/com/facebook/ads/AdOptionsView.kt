// Stand-in for the Facebook Audience Network ad SDK, an ad service not rebuilt here.
package com.facebook.ads

import android.content.Context
import android.view.View
import android.view.ViewGroup

/** The ad's options icon: a small empty square. */
@Suppress("UNUSED_PARAMETER")
class AdOptionsView(context: Context, ad: Ad, container: ViewGroup) : View(context) {
    init {
        val size = (16 * resources.displayMetrics.density).toInt()
        layoutParams = ViewGroup.LayoutParams(size, size)
    }
}
