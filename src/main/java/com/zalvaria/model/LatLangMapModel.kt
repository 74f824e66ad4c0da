package com.zalvaria.model

/**
 * One GPS point of a sport route; a list of these is stored as JSON in SportsData.locationList.
 */
class LatLangMapModel {
    /**
     * A coordinate missing from the stored JSON reads as 0.0.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
}
