/*
 * Room database with one table mapping a package name to a country, queried through AppInfoDao.
 * getInstance creates it once per process under a lock. Its callback fills the table from a
 * tab-separated asset only when the database file is first created.
 */
package com.dalratro.garbageappremover.repo.local

import android.content.Context
import androidx.room.Database
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.repo.local.AppInfoDao

@Entity(tableName = "app_country")
class AppCountry(@PrimaryKey val packageName: String, val country: String)

@Database(entities = [AppCountry::class], version = 1, exportSchema = false)
abstract class AppInfoDatabase : RoomDatabase() {

    abstract fun appInfoDao(): AppInfoDao

    companion object {
        @Volatile
        private var instance: AppInfoDatabase? = null

        /** One database per process; its rows come from assets/app_country.txt when it is created. */
        fun getInstance(context: Context): AppInfoDatabase = instance ?: synchronized(this) {
            // Checked again inside the lock, so two threads that both saw null still build one
            // database.
            instance ?: Room.databaseBuilder(context, AppInfoDatabase::class.java, "app_info.db")
                .addCallback(object : Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        context.assets.open("app_country.txt").bufferedReader().forEachLine {
                            // Each line fills the two placeholders in order, package then country.
                            db.execSQL("INSERT INTO app_country (packageName, country) VALUES (?, ?)", it.split('\t').toTypedArray())
                        }
                    }
                }).build().also { instance = it }
        }
    }
}
