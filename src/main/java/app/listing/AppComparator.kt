/*
 * Compares AppInfo items by the one field that the private key picks: size, label or country name.
 * The companion holds one shared instance for each key.
 */
package app.listing

import app.model.AppInfo

class AppComparator<T : AppInfo?> private constructor(private val key: Int) : Comparator<T> {
    override fun compare(o1: T?, o2: T?) = when (key) {
        // compareValues places a null item or field before any non-null value.
        SIZE -> compareValues(o1?.size, o2?.size)
        NAME -> compareValues(o1?.label, o2?.label)
        COUNTRY -> compareValues(o1?.countryName, o2?.countryName)
        else -> throw NullPointerException()
    }

    companion object {
        private const val SIZE = 0
        private const val NAME = 1
        private const val COUNTRY = 2

        val AppSize = AppComparator<AppInfo>(SIZE)
        val AppName = AppComparator<AppInfo>(NAME)
        val AppCountry = AppComparator<AppInfo?>(COUNTRY)
    }
}
