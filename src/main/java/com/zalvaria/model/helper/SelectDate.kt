/*
 * Holds a date string together with a mutable flag marking whether it is highlighted.
 */
package com.zalvaria.model.helper

data class SelectDate(
    val date: String,
    var isHighlight: Boolean
)
