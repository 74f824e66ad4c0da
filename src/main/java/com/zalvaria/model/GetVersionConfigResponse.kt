package com.zalvaria.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of the version-config endpoint; only the first entry of result is used.
 */
class GetVersionConfigResponse {
    /**
     * Both fields stay null when the reply omits them.
     */
    @SerializedName("status")
    var status: String? = null

    @SerializedName("result")
    var result: List<VersionConfigResult>? = null
}
