package com.dradaro.qibla.ui.activity

import android.os.Looper
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityBannerTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun withoutABannerAdThePlaceholderAndTheAdAreaAreHidden() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The layout shows both until the banner load has answered.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, activity.ui.shimmerLayout.visibility)
        assertEquals(View.GONE, activity.ui.adContainer.visibility)
    }
}
