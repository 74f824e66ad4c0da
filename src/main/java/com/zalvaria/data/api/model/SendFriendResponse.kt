/*
 * Adds to BaseModelResponse an untyped result list that starts empty.
 */
package com.zalvaria.data.api.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as b_2

class SendFriendResponse : BaseModelResponse() {
    @b_2("result") val result : ArrayList<Any> = arrayListOf()
}
