package com.zalvaria

import android.app.Application
import persistence.PersistenceDataSource

class ZalvaRiaApplication : Application() {

    companion object {
        @JvmField
        var instance: ZalvaRiaApplication? = null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        PersistenceDataSource.getInstance(this)
    }
}
