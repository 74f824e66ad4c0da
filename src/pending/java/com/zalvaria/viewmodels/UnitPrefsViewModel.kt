package com.zalvaria.viewmodels

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import text.j_2

import com.yucheng.ycbtsdk.YCBTClient

import analytics.FirebaseAnalyticsHelper
import app.dao.ProfileRepository
import app.events.OnceEvent
import persistence.PersistenceDataSource

/**
 * Holds the chosen units as display strings, saves each non-empty one under its own key, and sends
 * them to the watch as 0x00/0x01 flags.
 */
class UnitPrefsViewModel(
    private val repository: ProfileRepository,
    private val defaultPersistenceDataSource: PersistenceDataSource,
    application: Application,
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) : BaseViewModel(application) {


    private val statusMessage = MutableLiveData<OnceEvent<String>>()
    val height = MutableLiveData("")
    val weight = MutableLiveData("")
    val temp = MutableLiveData("")
    val distance = MutableLiveData("")

    /**
     * Each unit is saved on its own, so an empty field leaves only its own stored value as it was.
     */
    fun updateData() {
        updateDistanceUnit()
        updateWeightUnit()
        updateHeightUnit()
        updateTempUnit()
    }

    fun updateHeightUnit() {
        val localHeight: String? = height.value
        // An empty or null field is skipped, so a blank selection never overwrites a saved unit.
        if (localHeight != null && localHeight.isNotEmpty()) {
            defaultPersistenceDataSource.k("height_unit", "${height.value}")
        }

    }

    fun updateWeightUnit() {
        val localHeight: String? = weight.value
        if (localHeight != null && localHeight.isNotEmpty()) {
            defaultPersistenceDataSource.k("weight_unit", "${weight.value}")
        }
    }

    fun updateTempUnit() {
        val localHeight: String? = temp.value
        if (localHeight != null && localHeight.isNotEmpty()) {
            defaultPersistenceDataSource.k("temp_unit", "${temp.value}")
        }
    }

    fun updateDistanceUnit() {
        val localDistance: String? = distance.value
        if (localDistance != null && localDistance.isNotEmpty()) {
            defaultPersistenceDataSource.k("distance_unit", "${distance.value}")
        }
    }

    /**
     * A null field becomes the string "null" through toString(). Any value for which j_2.h0
     * returns false is sent as 0x01.
     */
    fun updateDataOnWatch() {
        val distanceUnit = if (j_2.h0(distance.value.toString(), "Km", true)) 0x00 else 0x01
        val weightUnit = if (j_2.h0(weight.value.toString(), "Kg", true)) 0x00 else 0x01
        val tempUnit = if (j_2.h0(temp.value.toString(), " \\u00B0C", true)) 0x00 else 0x01
        // The fourth argument is passed as a fixed 0x00.
        YCBTClient.settingUnit(
            distanceUnit,
            weightUnit,
            tempUnit,
            0x00,
            { code, ratio, resultMap -> onUnitSettingResult(this, code, ratio, resultMap) }
        )
    }


    companion object {
         fun onUnitSettingResult(
            model: UnitPrefsViewModel,
            code: Int, ratio: Float, resultMap: HashMap<*, *>?
        ) {
            // Only result code 0 raises a message. Other codes end silently.
            if (code == 0) {
                model.statusMessage.value = OnceEvent("Success")
            }
        }
    }

    val dataSource: PersistenceDataSource
        get() = defaultPersistenceDataSource

    val message: LiveData<OnceEvent<String>>
        get() = statusMessage

}
