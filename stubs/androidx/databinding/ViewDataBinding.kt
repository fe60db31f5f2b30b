// Stand-in for the data binding runtime (not served): the base class of the bindings.
package androidx.databinding

import android.view.View

abstract class ViewDataBinding(val root: View)
