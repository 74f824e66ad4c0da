/*
 * Gson-mapped ECG record whose numeric readings arrive as strings; its sample list can be turned
 * back into JSON text.
 */
package com.zalvaria.data.api.model

import com.google.gson.Gson

import com.google.gson.annotations.SerializedName

data class EcgMetric(
    @SerializedName("diagnoseType")
    val diagnoseType: String?,
    @SerializedName("diastolicBP")
    val diastolicBP: String?,
    @SerializedName("ecgList")
    val ecgList: List<String>?,
    @SerializedName("heartRate")
    val heartRate: String?,
    @SerializedName("hrv")
    val hrv: String?,
    @SerializedName("isAfib")
    val isAfib: Boolean?,
    @SerializedName("systolicBP")
    val systolicBP: String?,
    @SerializedName("timeStamp")
    val timeStamp: Long?,
    @SerializedName("watchName")
    val watchName: String?
){
    /**
     * Serializes with a new Gson instance, so ["1","2"] gives that JSON array text and a null list
     * gives the text null.
     */
    fun ecgListToString():String {
      return Gson().toJson(ecgList)
    }
}
