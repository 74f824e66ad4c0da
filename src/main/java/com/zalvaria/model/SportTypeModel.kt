/*
 * Holds a sport type's name, key and selection flag, and implements Java Serializable.
 */
package com.zalvaria.model

import java.io.Serializable

class SportTypeModel : Serializable {

    var name: String? = ""
    var keyVal: Int? = 0
    var isSelected: Boolean? = false

}
