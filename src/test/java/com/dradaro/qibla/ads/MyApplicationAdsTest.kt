/*
 * Checks the application's ad setup under Robolectric, where no app-open ad arrives. Each call to
 * initializeAds must report false to its callback exactly once and leave appOpenAd null, including
 * a second call made after the first setup has finished.
 */
package com.dradaro.qibla.ads

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyApplicationAdsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun adSetupReportsOnceEachTimeThatNoAppOpenAdCame() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        val results = mutableListOf<Boolean>()

        // The callback only records what it is given, so the list shows both how many reports
        // arrived and their values.
        app.initializeAds { results += it }
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one false: the callback was not invoked twice for the same attempt, and a failed
        // load still reports.
        assertEquals(listOf(false), results)
        assertNull(app.appOpenAd)

        // Once the ads setup is done, a later call only loads again and reports again.
        app.initializeAds { results += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, false), results)
        assertNull(app.appOpenAd)
    }
}
