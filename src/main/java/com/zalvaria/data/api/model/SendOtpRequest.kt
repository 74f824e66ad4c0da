/*
 * Wraps a nullable mobile number, serialized under the key mobileNumber.
 */
package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName as b_2

data class SendOtpRequest(
    @b_2("mobileNumber") val mobileNumber: String?
)
