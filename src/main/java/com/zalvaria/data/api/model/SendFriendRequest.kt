/*
 * Serializes a phone number under the snake_case key phone_number.
 */
package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName as b_2

class SendFriendRequest {

    @b_2("phone_number")
    val phoneNumber: String = ""

}
