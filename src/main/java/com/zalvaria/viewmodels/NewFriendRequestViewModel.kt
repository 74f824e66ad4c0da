/*
 * Loads pending friend requests and sends accept or reject decisions. Each ApiResult state drives
 * the base class progress bar, and Success data is posted to LiveData the screen observes. Initial
 * shows the bar; Loading, Failure and Success hide it, and other states change nothing. A Failure
 * posts nothing, so observers keep the previous value.
 */
package com.zalvaria.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.dao.FriendRequestCallback
import app.dao.ProfileRepository
import app.network.api.ApiResult
import app.network.api.Callback
import persistence.PersistenceDataSource
import com.zalvaria.data.api.model.BaseModelResponse
import com.zalvaria.data.api.model.FriendRequestResponseModel
import com.google.gson.JsonObject
import network.ApiClient

class NewFriendRequestViewModel(
    private val repository: ProfileRepository,
    private val defaultPersistenceDataSource: PersistenceDataSource,
    application: Application,
    firebaseAnalyticsHelper: AnalyticsTracker
) : BaseViewModel(application) {

    private val newFriendRequestModel = MutableLiveData<FriendRequestResponseModel>()
    private val acceptRejectRequestModel = MutableLiveData<BaseModelResponse>()

    fun getNewFriendRequest() {
        // The callback maps result states to progress and data. It is built first so the code can
        // call it directly before the request goes out.
        val callback = object :
            Callback<ApiResult<FriendRequestResponseModel?>> {
            override fun response(response: ApiResult<FriendRequestResponseModel?>) {
                when (response) {
                    is ApiResult.Loading -> {
                        setCustomProgressBar(false)
                    }
                    is ApiResult.Failure -> {
                        setCustomProgressBar(false)
                    }
                    ApiResult.Initial -> {
                        setCustomProgressBar(true)
                    }
                    is ApiResult.Success -> {
                        setCustomProgressBar(false)
                        newFriendRequestModel.postValue(response.data)
                    }

                    else -> {}
                }
                }
        }
        // Show the progress bar before the request is sent
        callback.response(ApiResult.Initial)
        // The request is queued asynchronously. Its result reaches the callback only through
        // FriendRequestCallback, which is also given the repository.
        ApiClient.getApiService(repository.application).getFriendRequests()
            .enqueue(FriendRequestCallback(callback, repository))
        }


     /**
      * No Initial state is sent here before the call, so the progress bar shows only if the
      * repository reports Initial itself.
      */
     fun acceptRejectFriendRequest(jsonObject: JsonObject) {
         repository.acceptreject_request(jsonObject, object : Callback<ApiResult<BaseModelResponse>> {
             override fun response(response: ApiResult<BaseModelResponse>) {
                 when (response) {
                     is ApiResult.Loading -> {
                         setCustomProgressBar(false)
                     }
                     is ApiResult.Failure -> {
                         setCustomProgressBar(false)
                     }
                     ApiResult.Initial -> {
                         setCustomProgressBar(true)
                     }
                     is ApiResult.Success -> {
                         setCustomProgressBar(false)
                         // Posted from the callback thread, so observers receive it on the main
                         // thread later.
                         acceptRejectRequestModel.postValue(response.data)
                     }

                     else -> {}
                 }
             }
         })
     }


    /**
     * This returns the mutable holder itself rather than a LiveData view.
     */
    fun getNewFriendRequestModel(): MutableLiveData<FriendRequestResponseModel> {
        return newFriendRequestModel
    }

    fun getAcceptRejectRequestModel(): MutableLiveData<BaseModelResponse> {
        return acceptRejectRequestModel
    }


}
