package com.zalvaria.data.api.model

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

class FriendRequestResponseModel : BaseModelResponse() {
    /**
     * Starts as an empty list, but a JSON null can still leave it null.
     */
    @SerializedName("result")
    var result: ArrayList<FriendRequestResult>? = ArrayList()
}
