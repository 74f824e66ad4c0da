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

        fun getInstance(context: Context): ZalvaRiaDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    ZalvaRiaDatabase::class.java,
                    "zalvaria_database"
                ).build().also { instance = it }
            }
    }
}
