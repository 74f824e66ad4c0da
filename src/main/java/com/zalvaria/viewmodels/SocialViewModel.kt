/*
 * Handles the friends screen's requests: loading the friend list, deleting a friend, and accepting
 * or rejecting a friend request, each through ProfileRepository with a callback that receives
 * ApiResult states. Every callback posts only Success data, each into its own public
 * MutableLiveData that the screen observes. The other states are ignored, except in
 * acceptRejectFriendRequest, which also drives the BaseViewModel progress indicator. The three
 * calls share no state, so they can be issued in any order.
 */
package com.zalvaria.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.dao.ProfileRepository
import app.network.api.ApiResult
import app.network.api.Callback
import persistence.PersistenceDataSource
import com.zalvaria.data.api.model.BaseModelResponse
import com.zalvaria.data.api.model.GetFriendListResponses
import com.google.gson.JsonObject

/**
 * Extends [BaseViewModel]
 *
 * @constructor Social view model
 *
 * @param application application to be passed to the [BaseViewModel]
 *
 */
class SocialViewModel constructor(
    private val repository: ProfileRepository,
    private val defaultPersistenceDataSource: PersistenceDataSource,
    application: Application,
    firebaseAnalyticsHelper: AnalyticsTracker
) : BaseViewModel(application) {
    /**
     * Public and mutable, so holders can also set values; within this class each field is written
     * only by the Success branch of its matching request.
     */
    val friendListData = MutableLiveData<GetFriendListResponses>()
    val deleteFriendRequest = MutableLiveData<BaseModelResponse>()

    val acceptRejectRequestModel = MutableLiveData<BaseModelResponse>()

    /**
     * The JsonObject goes unchanged to repository.acceptreject_request; this view model builds no
     * request body of its own.
     */
    fun acceptRejectFriendRequest(jsonObject: JsonObject) {

        repository.acceptreject_request(jsonObject,
            object : Callback<ApiResult<BaseModelResponse>> {
                override fun response(response: ApiResult<BaseModelResponse>) {
                    when
                    {
                        response is ApiResult.Success<BaseModelResponse>-> {
                            setCustomProgressBar(false)
                            acceptRejectRequestModel.postValue(response.data)
                        }
                        response is ApiResult.Loading-> {
                            setCustomProgressBar(false)
                        }
                        response is ApiResult.Failure-> {
                            setCustomProgressBar(false)
                        }
                        // Initial shows the progress indicator; Success, Loading and Failure all
                        // hide it, so one of them must follow for it to go away.
                        response is ApiResult.Initial-> {
                            setCustomProgressBar(true)
                        }
                        else -> {}
                    }

                }
            })
    }
    /**
     * Shares its name with the deleteFriendRequest LiveData, which Kotlin allows for a function
     * and a property. Unlike acceptRejectFriendRequest, this callback leaves the progress
     * indicator alone and drops Loading and Failure.
     */
    fun deleteFriendRequest(userId:String) {
        val callback =
            object : Callback<ApiResult<BaseModelResponse>> {
                override fun response(response: ApiResult<BaseModelResponse>) {
                    when
                    {
                        response is ApiResult.Success<BaseModelResponse>-> {
                            deleteFriendRequest.postValue(response.data)
                        }
                        response is ApiResult.Loading-> {
                        }
                        response is ApiResult.Failure-> {
                        }
                        response is ApiResult.Initial-> {
                        }
                        else -> {}
                    }

                }

            }
        repository.deleteFriend(userId, callback)
    }
    /**
     * Results are posted with postValue, so the callback may run on any thread; a load that fails
     * leaves friendListData holding its previous value.
     */
    fun getFriendList(){
        val callback =
            object : Callback<ApiResult<GetFriendListResponses>> {
                override fun response(response: ApiResult<GetFriendListResponses>) {
                    when
                    {
                        response is ApiResult.Success<GetFriendListResponses>-> {
                            friendListData.postValue(response.data)
                        }
                        response is ApiResult.Loading-> {
                        }
                        response is ApiResult.Failure-> {
                        }
                        response is ApiResult.Initial-> {
                        }

                        else -> {}


                    }

                }

            }
        repository.getFriendList(callback)

    }

}
