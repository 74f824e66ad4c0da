package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName

class RefreshTokenResponse : BaseModelResponse() {

    /**
     * Starts as an empty result object; a null here would still have to be handled.
     */
    @SerializedName("result")
    var result: RefreshTokenResponseResult? = RefreshTokenResponseResult()

}
