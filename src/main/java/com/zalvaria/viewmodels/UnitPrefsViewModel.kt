/*
 * Keeps the height, weight, temperature and distance units as LiveData seeded from the persistence
 * source, saves them back under fixed string keys, and sends distance, weight and temperature to
 * the watch through YCBTClient. updateData saves all four fields. Each save method skips a null or
 * empty value, so the stored unit is kept. updateDataOnWatch saves nothing and only maps the
 * fields to flags. Its SDK callback goes through the companion function, which posts a one-time
 * "Success" to message.
 */
package com.zalvaria.viewmodels

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.yucheng.ycbtsdk.YCBTClient

import app.analytics.AnalyticsTracker
import app.dao.ProfileRepository
import app.events.OnceEvent
import persistence.PersistenceDataSource

class UnitPrefsViewModel(
    private val repository: ProfileRepository,
    private val defaultPersistenceDataSource: PersistenceDataSource,
    application: Application,
    firebaseAnalyticsHelper: AnalyticsTracker
) : BaseViewModel(application) {


    private val statusMessage = MutableLiveData<OnceEvent<String>>()
    /**
     * Each field reads the stored unit once, when the model is built, so later changes in storage
     * do not show here.
     */
    val height = MutableLiveData(defaultPersistenceDataSource.heightUnit)
    val weight = MutableLiveData(defaultPersistenceDataSource.weightUnit)
    val temp = MutableLiveData(defaultPersistenceDataSource.temperatureUnit)
    val distance = MutableLiveData(defaultPersistenceDataSource.distanceUnit)

    /**
     * The four saves are independent of each other, so one empty field does not stop the others
     * from being written.
     */
    fun updateData() {
        updateDistanceUnit()
        updateWeightUnit()
        updateHeightUnit()
        updateTempUnit()
    }

    /**
     * Cleared input such as "" leaves the stored "height_unit" as it was instead of writing a
     * blank value.
     */
    fun updateHeightUnit() {
        val localHeight: String? = height.value
        if (localHeight != null && localHeight.isNotEmpty()) {
            defaultPersistenceDataSource.putString("height_unit", "${height.value}")
        }

    }

    fun updateWeightUnit() {
        val localHeight: String? = weight.value
        if (localHeight != null && localHeight.isNotEmpty()) {
            defaultPersistenceDataSource.putString("weight_unit", "${weight.value}")
        }
    }

    fun updateTempUnit() {
        val localHeight: String? = temp.value
        if (localHeight != null && localHeight.isNotEmpty()) {
            defaultPersistenceDataSource.putString("temp_unit", "${temp.value}")
        }
    }

    fun updateDistanceUnit() {
        val localDistance: String? = distance.value
        if (localDistance != null && localDistance.isNotEmpty()) {
            defaultPersistenceDataSource.putString("distance_unit", "${distance.value}")
        }
    }

    /**
     * A null field becomes the string "null" through toString(). Any value other than Km, Kg or C
     * is sent as 0x01.
     */
    fun updateDataOnWatch() {
        // The match ignores case, so "km" and "KM" both give 0x00.
        val distanceUnit = if (distance.value.toString().equals("Km", true)) 0x00 else 0x01
        val weightUnit = if (weight.value.toString().equals("Kg", true)) 0x00 else 0x01
        val tempUnit = if (temp.value.toString().equals("C", true)) 0x00 else 0x01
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
            // A nonzero code posts nothing, so observers of message are told only about success.
            if (code == 0) {
                model.statusMessage.postValue(OnceEvent("Success"))
            }
        }
    }

    val dataSource: PersistenceDataSource
        get() = defaultPersistenceDataSource

    val message: LiveData<OnceEvent<String>>
        get() = statusMessage

}
