/*
 * Extends BaseModelResponse with a "result" list of FriendRequestResult entries that starts empty.
 */
package com.zalvaria.data.api.model

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as b_2

class FriendRequestResponseModel : BaseModelResponse() {
    @b_2("result")
    var result: ArrayList<FriendRequestResult>? = ArrayList()
}
