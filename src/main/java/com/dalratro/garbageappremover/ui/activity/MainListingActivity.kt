/*
 * Shows the installed apps supplied by AppListingViewModel in a list, lets the user uninstall
 * them, and shows a native banner ad above the list. onCreate binds the layout, attaches the
 * adapter and observes four LiveData values: appList fills the adapter, and isEmpty, hasError and
 * sortOrder open the share chooser, show the bottom sheet or reload the data. uninstallApp opens
 * the system uninstall screen and sets awaitingUninstall, and onResume then reloads the list after
 * a short delay. Menu links and sharing go through startActivitySafely, so a missing handler does
 * not crash the activity.
 */
package com.dalratro.garbageappremover.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.listing.AppListingViewModel
import app.model.AppInfo
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdIconView
import com.facebook.ads.AdOptionsView
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.dalratro.garbageappremover.R
import com.dalratro.garbageappremover.databinding.ActivityMainBinding
import com.dalratro.garbageappremover.listener.AppUninstallListener
import com.dalratro.garbageappremover.ui.adapter.CARAdapter
import com.dalratro.garbageappremover.ui.fragment.ShortingBottomSheetFragment

class MainListingActivity : AppCompatActivity(), AppUninstallListener {

    /**
     * These extension functions are declared inside the class, so they can read its private
     * members such as the view model, adapter and bottom sheet.
     */
    companion object {
        /**
         * Builds a plain-text share message that ends with this app's store link, built from
         * packageName, and lets the user pick a target from a chooser.
         */
        private fun MainListingActivity.shareApp() {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(
                    Intent.EXTRA_TEXT,
                    "Awesome! App, using this you can" + " remove Garbage or Unwanted apps. If you want the same" + " please try it by clicking https://play.google.com/store/apps/details?id=" + packageName
                )
            }
            val chooserIntent = Intent.createChooser(shareIntent, "Share Garbage App Remover app via")
            startActivitySafely(chooserIntent)
        }

        /**
         * Clears the loading flag, keeps the list in apps and passes it to the adapter, which
         * shows it.
         */
        private fun MainListingActivity.checkList(list: ArrayList<AppInfo>) {
            mainListingViewModel.isLoading.value = false
            apps = list
            appAdapter.submitList(list)
        }

        private fun MainListingActivity.openSharingWithOthersDialog() {
            shareApp()
        }

        private fun MainListingActivity.openBottomSheetErrorWhileDataLoad() {
            sortingBottomSheet.apply {
                // Calling show on a fragment that is already added or visible would add it to the
                // fragment manager a second time, so that case returns early. packageName serves
                // as the fragment tag.
                if (isAdded || isVisible) return
                show(supportFragmentManager, packageName)
            }
        }

        /**
         * Asks the view model to load the app list again. The result comes back through the
         * appList observer.
         */
        private fun MainListingActivity.reloadData() = mainListingViewModel.launchDataLoad()
    }

    private lateinit var binding: ActivityMainBinding
    /**
     * Set by the first back press and cleared 2000 ms later. A second press inside that window
     * sends the user to the home screen.
     */
    private var backPressedOnce = false
    /**
     * True only between a successful launch of the uninstall screen and the next onResume.
     */
    private var awaitingUninstall = false
    private var apps = ArrayList<AppInfo>()

    /**
     * The lazy delegate waits to create the view model until onCreate first uses it.
     * ViewModelProvider(this) ties it to the activity, so it outlives configuration changes.
     */
    private val mainListingViewModel by lazy { ViewModelProvider(this)[AppListingViewModel::class.java] }
    private var nativeBannerAd: NativeBannerAd? = null

    private val logTag = "MainListingActivity"
    @Suppress("deprecation")
    private fun loadNativeBannerAd() {
        // The ad unit id comes from a string resource. The instance is kept in a field so that
        // onAdLoaded and onDestroy can refer to it.
        nativeBannerAd = NativeBannerAd(this, getString(R.string.home_screen_native_banner_ad_unit_id))
        nativeBannerAd!!.setAdListener(object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {
                // Native ad finished downloading all assets
                Log.d(logTag, "Native ad finished downloading all assets.")
            }

            override fun onError(ad: Ad, adError: AdError) {
                // Native ad failed to load
                Log.e(logTag, "Native ad failed to load: " + adError.errorMessage)
            }

            override fun onAdLoaded(ad: Ad) {
                Log.d(logTag, "Native ad is loaded and ready to be displayed!")
                // The check uses identity (!==), so a callback from any ad other than the current
                // instance hides the container and inflates nothing.
                if (nativeBannerAd == null || nativeBannerAd !== ad) {
                    // Not the current ad, so hide the container
                    binding.content.nativeBannerAdContainer.visibility = View.GONE
                    return
                }
                // Inflate Native Banner Ad into Container
                nativeBannerAd!!.unregisterView()
                binding.content.nativeBannerAdContainer.visibility = View.VISIBLE
                val inflater = LayoutInflater.from(this@MainListingActivity)
                // The view is inflated with attachToRoot false so that it gets the container's
                // layout params. It is then added to the container by hand on the next line.
                val adView = inflater.inflate(
                    R.layout.native_banner_ad_layout,
                    binding.content.nativeBannerAdContainer,
                    false
                ) as LinearLayout
                binding.content.nativeBannerAdContainer.addView(adView)

                // Add the AdChoices icon
                val adChoicesContainer = adView.findViewById<RelativeLayout>(R.id.ad_choices_container)
                val adOptionsView =
                    AdOptionsView(this@MainListingActivity, nativeBannerAd!!, binding.content.nativeBannerAdContainer)
                // The AdChoices container is emptied first, so it never holds more than one
                // AdOptionsView before the new one goes in at index 0.
                adChoicesContainer.removeAllViews()
                adChoicesContainer.addView(adOptionsView, 0)

                // Create native UI using the ad metadata.
                val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
                val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)
                val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
                val nativeAdIconView: AdIconView = adView.findViewById(R.id.native_icon_view)
                val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)

                // Set the Text.
                nativeAdCallToAction.text = nativeBannerAd!!.adCallToAction
                // INVISIBLE keeps the button's space in the layout when the ad has no call to
                // action, so the row's layout does not shift.
                nativeAdCallToAction.visibility = if (nativeBannerAd!!.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                nativeAdTitle.text = nativeBannerAd!!.advertiserName
                nativeAdSocialContext.text = nativeBannerAd!!.adSocialContext
                sponsoredLabel.text = nativeBannerAd!!.sponsoredTranslation

                // Register the Title and CTA button to listen for clicks.
                val clickableViews =
                    ArrayList<View>()
                clickableViews.add(nativeAdTitle)
                clickableViews.add(nativeAdCallToAction)
                // Only the title and the call-to-action button are passed as clickable views. The
                // icon view is given as the ad's icon.
                nativeBannerAd!!.registerViewForInteraction(
                    adView,
                    nativeAdIconView,
                    clickableViews
                )
            }

            override fun onAdClicked(ad: Ad) {
                // Native ad clicked
                Log.d(logTag, "Native ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                // Native ad impression
                Log.d(logTag, "Native ad impression logged!")
            }
        })

        // load the ad
        nativeBannerAd?.loadAd()
    }

    private val appAdapter by lazy {
        CARAdapter(
            this@MainListingActivity
        )
    }
    private val sortingBottomSheet by lazy { ShortingBottomSheetFragment() }

    /**
     * The data URI takes the form package:<name>, for example package:com.example.app.
     * awaitingUninstall is set only when some activity resolves the intent, so onResume reloads
     * only after the uninstall screen was really opened.
     */
    override fun uninstallApp(packName: String) {
        // Replaces the activity's own intent with the uninstall request
        intent = Intent(Intent.ACTION_DELETE)
        intent.data = Uri.fromParts("package", packName, null)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
            awaitingUninstall = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout's viewModel and listener variables are set here, and the binding's toolbar
        // becomes the action bar. The view model is created at this point by its lazy delegate.
        binding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main).apply {
            viewModel = this@MainListingActivity.mainListingViewModel
            listener = this@MainListingActivity
            content.apply {
                recyclerView.adapter = this@MainListingActivity.appAdapter
            }
            setSupportActionBar(toolbar)
        }

        // Observes
        mainListingViewModel.appList.observe(this) {
            // Null emissions are ignored, so a null value from appList never clears the list on
            // screen.
            it?.let { checkList(it) }
        }

        // Any value from isEmpty, true or false, opens the share chooser.
        mainListingViewModel.isEmpty.observe(this) {
            openSharingWithOthersDialog()
        }

        // Any value from hasError shows the bottom sheet. The early return in
        // openBottomSheetErrorWhileDataLoad keeps it from being shown twice.
        mainListingViewModel.hasError.observe(this) {
            openBottomSheetErrorWhileDataLoad()
        }

        // LiveData sends its latest value once the activity becomes active, so a sortOrder that is
        // already set starts a load right away. Every later change loads the list again.
        mainListingViewModel.sortOrder.observe(this) {
            reloadData()
        }

        //Ad load
        loadNativeBannerAd()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        // Returning true makes the inflated menu appear.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Each handled item opens a store or web page and returns true. Any other item falls
            // through to the superclass.
            R.id.action_rate_us -> {
                startActivitySafely(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                    )
                )
                return true
            }
            R.id.action_more_app -> {
                startActivitySafely(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")
                    )
                )
                return true
            }
            R.id.action_privacy_policy -> {
                startActivitySafely(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://sites.google.com/view/exampledeveloper/home")
                    )
                )
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    @Suppress("SameParameterValue")
    private fun startActivitySafely(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The second back press within 2 seconds starts the home screen instead of finishing this
     * activity, so the activity stays in its task.
     */
    override fun onBackPressed() {
        if (backPressedOnce) {
            val home = Intent(Intent.ACTION_MAIN)
            home.addCategory(Intent.CATEGORY_HOME)
            startActivity(home)
        } else {
            backPressedOnce = true
            Toast.makeText(
                this,
                resources.getString(R.string.back_double_click_msg),
                Toast.LENGTH_SHORT
            ).show()

            // The no-argument Handler uses the calling thread's looper, which here is the main
            // thread. This is where the 2000 ms reset runs.
            Handler().postDelayed(
                {
                    backPressedOnce = false
                },
                2000
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The reload waits 1500 ms after returning from the uninstall screen. The flag is cleared
        // on every resume, so only the first resume after an uninstall launch reloads.
        if (awaitingUninstall) {
            Handler().postDelayed({ reloadData() }, 1500)
        }
        awaitingUninstall = false
    }

    /**
     * The ad is destroyed before super.onDestroy runs, so it lets go of this activity and its
     * views.
     */
    override fun onDestroy() {
        // The ad holds this activity and its views until it is destroyed.
        nativeBannerAd?.destroy()
        super.onDestroy()
    }
}
