/*
 * Pairs a named prayer with its time and notification settings.
 */
package com.dradaro.qibla.model

import kotlinx.datetime.Instant

data class PrayerItem(
    val name: String,
    var date: Instant,
    var notificationItem: NotificationItem
)
