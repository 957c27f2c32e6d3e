/*
 * Per-country prayer settings mapped by Gson; corrections is an Array, so data-class equality
 * compares it by reference.
 */
package com.dradaro.qibla.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep data class CountryPraySettings(
    @SerializedName("angle-fajr") val angleFajr: String,
    @SerializedName("angle-isha") val angleIsha: String,
    val convention: String,
    val corrections: Array<Int>,
    val dst: Int,
    val hijri: Int,
    val juristic: String,
)
