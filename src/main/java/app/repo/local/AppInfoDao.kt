package app.repo.local

import androidx.room.Dao
import androidx.room.Query

/**
 * Room runs these queries on the calling thread and, by default, refuses the main thread.
 */
@Dao
interface AppInfoDao {

    /** The stored country of the package, or null when there is none. */
    @Query("SELECT country FROM app_country WHERE packageName = :packageName")
    fun countryOfApp(packageName: String): String?
}
