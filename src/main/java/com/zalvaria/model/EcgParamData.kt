package com.zalvaria.model

/**
 * One row of the ECG diagnosis list: a label, the key it is looked up by, and whether it applies.
 */
data class EcgParamData(
    var param: String,
    var url: String,
    var paramValue: Boolean
)
