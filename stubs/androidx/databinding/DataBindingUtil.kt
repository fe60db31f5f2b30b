// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime, not served):
// only the call the app makes.
package androidx.databinding

import android.app.Activity
import android.view.ViewGroup

object DataBindingUtil {

    /** Sets the layout as the activity's content and returns the app's binding for it. */
    @JvmStatic
    fun <T : ViewDataBinding> setContentView(activity: Activity, layoutId: Int): T {
        activity.setContentView(layoutId)
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        @Suppress("UNCHECKED_CAST")
        return DataBinderMapperImpl().getDataBinder(root, layoutId) as T
    }
}
