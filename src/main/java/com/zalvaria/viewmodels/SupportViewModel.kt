/*
 * Starts and stops a run mode through YCBTClient and republishes the SDK's result maps as
 * observable holders. startSupportValue resets the SDK queue and starts the run mode. The first
 * callback stamps startTime, which timeStamp reads, and the second posts each map to both start
 * holders. stopSupportValue ends the run mode and posts the returned map to stopSupportValData.
 */
package com.zalvaria.viewmodels

import android.location.Location
import android.text.format.DateUtils
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData as t_2
import androidx.lifecycle.viewModelScope
import com.zalvaria.ZalvaRiaApplication
import com.zalvaria.model.LatLangMapModel
import com.google.android.gms.maps.model.LatLng
import com.yucheng.ycbtsdk.YCBTClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.display.SingleLiveEvent

class SupportViewModel : ViewModel() {

    var startSupportValData = SingleLiveEvent<HashMap<*, *>?>()
    /**
     * Receives the same maps as startSupportValData; as a plain MutableLiveData, it hands its
     * latest map to new observers.
     */
    internal var startSupportMapValData =
        t_2<HashMap<*, *>?>()

    var stopSupportValData = SingleLiveEvent<HashMap<*, *>?>()

    var arrayListMap = t_2<ArrayList<LatLangMapModel>?>()

    var arrayListLatLangMap = t_2<ArrayList<LatLng>?>()


    /**
     * The phone's GPS fixes during a workout, from SportsFragment's location listener.
     */
    val liveDataValues = t_2<Location>()

    /**
     * When the watch answered the run-mode start, in milliseconds.
     */
    var startTime = 0L

    /**
     * Duration of the running workout.
     */
    val timeStamp: String
        get() = DateUtils.formatElapsedTime((System.currentTimeMillis() - startTime) / 1000)

    var activeDays = 0
    var distance = 0.0
    var distanceKmh = 0.0


    fun startSupportValue(
        values: Int,
        application: ZalvaRiaApplication
    ) {

        viewModelScope.launch(Dispatchers.Main) {
            // Starts the run mode in a child coroutine and waits for it
            val data = async { startSupportValueData(values) }
            // Awaiting covers only the SDK calls themselves; maps reach observers from the
            // callbacks.
            data.await()
        }
    }

    private suspend fun startSupportValueData(values: Int) {
        YCBTClient.resetQueue()
        // Both callbacks use postValue, which is valid from any thread, so the callbacks need not
        // run on the main thread.
        YCBTClient.appRunModeStart(values, { _, _, map ->
            startTime = System.currentTimeMillis()
            Log.d("start_run", map.toString())
        }) { dataType,
             map
            ->

            startSupportValData.postValue(map)
            startSupportMapValData.postValue(map)
        }
    }

    fun stopSupportValue(

        values: Int
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            // Only the map is published; state and time are dropped.
            YCBTClient.appRunModeEnd(values) { state, time,
                                               map ->

                stopSupportValData.postValue(map)

                Log.d("stop", map.toString())


            }
        }
    }


}
