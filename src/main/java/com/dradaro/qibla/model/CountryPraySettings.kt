package com.dradaro.qibla.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as SerialName

/**
 * The angle fields map to hyphenated keys in the serialized form; other names map one-to-one.
 */
@Keep data class CountryPraySettings(
    @SerialName("angle-fajr") val angleFajr: String,
    @SerialName("angle-isha") val angleIsha: String,
    val convention: String,
    val corrections: Array<Int>,
    val dst: Int,
    val hijri: Int,
    val juristic: String,
)
