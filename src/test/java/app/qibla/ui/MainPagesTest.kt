/*
 * Robolectric tests that drive MainActivity's pages the way a user with Istanbul saved as the city
 * would meet them. launchMain grants notifications, registers an accelerometer and a magnetic
 * sensor, and writes the location before the activity is built. The tests then click the real
 * views and wait on the main looper with waitUntil until adapters, stored settings or fragments
 * show the result. The home, settings and prayer detail pages share state through the stored
 * calendar, so a change on one page is checked on another. The qualifier fixes the screen at 411
 * by 891 dp.
 */
package app.qibla.ui

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.location.PrayerSettingsRepository
import app.prayer.PrayerTestData
import com.dradaro.qibla.R
import com.dradaro.qibla.my_enum.CalculatorMethod
import com.dradaro.qibla.my_enum.NotificationType
import com.dradaro.qibla.ui.activity.MainActivity
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import java.time.Duration

/** The pages of MainActivity as a user with a saved city (Istanbul) meets them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainPagesTest {

    @Before
    fun freshRepository() {
        PrayerTestData.freshRepository()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Runs the main looper (and the background saves) until [done] holds, failing after ~5 s. */
    private fun waitUntil(what: String, done: () -> Boolean) {
        // Fails with the awaited step named instead of a bare false from assertTrue.
        if (!PrayerTestData.await(5_000, done)) throw AssertionError("timed out waiting for $what")
    }

    private fun startMain(): MainActivity = launchMain().get()

    /**
     * setup() takes the activity through create, start and resume; the controller is returned so a
     * test can pause and resume it later.
     */
    private fun launchMain(): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        // The activity starts with notification permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        // Both sensors are registered before launch; the qibla test later looks them up with
        // getDefaultSensor and !!, which would fail without them.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD))
        runBlocking {
            // The location is written before the activity is built, so the first load already sees
            // Istanbul.
            PrayerTestData.repository.setString(PrayerSettingsRepository.USER_LOCATION_KEY, Gson().toJson(PrayerTestData.istanbul))
        }
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /**
     * The first attached fragment of type F; first() throws NoSuchElementException when there is
     * none.
     */
    private inline fun <reified F> MainActivity.page(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().first()

    /** Taps Dhuhr's row on the home page and waits for its detail screen to hold the prayer. */
    private fun MainActivity.openDhuhr(home: HomeFragment): PrayerOffsetFragment {
        // Row 2 is the third of the six rows, Dhuhr's.
        home.binding.prayerList.getChildAt(2).performClick()
        waitUntil("prayer detail") { supportFragmentManager.fragments.any { it is PrayerOffsetFragment } }
        val detail = page<PrayerOffsetFragment>()
        // The detail fragment fills prayerItem after it is attached, so the test waits a second
        // time.
        waitUntil("detail loaded") { detail.prayerItem != null }
        return detail
    }

    /**
     * Counts the items in the home adapter's list, or 0 while the adapter is still null.
     */
    private fun HomeFragment.shownDays(): Int = adapter?.currentList?.size ?: 0

    @Test
    fun homeListsTodaysSixTimesForTheSavedCityAndMovesADayBackAndForth() {
        val main = startMain()
        val home = main.page<HomeFragment>()
        waitUntil("six prayers") { home.shownDays() == 6 }
        // The city name comes from the stored Istanbul location.
        assertEquals("Istanbul", home.binding.locationName.text.toString())
        val today = home.binding.date.text.toString()
        val fajrToday = home.adapter!!.currentList[0].date

        // In these tests the view bound as settingsSound steps the home page a day forward, and
        // settingsCalendar steps it back.
        home.binding.settingsSound.performClick()
        waitUntil("next day") { home.binding.date.text.toString() != today }
        // The new day's first time must differ from today's.
        assertNotEquals(fajrToday, home.adapter!!.currentList[0].date)

        home.binding.settingsCalendar.performClick()
        // Stepping back must restore the exact date text recorded at the start.
        waitUntil("back to today") { home.binding.date.text.toString() == today }
    }

    @Test
    fun choosingAMethodInSettingsChangesTheHomeTimes() {
        val main = startMain()
        val home = main.page<HomeFragment>()
        val settings = main.page<LocationSettingsFragment>()
        waitUntil("six prayers") { home.shownDays() == 6 }
        val timesBefore = home.adapter!!.currentList.map { it.date }

        settings.binding.methodRow.performClick()
        waitUntil("method picker") { main.supportFragmentManager.fragments.any { it is ListPickerFragment } }
        val picker = main.page<ListPickerFragment>()
        // The test relies on METHOD_3's index in the enum matching its row position in the picker.
        val egyptian = CalculatorMethod.entries.indexOf(CalculatorMethod.METHOD_3)
        // Waits until the list has laid out a child at that index.
        waitUntil("picker rows") { picker.binding.list.childCount > egyptian }
        picker.binding.list.getChildAt(egyptian).performClick()

        waitUntil("new times") { home.adapter!!.currentList.map { it.date } != timesBefore }
        // The settings row shows the method's own string resource.
        assertEquals(main.getString(CalculatorMethod.METHOD_3.resIdString), settings.binding.methodText.text.toString())
    }

    @Test
    fun aPrayersNotificationTypeAndOffsetAreSavedAndShownOnReturn() {
        val main = startMain()
        val home = main.page<HomeFragment>()
        waitUntil("prayer rows") { home.binding.prayerList.childCount == 6 }

        val detail = main.openDhuhr(home)
        // Chooses the fourth notification type on the detail page; the asserts below read it back
        // as ADHAN.
        detail.binding.fourthTypeLayout.performClick()
        detail.binding.increaseButton.performClick()
        detail.binding.increaseButton.performClick()
        // Two taps on increase must reach a 10-minute lead.
        assertEquals("10 minutes before", detail.binding.offsetText.text.toString())

        // The values must survive leaving the detail page and show up in the home adapter's item
        // for index 2.
        detail.binding.toolbar.backNavigationButton.performClick()
        waitUntil("back on home") { main.supportFragmentManager.fragments.none { it is PrayerOffsetFragment } }
        val dhuhr = home.adapter!!.currentList[2].notificationItem
        assertEquals(NotificationType.ADHAN, dhuhr.notificationType)
        assertEquals(10, dhuhr.prePrayerMinutes)

        // Opening the detail again reads the saved lead back.
        val again = main.openDhuhr(home)
        assertEquals("10 minutes before", again.binding.offsetText.text.toString())
    }

    @Test
    fun tappingASoundMakesItThePrayersAdhanAndPlaysItsPreview() {
        // A 60 s stub length keeps the preview playing through the asserts.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val main = startMain()
        val home = main.page<HomeFragment>()
        waitUntil("prayer rows") { home.binding.prayerList.childCount == 6 }
        val detail = main.openDhuhr(home)
        val sounds = detail.binding.rootView.requireViewById<RecyclerView>(R.id.offset_sounds)
        // The detail page lists two sounds.
        waitUntil("sound rows") { sounds.childCount == 2 }

        // The second sound row must become Dhuhr's saved sound path and also open the preview
        // dialog.
        sounds.getChildAt(1).performClick()
        waitUntil("sound saved") {
            PrayerTestData.storedCalendar()?.getPrayerItem(2)?.notificationItem?.soundPath == "notifications/adhan_fajr_madina.mp3"
        }
        waitUntil("preview") { main.supportFragmentManager.fragments.any { it is AudioPlayerDialogFragment } }
        val preview = main.page<AudioPlayerDialogFragment>()
        // The title matches the file name adhan_fajr_madina, with underscores turned to spaces and
        // the first letter capitalized.
        assertEquals("Adhan fajr madina", preview.binding.toolbar.tvTitle.text.toString())
        assertTrue(preview.isPlaying)
    }

    @Test
    fun whenThePreviewEndsThePlayIconComesBack() {
        // A 1 s stub length, so playback ends within the 2 s advanced below.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_000, 0) }
        val main = startMain()
        val preview = AudioPlayerDialogFragment()
        preview.arguments = Bundle().apply { putString("EXTRA_SOUND_PATH", "notifications/most_popular_adhan.mp3") }
        preview.show(main.supportFragmentManager, preview.TAG)
        waitUntil("playing") { preview.isPlaying }

        // Advancing the looper clock 2 s passes the end of playback, so the completion work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertFalse(preview.isPlaying)
        // createdFromResId shows which drawable resource the play button now shows.
        assertEquals(R.drawable.baseline_play_arrow_24, shadowOf(preview.binding.imagePlay.drawable).createdFromResId)
    }

    @Test
    fun grantingLocationInTheSystemPromptLooksItUpOnce() {
        // Auto-detect is switched on before launch, so the home page starts in auto-location mode.
        runBlocking { PrayerTestData.repository.setBoolean(PrayerSettingsRepository.IS_AUTO_DETECT_LOCATION_KEY, true) }
        val controller = launchMain()
        val main = controller.get()
        val home = main.page<HomeFragment>()
        waitUntil("auto location") { home.viewModel.isAutoLocation.value == true }
        home.binding.settingsLocation.performClick()
        waitUntil("permission dialog") { main.supportFragmentManager.fragments.any { it is LocationPermissionDialogFragment } }
        val dialog = main.page<LocationPermissionDialogFragment>()

        dialog.binding.actionButton.performClick()
        // The request that the dialog's button made, holding the request code and the permissions
        // asked for.
        val request = shadowOf(main).lastRequestedPermission
        // The system prompt covers the screen, the user allows both, the screen comes back
        controller.pause()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*dialog.permissions)
        // 0 is PackageManager.PERMISSION_GRANTED, one for each of the two requested permissions.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, 0))
        controller.resume()
        // The result callback and the resume can each lead to a lookup; idling lets all of that
        // work run before counting.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one shown dialog holds the stop button, so the location lookup started once.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.stop_button) != null })
    }

    @Test
    fun qiblaPageShowsTheBearingAndTurnsWithTheSensor() {
        val main = startMain()
        val qibla = main.page<QiblaFragment>()
        // The degree text fills in once the bearing is computed.
        waitUntil("bearing") { qibla.binding.degreeText.text.isNotEmpty() }
        // Istanbul → Kaaba initial bearing is about 151.6°.
        assertEquals(151.6, qibla.qiblaDegree.toDouble(), 0.5)

        val manager = main.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensors = shadowOf(manager)
        // Each of the 300 rounds sends one accelerometer reading, with gravity wholly on z as for
        // a device lying flat, then one magnetic reading with the given horizontal part and a
        // fixed z of -40.
        fun face(magneticX: Float, magneticY: Float) = repeat(300) {
            sensors.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder()
                    .setSensor(manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!!)
                    .setValues(floatArrayOf(0f, 0f, 9.81f)).build()
            )
            sensors.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder()
                    .setSensor(manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)!!)
                    .setValues(floatArrayOf(magneticX, magneticY, -40f)).build()
            )
        }
        // A magnetic field along the device's y axis.
        face(0f, 30f)
        // A condition that is always true, so this just runs the main looper one 50 ms step.
        waitUntil("compass turned") { true }
        val north = qibla.binding.compass.rotation
        // Turning the field onto the x axis must change the compass rotation.
        face(30f, 0f)
        waitUntil("compass turned again") { qibla.binding.compass.rotation != north }
        // The compass turns by minus the azimuth.
        assertEquals(-qibla.azimuth, qibla.binding.compass.rotation, 0.01f)
        // The needle sits at the qibla bearing minus the azimuth: for example, 151.6 with an
        // azimuth of 90 gives 61.6.
        assertEquals(qibla.qiblaDegree - qibla.azimuth, qibla.binding.needle.rotation, 0.01f)
        // The azimuth must lie within 0 to 360 degrees.
        assertTrue(qibla.azimuth in 0f..360f)
    }
}
