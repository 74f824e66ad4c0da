/*
 * Holds one friend request that Gson reads from JSON, with each annotation naming the key; every
 * field is a nullable String that starts empty.
 */
package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName as b_2

class FriendRequestListResult {

    @b_2("_id")
    var id: String? = ""

    @b_2("senderUserId")
    var senderUserId: String? = ""

    @b_2("senderName")
    var senderName: String? = ""

    @b_2("senderPhoneNumber")
    var senderPhoneNumber: String? = ""

    /**
     * Gson matches this field on the annotation's key, so renaming the property does not change
     * parsing.
     */
    @b_2("receiverUserId")
    var recieverUserId: String? = ""

    @b_2("friendshipStatus")
    var friendShipStatus: String? = ""

    @b_2("timeStamp")
    var timeStamp: String? = ""
}
