/*
 * Wraps the activity_main root: finds the toolbar, binds the content include through
 * ContentMainBinding, and carries a view model and an uninstall listener that callers assign; the
 * private constructor leaves bind as the only way to build one.
 */
package com.dalratro.garbageappremover.databinding

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import app.listing.AppListingViewModel
import com.dalratro.garbageappremover.R
import com.dalratro.garbageappremover.listener.AppUninstallListener

/** Binding of layout/activity_main, as the data binding compiler would write it. */
class ActivityMainBinding private constructor(root: View) : ViewDataBinding(root) {
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    val content: ContentMainBinding = ContentMainBinding.bind(root.findViewById(R.id.content))
    var viewModel: AppListingViewModel? = null
    var listener: AppUninstallListener? = null

    companion object {
        @JvmStatic
        fun bind(view: View) = ActivityMainBinding(view)
    }
}
