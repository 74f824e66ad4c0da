/*
 * Extends BaseModelResponse with a GetFriendListResponsesResult read from the "result" key.
 */
package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName as b_2

class GetFriendListResponses : BaseModelResponse() {
    @b_2("result")
    var result: GetFriendListResponsesResult? = GetFriendListResponsesResult()
}
