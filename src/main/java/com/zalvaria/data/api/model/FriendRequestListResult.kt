package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Fields default to empty strings yet stay nullable, so a payload with an explicit null still
 * yields null. recieverUserId maps to "receiverUserId".
 */
class FriendRequestListResult {

    @SerializedName("_id")
    var id: String? = ""

    @SerializedName("senderUserId")
    var senderUserId: String? = ""

    @SerializedName("senderName")
    var senderName: String? = ""

    @SerializedName("senderPhoneNumber")
    var senderPhoneNumber: String? = ""

    @SerializedName("receiverUserId")
    var recieverUserId: String? = ""

    @SerializedName("friendshipStatus")
    var friendShipStatus: String? = ""

    @SerializedName("timeStamp")
    var timeStamp: String? = ""
}
