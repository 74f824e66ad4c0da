/*
 * Keeps the current watch's activity list in LiveData, saves activity records, and imports history
 * entries from the YCBTClient SDK. syncHisSleep requests history, and its callback turns each JSON
 * entry into a SportsData and saves it through saveSportData. It then calls getActivityViewData,
 * so the watch's rows are collected again and posted to supportData. All database work runs on
 * Dispatchers.IO in viewModelScope.
 */
package com.zalvaria.viewmodels

import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.analytics.AnalyticsTracker
import app.dao.ProfileRepository
import persistence.PersistenceDataSource

import com.zalvaria.model.SportsData
import com.yucheng.ycbtsdk.YCBTClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray

class ActivityViewModel(private val repository: ProfileRepository,
                        private val defaultPersistenceDataSource: PersistenceDataSource,
                        application: Application, private val firebaseAnalyticsHelper: AnalyticsTracker
) : BaseViewModel(application) {
    /**
     * Each DAO emission arrives here as a new ArrayList copy.
     */
    val supportData = MutableLiveData<ArrayList<SportsData>>()
    fun activityClickEvent(action: String) {
        val bundle = Bundle()
        bundle.putString("screenName", "ActivityClick")
        bundle.putString("ActivityAction", action)
        firebaseAnalyticsHelper.logEvent("ActivityClick", bundle)
    }

    fun getActivityViewData() {
        viewModelScope.launch(Dispatchers.IO) {
            // The collector stays active until viewModelScope is cancelled and posts a fresh list
            // on every emission.
            repository.dao.getAllSportsData(defaultPersistenceDataSource.getWatchName()).collect {
                val supportDataList = ArrayList<SportsData>()
                supportDataList.addAll(it)
                supportData.postValue(supportDataList)
            }
        }
    }

    fun saveSportData(sportsData: SportsData) {
        // This changes the caller's object so the stored row carries the current watch name; the
        // insert is launched and not awaited.
        sportsData.watchName = defaultPersistenceDataSource.getWatchName()
        val data = arrayListOf(sportsData)
        viewModelScope.launch(Dispatchers.IO) {
            repository.dao.insertSportsData(data)
        }
    }

    fun syncHisSleep() {
        viewModelScope.launch(Dispatchers.IO) {
            // The callback's code, float and map go to onHistoryData together with this view
            // model.
            YCBTClient.healthHistoryData(1325) { i: Int, i2: Float, hashMap: HashMap<*, *>? ->
                onHistoryData(this@ActivityViewModel,i, i2, hashMap)
            }
        }
    }
    private fun onHistoryData(model: ActivityViewModel, i: Int, f: Float, map: java.util.HashMap<*, *>?) {
        if (map != null) {
            Log.e("history", map.toString())
            // The map's data entry is turned into text and parsed as a JSON array; a missing entry
            // becomes the text null, which makes JSONArray throw a JSONException.
            val historSportData = JSONArray(map["data"].toString())
            for (dataIndex in 0 until historSportData.length()) {
                var sprotType = "Others"
                val sprotTypeCode = historSportData.getJSONObject(dataIndex).getString("isSprotMode")
                // Codes that are not listed, such as 2 or 5, stay Others.
                when (sprotTypeCode) {
                    "1" -> sprotType = "Running"
                    "3" -> sprotType = "Cycling"
                    "4" -> sprotType = "Fitness"
                    "6" -> sprotType = "Rope"
                    "7" -> sprotType = "Walking"
                    "8" -> sprotType = "Badminton"
                    else -> sprotType = "Others"
                }
                val historSportCalorieData =
                    historSportData.getJSONObject(dataIndex).getString("sportCalorie")
                val historDateTimeData =
                    historSportData.getJSONObject(dataIndex).getString("startTime")
                val historSportDistanceeData =
                    historSportData.getJSONObject(dataIndex).getString("sportDistance")
                // Integer division drops the remainder, so a distance of 2500 becomes 2.
                val historSportDistance =
                    (historSportDistanceeData.toInt() / 1000).toString()
                val historSportStepData =
                    historSportData.getJSONObject(dataIndex).getString("stepValue")

                // For example, an end time 3723000 above the start gives 3723.
                val historyday: Long =
                    (historSportData.getJSONObject(dataIndex)
                        .getString("endTime").toLong() - historSportData.getJSONObject(dataIndex)
                        .getString("startTime").toLong()) / 1000
                // Each part is padded to two digits, so 3723 becomes 01:02:03; an hour count of
                // 100 or more prints every digit.
                var timeDuration = (if (historyday / 3600 < 10) "0" + (historyday / 3600).toString() else (historyday / 3600).toString()) + ":" +
                        (if (historyday % 3600 / 60 < 10) "0" + (historyday % 3600 / 60).toString() else (historyday % 3600 / 60).toString()) + ":" +
                        (if (historyday % 60 < 10) "0" + (historyday % 60).toString() else (historyday % 60).toString())
                // Only calorie, start time, distance, steps, duration and sport type come from the
                // entry; the other arguments are fixed "0", "[]", "" and false values.
                model.saveSportData(SportsData("0", "0",historSportCalorieData, "0","0", historDateTimeData,"0", "0", "0", "0", "0", "0", "0", historSportDistance, historSportStepData, timeDuration, "[]", sprotType, "", false))
            }
            // This runs once per non-null callback, after every insert has been launched.
            model.getActivityViewData()
        } else {
            Log.e("history", "no ..sleep..data....")
        }
    }
}
