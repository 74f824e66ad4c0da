package com.zalvaria.data.api.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

class SendFriendResponse : BaseModelResponse() {
    /**
     * Starts as an empty list, and the element type is Any.
     */
    @SerializedName("result") val result : ArrayList<Any> = arrayListOf()
}
