package com.zalvaria.data.api.model

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

class GetFriendListResponsesResult {
    /**
     * Both lists start empty, but either can be set to null by the payload.
     */
    @SerializedName("friendList")
    var friendList: ArrayList<Result>? = ArrayList()

    @SerializedName("friendRequests")
    var friendRequestList: ArrayList<FriendRequestListResult>? = ArrayList()
}
