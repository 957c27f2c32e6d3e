package com.dradaro.qibla.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.location.PrayerSettingsRepository
import app.prayer.PrayerTestData
import com.dradaro.qibla.model.UserLocation
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shared steps of the screen tests: stored settings and waiting for the next screen. */
object H7ScreenTestSupport {

    /**
     * runBlocking makes sure both writes finish before the caller starts a screen.
     */
    fun store(rulesAccepted: Boolean, location: UserLocation?) = runBlocking {
        val repo = PrayerTestData.repository
        repo.setBoolean(PrayerSettingsRepository.ISS_ALLOW_PRIVACY_KEY, rulesAccepted)
        // A null location is stored as an empty string; the splash treats that as no place and
        // routes to the permission screen.
        repo.setString(PrayerSettingsRepository.USER_LOCATION_KEY, if (location == null) "" else Gson().toJson(location))
    }

    /** Runs the main looper (and its clock) until the activity starts another one. */
    fun nextStarted(activity: Activity, maxSeconds: Long = 10): Intent? {
        val shadow = shadowOf(activity)
        // Ten 100 ms rounds per second; the default gives 100 rounds.
        repeat((maxSeconds * 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Peek first so the intent is consumed only when one exists; the return leaves
            // nextStarted, not just the loop.
            shadow.peekNextStartedActivity()?.let { return shadow.nextStartedActivity }
            // The real sleep gives background threads time to post their results to the main
            // looper.
            Thread.sleep(20)
        }
        // Null when nothing started within maxSeconds.
        return null
    }
}
