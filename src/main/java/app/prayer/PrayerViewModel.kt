package app.prayer

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.batoulapps.adhan2.Madhab
import com.dradaro.qibla.model.PrayerCalendar
import com.dradaro.qibla.model.PrayerItem
import com.dradaro.qibla.model.UserLocation
import app.core.CalendarQuery
import app.qibla.ui.PrayerCallback
import app.qibla.ui.QiblaCallback
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration.Companion.days

class PrayerViewModel(
    private val calculator: PrayerCalculator,
    private val repository: LocationRepository,
    private val settings: PrayerSettingsRepository
) : ViewModel() {

    val madhab = MutableLiveData<Madhab?>()
    val highLatitudeRules: ArrayList<String> get() = calculator.highLatitudeRules()
    val highLatitudeRule = MutableLiveData<HighLatitudeRule?>()
    val dayNightSetting = MutableLiveData<DayNightAdjustmentSetting?>()
    val calculationMethod = MutableLiveData<CalculationMethodSetting?>()
    val daylightSaving = MutableLiveData<Boolean?>()

    // Whether the user allows notifications for the app.
    val isNotificationsEnabled = MutableLiveData<Boolean?>()

    val location = MutableLiveData<UserLocation?>()
    val calendar = MutableLiveData<PrayerCalendar?>()
    val cities = MutableLiveData<List<MuslimPlace>?>()
    val notificationSounds: MutableLiveData<List<String>> = MutableLiveData()
    private var refreshJob: Job? = null

    init {
        // Observe saved settings and push to LiveData
        viewModelScope.launch { settings.userLocation.collectLatest { location.value = it } }
        viewModelScope.launch { settings.madhabFlow.collectLatest { madhab.value = it } }
        viewModelScope.launch { settings.latitudeRule.collectLatest { highLatitudeRule.value = it } }
        viewModelScope.launch { settings.dayNightSetting.collectLatest { dayNightSetting.value = it } }
        viewModelScope.launch { settings.calculationSetting.collectLatest { calculationMethod.value = it } }
        viewModelScope.launch { settings.daylightSaving.collectLatest { daylightSaving.value = it } }
        viewModelScope.launch { settings.notificationsEnabled.collectLatest { isNotificationsEnabled.value = it } }
    }

    fun setMadhab(newMadhab: Madhab) {
        viewModelScope.launch { settings.setMadhab(newMadhab) }
    }

    fun setHighLatitudeRule(rule: HighLatitudeRule) {
        viewModelScope.launch { settings.setLatitudeRule(rule) }
    }

    fun setDayNightSetting(setting: DayNightAdjustmentSetting) {
        viewModelScope.launch { settings.setDayNightSettings(setting) }
    }

    fun updateLocation(location: UserLocation) {
        viewModelScope.launch {
            // The location is persisted before calculating, so the settings flow also pushes it
            // into location.
            settings.setUserLocation(location)
            calendar.value = calculator.calculate(location)
        }
    }

    fun setCalculationMethod(method: CalculationMethodSetting) {
        viewModelScope.launch { settings.setCalculationMethod(method) }
    }

    fun refreshCalendar() {
        viewModelScope.launch {
            val calendarSource = settings.calendarSource.first()
            val locationSource = settings.locationSource.first()
            // Skips the refresh entirely when no location source is saved.
            if (locationSource != null) {
                saveCalendar(
                    calculator.calculate(
                        calendarSource.prayerItems.toList(),
                        locationSource,
                        Clock.System.now()
                    )
                )
            }
        }
    }

    fun updatePrayerItem(index: Int, item: PrayerItem) {
        // Ignored when no calendar is loaded.
        calendar.value?.let { calendar ->
            calendar.prayerItems[index] = item.copy()
            saveCalendar(calendar)
        }
    }

    /**
     * Load all cities from the database.
     */
    fun loadCities() {
        viewModelScope.launch {
            val list = calculator.getDao().allCities()
            cities.value = list
        }
    }

    fun saveCalendar(calendar: PrayerCalendar) {
        viewModelScope.launch {
            // Set inside viewModelScope so the value is assigned on the main dispatcher even when
            // called from elsewhere.
            this@PrayerViewModel.calendar.value = calendar
        }
    }

    fun fetchCalendar(
        location: UserLocation,
        query: CalendarQuery,
        onSuccess: QiblaCallback,
        onError: QiblaCallback,
    ) {
        viewModelScope.launch { repository.fetch(location, query, onSuccess, onError) }
    }

    /**
     * Calculates the calendar for the saved location and reports it through the callbacks.
     */
    fun loadCalendar(
        date: Instant? = null,
        onLoaded: (PrayerCalendar) -> Unit,
        onFailed: (Exception) -> Unit
    ) {
        viewModelScope.launch {
            try {
                // Without a saved location neither callback runs, so the caller hears nothing
                // back.
                val userLocation = settings.locationSource.first() ?: return@launch
                val calendarSource = settings.calendarSource.first()
                onLoaded(
                    calculator.calculate(
                        calendarSource.prayerItems.toList(),
                        userLocation,
                        date ?: Clock.System.now()
                    )
                )
            } catch (e: Exception) {
                onFailed(e)
            }
        }
    }

    fun scheduleAlarms(
        calendar: PrayerCalendar,
        onPrayer: PrayerCallback,
        onNextPrayer: PrayerCallback
    ) {
        viewModelScope.launch {
            val prayer = calendar.getPrayerCurrent(Clock.System.now())
            val userLocation = settings.locationSource.first()
            // With no current prayer in this calendar, the calendar is recalculated for the saved
            // location instead of scheduling; nothing happens when no location is saved.
            if (prayer == null) {
                userLocation?.let { reload(it) }
            } else {
                onPrayer(prayer)
                val nextPrayerTime = prayer.date
                scheduleNextAlarm(
                    nextPrayerTime,
                    { scheduleAlarms(calendar, onPrayer, onNextPrayer) },
                    onNextPrayer
                )
            }
        }
    }

    fun loadNotificationsSounds(context: Context) {
        viewModelScope.launch {
            val liveData = notificationSounds
            liveData.value = ArrayList<String>().apply {
                try {
                    context.assets.list("notifications")?.also { filesList ->
                        filesList.forEach {
                            add("notifications/$it")
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // Each match is moved to index 0, so the one handled last ends up first:
                // most_popular_adhan.mp3 leads, then adhan_fajr_madina.mp3, then the rest in asset
                // order.
                if (contains("notifications/adhan_fajr_madina.mp3")) {
                    remove("notifications/adhan_fajr_madina.mp3")
                    add(0, "notifications/adhan_fajr_madina.mp3")
                }
                if (contains("notifications/most_popular_adhan.mp3")) {
                    remove("notifications/most_popular_adhan.mp3")
                    add(0, "notifications/most_popular_adhan.mp3")
                }
            }
        }
    }

    fun shiftDay(forward: Boolean) {
        viewModelScope.launch {
            // Falls back to DefaultCalendars when nothing is loaded yet; the destructured date is
            // moved one day and the prayer items are recalculated for that date.
            val (date, prayer) = (calendar.value ?: DefaultCalendars.get()).copy()
            // Does nothing until a location has been observed from settings.
            location.value?.let {
                val nextDateTime = if (forward) date + 1.days else date - 1.days
                calendar.value = calculator.calculate(prayer, it, nextDateTime)
            }
        }
    }

    /**
     * Persists the user's manual notification toggle.
     */
    fun setNotificationsEnabled(enabled: Boolean) {
        viewModelScope.launch { settings.setNotificationsEnabled(enabled) }
    }

    private fun reload(location: UserLocation) {
        viewModelScope.launch {
            calendar.value = calculator.calculate(location)
        }
    }

    private fun scheduleNextAlarm(nextPrayerTime: Instant, onNext: () -> Unit, onRefresh: PrayerCallback) {
        // Cancelling first keeps only one pending refresh; each scheduleAlarms pass replaces the
        // previous timer instead of stacking another.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            // A prayer time already in the past gives a negative duration, which delay treats as
            // no wait, so the refresh fires at once.
            delay(nextPrayerTime - Clock.System.now())
            onRefresh(nextPrayerTime)
            // Runs scheduleAlarms again after the callback, so the chain re-arms itself for the
            // following prayer until refreshJob is cancelled or viewModelScope ends.
            onNext()
        }
    }

}
