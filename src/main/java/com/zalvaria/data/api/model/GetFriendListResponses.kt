package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName

class GetFriendListResponses : BaseModelResponse() {
    /**
     * Defaults to an empty result object, though a JSON null can still replace it.
     */
    @SerializedName("result")
    var result: GetFriendListResponsesResult? = GetFriendListResponsesResult()
}
