/*
 * Drives MainListingActivity under Robolectric against a faked package manager. Each test installs
 * apps through Phone, opens the screen and waits for its rows, then checks one behavior: listing
 * order, uninstall intents, the sort sheet, load failure, the empty-phone share chooser, menu
 * links, double-back exit or the ad banner. The setup hides this app from the list, so row counts
 * match only what a test installs. The database and comparator tests run without the screen.
 */
package com.dalratro.garbageappremover

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.listing.AppComparator
import app.listing.AppListingViewModel
import app.model.AppInfo
import com.dalratro.garbageappremover.repo.local.AppInfoDatabase
import com.dalratro.garbageappremover.ui.activity.MainListingActivity
import com.dalratro.garbageappremover.ui.fragment.ShortingBottomSheetFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainListingActivityTest {
    /**
     * A getter, so every use reads the application of the running test.
     */
    private val pm get() = Phone.app.packageManager

    @Before
    fun phone() {
        // Robolectric lists this app itself; made a system app, it leaves each test's phone with only
        // the apps that the test installs
        val self = pm.getPackageInfo(Phone.app.packageName, PackageManager.GET_ACTIVITIES)
        self.applicationInfo!!.flags = ApplicationInfo.FLAG_SYSTEM
        // Installing again replaces the entry with the copy that carries the flag.
        shadowOf(pm).installPackage(self)
    }

    private fun installTwo() {
        // 5_242_880 and 1_572_864 bytes show as 5.00 and 1.50 MB.
        Phone.install("WeChat", "com.tencent.mm", 5_242_880, Phone.icon(Color.GREEN))
        Phone.install("Notes", "org.example.notes", 1_572_864, Phone.icon(Color.BLUE))
    }

    /**
     * The first text of each row is its label.
     */
    private fun labels(screen: MainListingActivity) = Phone.rows(screen).map { it[0] }

    private fun viewModel(screen: MainListingActivity) = ViewModelProvider(screen)[AppListingViewModel::class.java]

    /**
     * Empty once every sort sheet is dismissed.
     */
    private fun sheets(screen: MainListingActivity) = screen.supportFragmentManager.fragments.filterIsInstance<ShortingBottomSheetFragment>()

    @Test
    fun listsUserAppsWithSizeAndCountrySortedByCountry() {
        installTwo()
        // System apps are left off the list, so three rows are expected, not four.
        Phone.install("Settings", "android.example.settings", 2_097_152, Phone.icon(Color.GRAY), system = true)
        // An icon with no intrinsic size is listed too
        Phone.install("Clock", "org.example.clock", 1_048_576, ColorDrawable(Color.YELLOW))
        val screen = Phone.open(3).get()
        // Countryless packages come first with empty country text; the one package found in the
        // database comes last.
        assertEquals(
            listOf(listOf("Notes", "1.50 MB", "", "Uninstall"), listOf("Clock", "1.00 MB", "", "Uninstall"), listOf("WeChat", "5.00 MB", "China", "Uninstall")),
            Phone.rows(screen)
        )
        // A non-empty list starts no share chooser.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun countryDatabaseKnowsOnlyItsPackages() = runBlocking(Dispatchers.Default) {
        val dao = AppInfoDatabase.getInstance(Phone.app).appInfoDao()
        // The first open creates the database and loads the asset rows.
        assertEquals("China", dao.countryOfApp("com.tencent.mm"))
        assertNull(dao.countryOfApp("org.example.notes"))
    }

    @Test
    fun uninstallStartsDeleteRequestAndReloadsOnReturn() {
        installTwo()
        val controller = Phone.open(2)
        val screen = controller.get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        list.getChildAt(0).findViewById<Button>(R.id.uninstall).performClick()
        assertNull("no uninstaller, nothing starts", shadowOf(screen).nextStartedActivity)

        // A system app, so it adds no row; its activity takes delete requests for package URIs.
        Phone.install("Installer", "android.example.installer", 1024, Phone.icon(Color.GRAY), system = true)
        val uninstaller = ComponentName("android.example.installer", "Uninstaller")
        shadowOf(pm).addActivityIfNotPresent(uninstaller)
        shadowOf(pm).addIntentFilterForActivity(uninstaller, IntentFilter(Intent.ACTION_DELETE).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("package")
        })
        // The second row is the package with a country, because the default order puts the
        // countryless one first.
        list.getChildAt(1).findViewById<Button>(R.id.uninstall).performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, started.action)
        assertEquals("package:com.tencent.mm", started.dataString)

        // Removing the package, then pausing and resuming the screen, triggers a reload that
        // leaves one row.
        shadowOf(pm).removePackage("com.tencent.mm")
        controller.pause().resume()
        Phone.waitFor { labels(screen) == listOf("Notes") }
    }

    @Test
    fun sheetChoicesReorderTheList() {
        installTwo()
        Phone.install("Maps", "org.example.maps", 3_145_728, Phone.icon(Color.RED))
        val screen = Phone.open(3).get()
        for ((choice, order) in listOf(R.id.sort_name to listOf("Maps", "Notes", "WeChat"), R.id.sort_size to listOf("Notes", "Maps", "WeChat"))) {
            // A new sheet on each pass, because the previous click dismissed the last one.
            val sheet = ShortingBottomSheetFragment().apply { show(screen.supportFragmentManager, "sort") }
            // Runs the pending show transaction so the dialog exists before its button is looked
            // up.
            shadowOf(Looper.getMainLooper()).idle()
            sheet.requireDialog().findViewById<View>(choice).performClick()
            // Name order is alphabetical, and size order is 1.5, 3 and then 5 MiB; the wait also
            // needs the sheet to be gone.
            Phone.waitFor { labels(screen) == order && sheets(screen).isEmpty() }
        }
    }

    @Test
    fun failedLoadOpensOneSheet() {
        // An icon that cannot be drawn makes the load fail
        Phone.install("Broken", "org.example.broken", 1024, object : ColorDrawable(Color.RED) {
            override fun draw(canvas: Canvas) = error("broken icon")
        })
        val screen = Phone.open(0).get()
        // The failed first load leaves one sort sheet open.
        Phone.waitFor { sheets(screen).size == 1 }
        var errors = 0
        // LiveData replays a set value to a new observer, so the count is the replayed value plus
        // the retried load's failure, which makes 2.
        viewModel(screen).hasError.observeForever { errors++ }
        viewModel(screen).launchDataLoad()
        // The loading state ends with the failed load
        Phone.waitFor { errors == 2 && viewModel(screen).isLoading.value == false }
        // The second failure opens no further sheet.
        assertEquals(1, sheets(screen).size)
    }

    @Test
    fun emptyPhoneOpensShareChooser() {
        val screen = Phone.open(0).get()
        // With no apps, the screen starts a share chooser by itself.
        Phone.waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val text = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.endsWith("details?id=com.dalratro.garbageappremover"))
    }

    @Test
    fun menuItemsOpenTheirPages() {
        val screen = Phone.open(0).get()
        mapOf(
            R.id.action_rate_us to "http://play.google.com/store/apps/details?id=com.dalratro.garbageappremover",
            R.id.action_more_app to "https://play.google.com/store/apps/developer?id=Example+Developer",
            R.id.action_privacy_policy to "https://sites.google.com/view/exampledeveloper/home"
        ).forEach { (item, address) ->
            shadowOf(screen).clickMenuItem(item)
            // Skips chooser intents still queued from the empty-phone start; first throws if no
            // view intent was started.
            val started = generateSequence { shadowOf(screen).nextStartedActivity }.first { it.action != Intent.ACTION_CHOOSER }
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals(address, started.dataString)
        }
    }

    @Suppress("DEPRECATION")
    @Test
    fun backTwiceWithinTwoSecondsGoesHome() {
        installTwo()
        val screen = Phone.open(2).get()
        screen.onBackPressed()
        // The first back only shows the toast.
        assertEquals(screen.getString(R.string.back_double_click_msg), ShadowToast.getTextOfLatestToast())
        // Two seconds pass, which closes the window opened by the first back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.onBackPressed()
        assertNull("too late, only the toast again", shadowOf(screen).nextStartedActivity)
        // This back comes within two seconds of the previous one, so it leaves for home.
        screen.onBackPressed()
        assertTrue(shadowOf(screen).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun bannerShowsTheStandInAd() {
        installTwo()
        val screen = Phone.open(2).get()
        val container = screen.findViewById<View>(R.id.native_banner_ad_container)
        // Visible once the ad has loaded; that load is posted to the main looper, which Phone.open
        // already ran.
        assertEquals(View.VISIBLE, container.visibility)
        assertTrue(Phone.texts(container).containsAll(listOf("Stand-in ad", "Learn more")))
    }

    @Test
    fun comparatorPutsNullsFirstAndSortsByEachKey() {
        // Only label, size and country vary; the package name is the same for all.
        fun app(label: String?, size: Float, country: String?) = AppInfo(ColorDrawable(), label, "p", size, country)
        val a = app("A", 2f, null)
        val b = app("B", 1f, "China")
        // A null item sorts before any app.
        assertTrue(AppComparator.AppCountry.compare(null, b) < 0)
        // A null country sorts before a set one.
        assertTrue(AppComparator.AppCountry.compare(a, b) < 0)
        assertTrue(AppComparator.AppName.compare(a, b) < 0)
        // A null label sorts first too.
        assertTrue(AppComparator.AppName.compare(app(null, 0f, null), a) < 0)
        // Smaller size comes first, so 1 sorts before 2.
        assertTrue(AppComparator.AppSize.compare(b, a) < 0)
    }
}
