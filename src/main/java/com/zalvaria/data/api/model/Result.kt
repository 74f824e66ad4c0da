/*
 * Holds a user id, name and phone number, each defaulting to an empty string.
 */
package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName as b_2

class Result {
    @b_2("userId")
    var userId: String? = ""

    @b_2("name")
    var name: String? = ""

    @b_2("phoneNumber")
    var phoneNumber: String? = ""

}
