/*
 * Checks the rules screen. Accepting must leave the accept button fully shown, store the
 * acceptance flag in DataStore and open the permission screen. The rules text must carry two
 * ActionSpan links. A fresh repository is made before each test and Koin is stopped after it.
 */
package com.dradaro.qibla.ui.activity

import android.os.Looper
import android.text.Spanned
import android.view.View
import app.calendar2.ActionSpan
import app.location.PrayerSettingsRepository
import app.prayer.PrayerTestData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RulesActivityTest {

    @Before
    fun setUp() {
        PrayerTestData.freshRepository()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun acceptIsShownStoresTheFlagAndOpensThePermissionScreen() {
        H7ScreenTestSupport.store(false, null)
        val activity = Robolectric.buildActivity(RulesActivity::class.java).setup().get()
        // One second of looper clock lets startup animations and delayed posts finish before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The accept button's own fade-out must not hide it once consent lets ads load.
        assertEquals(View.VISIBLE, activity.ui.primaryButton.visibility)
        // Alpha exactly 1.0 means no fade-out has run on the button, even partly.
        assertEquals(1.0f, activity.ui.primaryButton.alpha)

        activity.ui.primaryButton.performClick()
        // The next screen is awaited by polling up to ten seconds of looper time, since the start
        // need not happen inside the click.
        val next = H7ScreenTestSupport.nextStarted(activity)
        assertEquals(RequestPermissionActivity::class.java.name, next?.component?.className)
        val repo = PrayerTestData.repository
        // Reads the stored flag straight from DataStore; the !! fails the test if the key was
        // never written.
        assertTrue(runBlocking { repo.dataStore(repo.context).data.first()[PrayerSettingsRepository.ISS_ALLOW_PRIVACY_KEY]!! })
    }

    @Test
    fun privacyAndTermsPhrasesAreLinks() {
        val activity = Robolectric.buildActivity(RulesActivity::class.java).setup().get()
        val text = activity.ui.rulesText.text as Spanned
        val spans = text.getSpans(0, text.length, ActionSpan::class.java)
        // Exactly two link spans; only the first span's covered text is compared, against the
        // string under this resource id.
        assertEquals(2, spans.size)
        assertEquals(activity.getString(2131951933), text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString())
    }
}
