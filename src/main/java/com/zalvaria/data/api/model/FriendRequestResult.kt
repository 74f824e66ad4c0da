/*
 * Holds one friend request with the same JSON keys as FriendRequestListResult; fields keep "" when
 * a key is absent and become null only when the JSON sends null.
 */
package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName as b_2

class FriendRequestResult {

    @b_2("_id")
    var _id: String? = ""

    @b_2("senderUserId")
    var senderUserId: String? = ""

    @b_2("senderName")
    var senderName: String? = ""

    @b_2("senderPhoneNumber")
    var senderPhoneNumber: String? = ""

    @b_2("receiverUserId")
    var receiverUserId: String? = ""

    @b_2("friendshipStatus")
    var friendshipStatus: String? = ""

    @b_2("timeStamp")
    var timeStamp: String? = ""
}
