/*
 * Holds a friend's list result for the screens that share this ViewModel instance.
 */
package com.zalvaria.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalvaria.data.api.model.FriendListResult

class FriendDataSharedViewModel : ViewModel() {
    val friendData = MutableLiveData<FriendListResult>()
}
