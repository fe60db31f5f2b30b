// Stand-in for the Facebook Audience Network ad SDK, an ad service not rebuilt here.
package com.facebook.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AdIconView(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
