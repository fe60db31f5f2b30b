package app.listing

import android.util.Log
import app.model.AppInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ChineseAppListCoroutine(private val viewModel: AppListingViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The installed-app scan runs in the caller's scope, so it inherits the Default dispatcher
        // set up by launchDataLoad.
        val chineseAppAsync = scope.async {
            viewModel.getInstalledAppsList()
        }

        val chinaAppList: List<AppInfo> = chineseAppAsync.await()
        val copyChinaList = ArrayList<AppInfo>()
        copyChinaList.clear()
        // Fill in the country of each app from the local database
        for (appInfo in chinaAppList) {

            val packageName = appInfo.packageName

            // Apps with no stored country, or an empty one, keep whatever countryName they already
            // had.
            val countryAso = viewModel.appInfoDao.countryOfApp(packageName)
            if(!(countryAso.isNullOrEmpty())){
                appInfo.countryName = countryAso
            }
            copyChinaList.add(appInfo)

        }
        Log.d(viewModel.TAG, "installed chinese app list : " + copyChinaList.size)

        // Any sort order other than "SIZE" or "NAME", including a null one, sorts by country.
        val sortAsync = scope.async(Dispatchers.Default) {
            when (viewModel.sortOrder.value) {
                "SIZE" -> copyChinaList.sortedWith(AppComparator.AppSize)
                "NAME" -> copyChinaList.sortedWith(AppComparator.AppName)
                else -> copyChinaList.sortedWith(AppComparator.AppCountry)
            }
        }
        val sortedAppList = sortAsync.await()
        // postValue is used because this runs off the main thread; loadedCount counts every listed
        // app, not only those with a country.
        viewModel.loadedCount.postValue(chinaAppList.size)
        viewModel.appList.postValue(ArrayList(sortedAppList))
        if (sortedAppList.isEmpty()) viewModel.isEmpty.postValue(true)
    }
}
