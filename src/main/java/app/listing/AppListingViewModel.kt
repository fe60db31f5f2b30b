package app.listing

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.AppInfo
import app.repo.local.AppInfoDao
import com.dalratro.garbageappremover.repo.local.AppInfoDatabase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class AppListingViewModel(application: Application) : AndroidViewModel(application) {

    val TAG = "MainListingViewModel"

    val appContext: Context = getApplication<Application>().applicationContext
    var isLoading = MutableLiveData<Boolean>()
    var loadedCount = MutableLiveData<Int>()
    var isEmpty = MutableLiveData<Boolean>()
    var isRefreshing = MutableLiveData<Boolean>()
    var hasError = MutableLiveData<Boolean>()
    var sortOrder = MutableLiveData<String>()

    val appList: MutableLiveData<ArrayList<AppInfo>?> =
        MutableLiveData<ArrayList<AppInfo>?>()

    var appInfoDao: AppInfoDao = AppInfoDatabase.getInstance(application).appInfoDao()

    init {
        loadedCount.value = 0
        sortOrder.value = "COUNTRY"
    }


    suspend fun getInstalledAppsList(): MutableList<AppInfo> {
        val appList = ArrayList<AppInfo>()

        val pm: PackageManager = appContext.packageManager
        val packages = pm.getInstalledPackages(0)
        for (packageInfo in packages) {
            // Only packages without FLAG_SYSTEM are listed, so preinstalled system apps are left
            // out.
            if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {

                val drawable: Drawable

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    drawable = pm.getApplicationIcon(packageInfo.packageName)


                    // Render non-bitmap icons onto a bitmap-backed canvas
                    if (drawable !is BitmapDrawable) {
                        // The rendered bitmap is not kept; AppInfo still receives the original
                        // drawable. A drawable with no intrinsic size reports -1, so at least 1 is used.
                        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        drawable.setBounds(0, 0, canvas.width, canvas.height)
                        drawable.draw(canvas)
                    }



                } else {
                    drawable = packageInfo.applicationInfo.loadIcon(pm)
                }

                val appInfo = AppInfo(drawable)
                appInfo.label = packageInfo.applicationInfo.loadLabel(pm).toString()
                appInfo.packageName = packageInfo.packageName



                val f = File(packageInfo.applicationInfo.publicSourceDir)
                // The APK size is in mebibytes as a float, so a 5,242,880-byte file gives 5.0. A
                // missing file gives a length of 0.
                val size = f.length()/(1024 * 1024f)
                appInfo.size=size
                appList.add(appInfo)

            }
        }

        Log.d(TAG, "installed app list : " + appList.size)
        return appList
    }


    fun launchDataLoad() {
        // setValue must run on the main thread, so launchDataLoad has to be called from there.
        // isLoading is set back to false when the load ends, whether it succeeds or fails.
        isLoading.setValue(true)
        // viewModelScope cancels the load when the ViewModel is cleared.
        // A failed load, such as an icon that cannot be rendered, raises hasError.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> hasError.postValue(true) }) {
            val chineseAppRetrieval = ChineseAppListCoroutine(this@AppListingViewModel)
            // The PackageManager queries and the per-app database lookups run on
            // Dispatchers.Default, off the main thread.
            withContext(Dispatchers.Default) {
                chineseAppRetrieval(this)
            }
        }.invokeOnCompletion { isLoading.postValue(false) }
    }
}
