package androidx.databinding

import android.view.View
import com.dalratro.garbageappremover.R
import com.dalratro.garbageappremover.databinding.ActivityMainBinding

/** The app's layout-to-binding table, which DataBindingUtil looks a binding up in. */
class DataBinderMapperImpl {
    /**
     * Only activity_main has a binding here; any other layout id gives null.
     */
    fun getDataBinder(view: View, layoutId: Int): ViewDataBinding? = when (layoutId) {
        R.layout.activity_main -> ActivityMainBinding.bind(view)
        else -> null
    }
}
