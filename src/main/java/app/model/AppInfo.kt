package app.model

import android.graphics.drawable.Drawable

/**
 * One installed app in the list: its icon, label, package name, APK size in MiB and the country
 * found for it in the local database.
 */
data class AppInfo(
    var icon: Drawable,
    var label: String? = null,
    var packageName: String = "",
    var size: Float = 0f,
    var countryName: String? = null
)
