/*
 * Holds the status and description text from a response, both nullable.
 */
package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName as b_2

data class SendOtpResponse(
    @b_2("description")val description: String?,
    @b_2("status")val status: String?,

)
