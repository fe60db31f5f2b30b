/*
 * Fakes the device for the tests through Robolectric. install writes a zero-filled temp file of
 * the requested size as the APK and registers it with the shadow package manager, so a listed size
 * comes from that file. open builds MainListingActivity through its whole start and polls until
 * the list shows the expected row count. rows and texts read back what the rows display.
 */
package com.dalratro.garbageappremover

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalratro.garbageappremover.ui.activity.MainListingActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The phone's part in the tests and the start: installed apps, the screen and what it shows. */
object Phone {
    /**
     * Read on each use, since every test gets its own application.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun icon(color: Int): Drawable =
        BitmapDrawable(app.resources, Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) })

    /** Installs an app whose APK file has the given size. */
    fun install(label: String, pkg: String, bytes: Long, icon: Drawable, system: Boolean = false) {
        // The byte count must fit an Int, because it becomes the array's length.
        val apk = File.createTempFile(pkg, ".apk").apply { writeBytes(ByteArray(bytes.toInt())) }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                nonLocalizedLabel = label
                // FLAG_SYSTEM is the only flag set here; tests rely on it to keep apps off the
                // list.
                flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
                sourceDir = apk.path
                publicSourceDir = apk.path
            }
        })
        shadowOf(app.packageManager).setApplicationIcon(pkg, icon)
    }

    /**
     * Polls for up to 20 s. Each turn runs 20 ms of main-looper work, then sleeps 10 ms so
     * background threads can post; on timeout, check throws IllegalStateException.
     */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** Opens the main screen and waits until it lists [count] rows. */
    fun open(count: Int): ActivityController<MainListingActivity> =
        Robolectric.buildActivity(MainListingActivity::class.java).setup().also { waitFor { rows(it.get()).size == count } }

    /**
     * Walks the views depth-first in child order; buttons count too, since they are TextViews.
     */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Each row's texts: label, size, country and the button. */
    fun rows(screen: MainListingActivity): List<List<String>> {
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // Counts only attached children, so rows scrolled off screen are not included.
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }
}
