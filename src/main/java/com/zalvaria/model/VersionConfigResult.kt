package com.zalvaria.model

import com.google.gson.annotations.SerializedName

/**
 * Every field starts as null and stays so unless set, so callers must check each one.
 */
class VersionConfigResult {
    /**
     * Each annotation carries the exact key this field is bound to.
     */
    @SerializedName("versionName")
    var versionName: String? = null

    @SerializedName("versionCode")
    var versionCode: Int? = null

    @SerializedName("forceUpdate")
    var forceUpdate: Boolean? = null

    @SerializedName("deleteCache")
    var deleteCache: Boolean? = null

    @SerializedName("date")
    var date: String? = null

    @SerializedName("releaseNotes")
    var releaseNotes: String? = null

    @SerializedName("app")
    var app: String? = null

    @SerializedName("downloadLink")
    var downloadLink: String? = null

    }
