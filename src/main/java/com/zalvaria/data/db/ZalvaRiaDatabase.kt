/*
 * Room database exposing the health-data DAO, created lazily by getInstance under a lock on the
 * companion object. The cached database is reused only while the stored owner is the very same
 * application context object as the caller's; otherwise a new database named zalvaria_database is
 * built and both instance and owner are replaced.
 */
package com.zalvaria.data.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.dao.HealthDataDao

/**
 * The app's single Room database; ZalvaRiaDatabase_Impl holds the schema and builds the DAO.
 */
abstract class ZalvaRiaDatabase : RoomDatabase() {

    abstract fun healthDataDao(): HealthDataDao

    companion object {
        @Volatile
        private var instance: ZalvaRiaDatabase? = null
        private var owner: Context? = null

        /** One database per application. */
        fun getInstance(context: Context): ZalvaRiaDatabase = synchronized(this) {
            instance?.takeIf { owner === context.applicationContext }
                ?: Room.databaseBuilder(
                    context.applicationContext,
                    ZalvaRiaDatabase::class.java,
                    "zalvaria_database"
                ).build().also { instance = it; owner = context.applicationContext }
        }
    }
}
