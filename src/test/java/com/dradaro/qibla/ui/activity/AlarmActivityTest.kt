/*
 * Tests the full-screen alarm screen opened by a prayer alarm: it shows the prayer's name, opens
 * the counting timer, or opens the main screen's settings. Each test builds the activity with a
 * prayer given as JSON in the extra that the alarm notification uses. The timer test then builds
 * the timer activity from the intent the alarm screen started and drives its clock forward.
 */
package com.dradaro.qibla.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import app.prayer.PrayerTestData
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import ui.binding.ActivityBinding
import ui.binding.EmptyStateBinding

@RunWith(RobolectricTestRunner::class)
class AlarmActivityTest {

    @Before
    fun setUp() {
        PrayerTestData.freshRepository()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun alarm(): AlarmActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AlarmActivity::class.java)
            .putExtra("EXTRA_PRAYER_ITEM_STRING", """{"name":"Maghrib"}""")
        return Robolectric.buildActivity(AlarmActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsThePrayerAndHidesTheSoundIconWhenNothingPlays() {
        val binding = alarm().binding as ActivityBinding
        assertEquals("Maghrib", binding.prayerNameText.text.toString())
        // No adhan is playing in this test, so the sound icon takes no space at all.
        assertEquals(View.GONE, binding.soundImage.visibility)
    }

    @Test
    fun timerButtonOpensTheCountingTimer() {
        val activity = alarm()
        (activity.binding as ActivityBinding).secondaryButton.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TimeCounterActivity::class.java.name, next.component?.className)
        // The alarm screen closes itself once the timer opens, so it does not remain beneath it.
        assertTrue(activity.isFinishing)

        // Built from the exact intent the alarm screen started, so any extras it passed reach the
        // timer.
        val counter = Robolectric.buildActivity(TimeCounterActivity::class.java, next).setup().get()
        val counterBinding = counter.binding as EmptyStateBinding
        shadowOf(Looper.getMainLooper()).idle()
        // Converts mm:ss to seconds; for example "01:15" gives 1 × 60 + 15 = 75.
        fun seconds() = counterBinding.timerText.text.split(":").let { it[0].toInt() * 60 + it[1].toInt() }
        val start = seconds()
        // Advancing the paused clock by 75 seconds runs every tick the timer has scheduled up to
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(75))
        // It counts up about one per second and shows minutes past 59 seconds as mm:ss.
        assertTrue(seconds() - start in 70..75)
        // Starting near zero, 70 to 75 seconds reads as one full minute plus seconds.
        assertTrue(counterBinding.timerText.text.matches(Regex("01:\\d\\d")))
        counterBinding.actionButton.performClick()
        // The action button closes the timer screen.
        assertTrue(counter.isFinishing)
    }

    @Test
    fun settingsIconOpensTheSettingsPageOfTheMainScreen() {
        val activity = alarm()
        (activity.binding as ActivityBinding).secondImage.performClick()
        val next = shadowOf(activity).nextStartedActivity
        // The icon opens the main screen with a flag asking it to show its settings page.
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("EXTRA_OPEN_SETTING_FRAGMENT", false))
    }
}
