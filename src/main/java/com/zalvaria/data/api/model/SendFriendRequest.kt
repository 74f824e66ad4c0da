package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName

class SendFriendRequest {

    /**
     * This val is fixed at an empty string, so instances always send that value.
     */
    @SerializedName("phone_number")
    val phoneNumber: String = ""

}
