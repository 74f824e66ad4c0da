/*
 * Groups a friend list of Result entries and a list of FriendRequestListResult entries; both lists
 * start empty.
 */
package com.zalvaria.data.api.model

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as b_2

class GetFriendListResponsesResult {
    @b_2("friendList")
    var friendList: ArrayList<Result>? = ArrayList()

    /**
     * The property name differs from its JSON key "friendRequests".
     */
    @b_2("friendRequests")
    var friendRequestList: ArrayList<FriendRequestListResult>? = ArrayList()
}
