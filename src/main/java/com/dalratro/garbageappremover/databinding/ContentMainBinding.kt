/*
 * Looks up the app list and the ad banner container in the content_main root once, at
 * construction; because both fields are non-null, a missing id fails there and not on first use.
 */
package com.dalratro.garbageappremover.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dalratro.garbageappremover.R

/** Binding of layout/content_main, as the data binding compiler would write it. */
class ContentMainBinding private constructor(root: View) : ViewDataBinding(root) {
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    val nativeBannerAdContainer: LinearLayout = root.findViewById(R.id.native_banner_ad_container)

    companion object {
        @JvmStatic
        fun bind(view: View) = ContentMainBinding(view)
    }
}
