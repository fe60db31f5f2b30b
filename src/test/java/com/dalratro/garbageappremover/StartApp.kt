/*
 * Shows what a start looks like rather than checking it. It installs four apps, one of them a
 * system app, and opens the main screen. It then prints the title, rows and banner texts, and
 * draws the window with native graphics into a PNG.
 */
package com.dalratro.garbageappremover

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.appcompat.widget.Toolbar
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Starts the app on a phone with a few apps installed and prints what the screen shows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        Phone.install("WeChat", "com.tencent.mm", 5_242_880, Phone.icon(Color.GREEN))
        Phone.install("Maps", "org.example.maps", 3_145_728, Phone.icon(Color.RED))
        Phone.install("Settings", "android.example.settings", 2_097_152, Phone.icon(Color.GRAY), system = true)
        Phone.install("Notes", "org.example.notes", 1_572_864, Phone.icon(Color.BLUE))
        // The phone gives this app, installed too, its icon
        shadowOf(Phone.app.packageManager).setApplicationIcon(Phone.app.packageName, Phone.icon(Color.DKGRAY))
        // Four rows: the three user apps plus this app itself, which is not hidden as a system app
        // here.
        val screen = Phone.open(4).get()
        println("Title: " + screen.findViewById<Toolbar>(R.id.toolbar).title)
        Phone.rows(screen).forEach { println("Row: " + it.joinToString(" | ")) }
        println("Ad: " + Phone.texts(screen.findViewById(R.id.native_banner_ad_container)).joinToString(" | "))
        val root = screen.window.decorView
        // Sized from the laid-out window; a zero side would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The target directory must already exist, or opening the stream fails.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to target/screen.png")
    }
}
