/*
 * Holds a string resource id with a day and a year.
 */
package com.dradaro.qibla.model

data class CalendarEvent(
    val resIdString: Int,
    val day: Int,
    val year: Int
)
