package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Same keys as FriendRequestListResult. Defaults are empty strings, but an explicit null in the
 * payload is kept.
 */
class FriendRequestResult {

    @SerializedName("_id")
    var _id: String? = ""

    @SerializedName("senderUserId")
    var senderUserId: String? = ""

    @SerializedName("senderName")
    var senderName: String? = ""

    @SerializedName("senderPhoneNumber")
    var senderPhoneNumber: String? = ""

    @SerializedName("receiverUserId")
    var receiverUserId: String? = ""

    @SerializedName("friendshipStatus")
    var friendshipStatus: String? = ""

    @SerializedName("timeStamp")
    var timeStamp: String? = ""
}
