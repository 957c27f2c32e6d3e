/*
 * Holds a user's city, country code and latitude and longitude coordinates.
 */
package com.dradaro.qibla.model

data class UserLocation(
    var city: String,
    var countryCode: String,
    var latitude: Double,
    var longitude: Double
)
