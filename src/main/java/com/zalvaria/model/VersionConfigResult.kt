/*
 * Holds version settings read from JSON by Gson; every property is nullable and starts as null, so
 * a key missing from the JSON leaves its property null.
 */
package com.zalvaria.model

import com.google.gson.annotations.SerializedName as b_2

class VersionConfigResult {
    /**
     * Each annotation maps its property to a JSON key spelled the same way.
     */
    @b_2("versionName")
    var versionName: String? = null

    @b_2("versionCode")
    var versionCode: Int? = null

    @b_2("forceUpdate")
    var forceUpdate: Boolean? = null

    @b_2("deleteCache")
    var deleteCache: Boolean? = null

    @b_2("date")
    var date: String? = null

    @b_2("releaseNotes")
    var releaseNotes: String? = null

    @b_2("app")
    var app: String? = null

    @b_2("downloadLink")
    var downloadLink: String? = null

    }
