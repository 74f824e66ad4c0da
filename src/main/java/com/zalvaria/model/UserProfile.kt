/*
 * Holds a user profile in which every field except mobile is a nullable string; isSyncData
 * defaults to false.
 */
package com.zalvaria.model

data class UserProfile(
    var name: String?,
    var gender: String?,
    var age: String?,
    var height: String?,
    var weight: String?,
    var stepTarget: String?,
    var sleepTarget: String?,
    var isSyncData: Boolean = false,
    var mobile: String
)
