/*
 * Adds to BaseModelResponse a result field that starts as an empty RefreshTokenResponseResult.
 */
package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName as b_2

class RefreshTokenResponse : BaseModelResponse() {

    @b_2("result")
    var result: RefreshTokenResponseResult? = RefreshTokenResponseResult()

}
