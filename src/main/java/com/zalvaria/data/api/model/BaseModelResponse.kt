/*
 * Base for Gson-parsed API responses that carry a status and a description.
 */
package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName

open class BaseModelResponse {

    @SerializedName("status")
    val status: String = ""

    @SerializedName("description")
    val description: String = ""

    /**
     * Ignores case, so the empty default status counts as failure.
     */
    fun isSuccess() = status.equals("success", true)
}
