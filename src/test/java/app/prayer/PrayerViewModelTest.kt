/*
 * Robolectric tests of the prayer view model's location, madhab and notification flows.
 * FixedGeocoder replaces Android's asynchronous reverse geocoding with an immediate answer taken
 * from a list that each test sets. The tests feed a last-known GPS fix through the shadow location
 * manager and start the view model's work. They then pump the main looper through
 * PrayerTestData.await until the stored settings show the result. setUp drops the cached settings
 * repository and tearDown stops Koin, so each test starts from empty settings.
 */
package app.prayer

import android.app.AlarmManager
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import com.batoulapps.adhan2.Madhab
import com.dradaro.qibla.model.UserLocation
import com.dradaro.qibla.my_enum.NotificationType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/** Android's geocoder answering with the addresses a test sets. */
@Implements(Geocoder::class)
class FixedGeocoder {
    /**
     * Replaces only the listener-based overload, which reports through the callback instead of
     * returning a list.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) {
        // Answers at once on the calling thread with a fresh mutable copy, whatever the
        // coordinates and maxResults.
        listener.onGeocode(addresses.toMutableList())
    }

    companion object {
        /**
         * Static state, shared by every test that runs with this shadow.
         */
        var addresses: List<Address> = emptyList()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FixedGeocoder::class])
class PrayerViewModelTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the Koin lookup happens after setUp and not while the test instance is being built.
     */
    private val viewModel by lazy { GlobalContext.get().get<PrayerViewModel>() }

    @Before
    fun setUp() {
        PrayerTestData.freshRepository()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Takes the first value the location flow emits; null means no location is stored.
     */
    private fun storedLocation(): UserLocation? = runBlocking { PrayerTestData.repository.locationSource.first() }

    /**
     * Enables the GPS provider and sets its last-known fix; a null longitude sets no fix at all.
     */
    private fun lastKnown(latitude: Double, longitude: Double?) {
        val manager = shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, longitude?.let {
            Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude
                this.longitude = it
                // The fix is stamped with the current time.
                time = System.currentTimeMillis()
            }
        })
    }

    @Test
    fun detectedLocationIsStoredAndItsCalendarComputed() {
        // Clears both the calendar and the stored location, so detection is the only source of a
        // location.
        PrayerTestData.store(null, null)
        lastKnown(41.0082, 28.9784)
        // The geocoder names Istanbul in TR, and the GPS fix has Istanbul's coordinates, so the
        // stored location should equal PrayerTestData.istanbul.
        FixedGeocoder.addresses = listOf(Address(Locale.US).apply {
            adminArea = "Istanbul"
            countryCode = "TR"
        })
        val loading = mutableListOf<Boolean>()
        var failures = 0

        // The first callback records each loading flag and the second counts failures.
        viewModel.launchWithCallbacks({ loading += it }, { failures++ })

        assertTrue(PrayerTestData.await { storedLocation() != null && PrayerTestData.storedCalendar() != null })
        assertEquals(PrayerTestData.istanbul, storedLocation())
        // Loading is reported exactly twice: true when the work starts and false when it ends.
        assertEquals(listOf(true, false), loading)
        assertEquals(0, failures)
        // One computed day holds six prayer items.
        assertEquals(6, PrayerTestData.storedCalendar()!!.prayerItems.size)
    }

    @Test
    fun withoutAFixTheFailureCallbackRuns() {
        PrayerTestData.store(null, null)
        // A null longitude leaves no last-known fix to use.
        lastKnown(0.0, null)
        var failures = 0

        viewModel.launchWithCallbacks({}, { failures++ })

        // A 5 s limit is enough here, since a failure needs no calculation.
        assertTrue(PrayerTestData.await(5_000) { failures == 1 })
        assertEquals(null, storedLocation())
    }

    @Test
    fun chosenMadhabIsStoredAndShown() {
        // The choice must reach both the LiveData and the stored madhab flow.
        viewModel.setMadhab(Madhab.HANAFI)
        assertTrue(PrayerTestData.await { viewModel.madhab.value == Madhab.HANAFI })
        assertEquals(Madhab.HANAFI, runBlocking { PrayerTestData.repository.madhabFlow.first() })
        // Switching back checks that the LiveData follows a second change as well.
        viewModel.setMadhab(Madhab.SHAFI)
        assertTrue(PrayerTestData.await { viewModel.madhab.value == Madhab.SHAFI })
    }

    @Test
    fun changedNotificationTypeIsStoredAndTheAlarmRearmed() {
        // Keeps the default Istanbul location and clears only the calendar.
        PrayerTestData.store(null)
        viewModel.loadCalendar(PrayerTestData.istanbul)
        assertTrue(PrayerTestData.await { PrayerTestData.storedCalendar() != null && viewModel.calendar.value != null })
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

        // getPrayerItem(5) is the sixth and last item of the day.
        val isha = viewModel.calendar.value!!.getPrayerItem(5)!!
        isha.notificationItem.notificationType = NotificationType.ADHAN
        // The mutated item is handed back under the same index, so the stored calendar should
        // change at index 5 only.
        viewModel.updatePrayerItem(5, isha)

        assertTrue(PrayerTestData.await {
            PrayerTestData.storedCalendar()?.prayerItems?.get(5)?.notificationItem?.notificationType == NotificationType.ADHAN
        })
        // The alarm is re-armed whenever a prayer of the day is still ahead
        if (PrayerTestData.storedCalendar()!!.getPrayerCurrent(kotlinx.datetime.Clock.System.now()) != null) {
            // Only checked when a prayer is still ahead, since otherwise the scheduler may arm
            // nothing.
            assertTrue(PrayerTestData.await { alarms.peekNextScheduledAlarm() != null })
        }
    }
}
