/*
 * Checks the Koin graph that the application starts when Robolectric creates it. It must hold a
 * single settings repository and be able to build the prayer view model, and starting Koin a
 * second time must throw.
 */
package com.dradaro.qibla.ads

import org.robolectric.RuntimeEnvironment
import app.location.PrayerSettingsRepository
import app.prayer.PrayerViewModel
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.error.KoinApplicationAlreadyStartedException
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun startDeclaresOneSettingsRepositoryAndTheViewModel() {
        // No start call is made here; the graph already exists because the manifest's application
        // started it.
        val koin = GlobalContext.get()
        // Two lookups return the same object, so the repository is declared as a single instance.
        assertSame(koin.get<PrayerSettingsRepository>(), koin.get<PrayerSettingsRepository>())
        assertNotNull(koin.get<PrayerViewModel>())
    }

    /**
     * startKoin runs again on the application, whose own start already ran, so the global context
     * refuses it.
     */
    @Test(expected = KoinApplicationAlreadyStartedException::class)
    fun secondStartIsRefused() {
        (RuntimeEnvironment.getApplication() as MyApplication).startKoin()
    }
}
