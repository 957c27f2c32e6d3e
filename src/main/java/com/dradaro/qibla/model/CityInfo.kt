/*
 * Describes one city, storing its coordinates as strings; @Keep stops shrinking from removing or
 * renaming the class.
 */
package com.dradaro.qibla.model

import androidx.annotation.Keep

@Keep data class CityInfo(
    val id: Int,
    val city: String,
    val timeZone: String,
    val country: String,
    val latitude: String,
    val longitude: String,
    val timeZoneName: String,
    val alphaCode: String
)
