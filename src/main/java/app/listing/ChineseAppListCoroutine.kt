/*
 * Loads the installed non-system apps through the view model, fills in each app's country from the
 * local database, then sorts them by the view model's sort order. The results go back through the
 * view model's LiveData fields.
 */
package app.listing

import android.util.Log
import app.model.AppInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ChineseAppListCoroutine(private val viewModel: AppListingViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val installedAppsAsync = scope.async {
            viewModel.getInstalledAppsList()
        }

        val installedApps: List<AppInfo> = installedAppsAsync.await()
        val listedApps = ArrayList<AppInfo>()
        // Fill in the country of each app from the local database
        for (appInfo in installedApps) {

            val country = viewModel.appInfoDao.countryOfApp(appInfo.packageName)
            // A null or empty country from the DAO leaves the app's countryName as it was.
            if(!(country.isNullOrEmpty())){
                appInfo.countryName = country
            }
            listedApps.add(appInfo)

        }
        Log.d(viewModel.TAG, "installed chinese app list : " + listedApps.size)

        val sortAsync = scope.async(Dispatchers.Default) {
            // Any other value, including null, falls back to country order.
            when (viewModel.sortOrder.value) {
                "SIZE" -> listedApps.sortedWith(AppComparator.AppSize)
                "NAME" -> listedApps.sortedWith(AppComparator.AppName)
                else -> listedApps.sortedWith(AppComparator.AppCountry)
            }
        }
        val sortedAppList = sortAsync.await()
        viewModel.loadedCount.postValue(installedApps.size)
        // postValue is needed because this runs off the main thread; the sorted list is copied
        // into a new ArrayList.
        viewModel.appList.postValue(ArrayList(sortedAppList))
        if (sortedAppList.isEmpty()) viewModel.isEmpty.postValue(true)
    }
}
