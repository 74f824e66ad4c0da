/*
 * Serves ECG readings to a screen, either from the local DAO for the stored watch name or from a
 * friend's list passed in, through two LiveData holders. Database reads and writes run on the IO
 * dispatcher in viewModelScope. Each read starts a flow collector that lives until the ViewModel
 * is cleared and posts every emission. getProfile fills sex and age from the cached profile, and
 * two methods log analytics events.
 */
package com.zalvaria.viewmodels

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import app.dao.ProfileRepository
import app.events.OnceEvent
import persistence.PersistenceDataSource
import com.zalvaria.model.ECGData
import kotlinx.coroutines.launch

class EcgViewModel(
    private val repository: ProfileRepository,
    private val defaultPersistenceDataSource: PersistenceDataSource,
    application: Application,
    private val firebaseAnalyticsHelper: AnalyticsTracker
) : BaseViewModel(application) {
    private val statusMessage = MutableLiveData<OnceEvent<String>>()
    /**
     * These are var so the setters can replace the holder. Collectors read the field at each
     * emission, so they post to whichever holder is current, and observers still attached to a
     * replaced holder get nothing further.
     */
    private var ecgList = MutableLiveData<List<ECGData>>()
    private var ecgData = MutableLiveData<ECGData>()

    val sex = MutableLiveData<String>("")
    val age = MutableLiveData<String>("")

    fun showProgress(show: Boolean) {
        setCustomProgressBar(show)
    }

    fun getMessage(): LiveData<OnceEvent<String>> {
        return statusMessage
    }

    fun getMacAddress(): String {
        return defaultPersistenceDataSource.getMacAddress()
    }

    fun getEcgList(): MutableLiveData<List<ECGData>> {
        return ecgList
    }

    fun setEcgList(ecgList: MutableLiveData<List<ECGData>>) {
        this.ecgList = ecgList
    }

    fun getEcgData(): MutableLiveData<ECGData> {
        return ecgData
    }

    fun setEcgData(ecgData: MutableLiveData<ECGData>) {
        this.ecgData = ecgData
    }

    /**
     * The call returns at once; the insert finishes later on the IO dispatcher.
     */
    fun insertEcgData(ecgData: ArrayList<ECGData>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.dao.insertEcgData(ecgData)
        }
    }

    /**
     * Each call launches its own collector, so calling twice leaves two collectors posting into
     * ecgList.
     */
    fun getPastEcgData() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.dao.getPastECGData(defaultPersistenceDataSource.getWatchName())
                .collect {
                    // postValue is needed off the main thread, and rapid emissions may reach
                    // observers only as the latest value.
                    ecgList.postValue(it)
                }
        }
    }

    /**
     * Reads for the watch name stored at call time; a later change of device is not picked up by
     * this collector.
     */
    fun getLastEcgData() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.dao.getLastECGData(defaultPersistenceDataSource.getWatchName())
                .collect {
                    ecgData.postValue(it)
                }
        }
    }

    fun getPastEcgFriendData(ecgDataList: ArrayList<ECGData>) {
        ecgList.postValue(ecgDataList)
    }

    fun getLastEcgFriendData(ecgDataVala: ArrayList<ECGData>) {
        // Posts the entry with the largest timeStamp; for stamps 10, 30 and 20 it posts the one
        // stamped 30.
        ecgData.postValue(ecgDataVala.maxBy { it.timeStamp })
    }

    fun eventProceedToEcg() {
        val bundle = Bundle()
        bundle.putString("screenName", "ECG DetectionScreen")
        bundle.putString("UserId", firebaseAnalyticsHelper.getSession().getUserId())
        firebaseAnalyticsHelper.logEvent("ProccedtoECG", bundle)
    }

    fun getProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCachedProfile(defaultPersistenceDataSource.getMobileNumber()).collect {
                // Null emissions are skipped, so sex and age keep their previous values, and
                // missing fields become empty strings.
                if(it != null) {
                    sex.postValue(it.gender ?: "")
                    age.postValue(it.age ?: "")
                }
            }
        }
    }

    fun startEcgButtom(action: String) {
        val bundle = Bundle()
        bundle.putString("screenName", "StartECGScreen")
        // The caller's action string is logged unchanged as the EcgSteps parameter.
        bundle.putString("EcgSteps", action)
        firebaseAnalyticsHelper.logEvent("StartECG", bundle)
    }
}
