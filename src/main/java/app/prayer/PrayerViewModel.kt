/*
 * Holds the prayer screen's state as LiveData and runs its work in coroutines on viewModelScope,
 * so that work stops when the view model is cleared. The init block starts one collector per
 * stored setting, and the setters pass new values to saver helpers. Calendars are computed by the
 * calculator from the first stored calendar source (its prayer items) and the stored location
 * source. Results either go to caller callbacks or through saveCalendar, which publishes the
 * calendar, stores it and schedules alarms. loadNearestPrayer and scheduleNextAlarm form a
 * countdown that re-arms itself, and refreshJob tracks the one pending countdown.
 */
package app.prayer

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.PrayerSettingsRepository
import app.prayer2.LocationRepository
import app.prayer2.PrayerCalculator
import app.prayer2.PrayerCalculatorImpl
import app.alarm.PrayerAlarmScheduler
import com.batoulapps.adhan2.HighLatitudeRule
import com.batoulapps.adhan2.Madhab
import com.dradaro.qibla.model.CityInfo
import com.dradaro.qibla.model.PrayerCalendar
import com.dradaro.qibla.model.PrayerItem
import com.dradaro.qibla.model.UserLocation
import com.dradaro.qibla.my_enum.CalculatorMethod
import app.qibla.ui.PrayerCallback
import app.qibla.ui.QiblaCallback
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration.Companion.days
import org.koin.core.context.GlobalContext

/**
 * Both constructors end up with the same three dependencies. saveCalendar casts calculator to
 * PrayerCalculatorImpl to get its Context, so any other implementation throws ClassCastException
 * there.
 */
class PrayerViewModel(
    val calculator: PrayerCalculator,
    internal val repository: LocationRepository,
    internal val settings: PrayerSettingsRepository
) : ViewModel() {

    // Built by the default view-model factories, which need a no-argument constructor
    constructor() : this(GlobalContext.get().get(), GlobalContext.get().get(), GlobalContext.get().get())

    /**
     * Each settings LiveData starts with a null value and stays null until its collector in init
     * delivers a first value, so observers must handle null.
     */
    val madhab = MutableLiveData<Madhab?>()
    /**
     * Comes straight from the calculator, not from stored settings, and needs no coroutine.
     */
    fun getHighLatitudeRules(): ArrayList<String> = calculator.highLatitudeRules()
    val highLatitudeRule = MutableLiveData<HighLatitudeRule?>()
    val dayNightSetting = MutableLiveData<Boolean?>()
    val calculationMethod = MutableLiveData<CalculatorMethod?>()
    val daylightSaving = MutableLiveData<Boolean?>()

    // Whether the user allows notifications for the app.
    val isNotificationsEnabled = MutableLiveData<Boolean?>()
    val isAutoLocation = MutableLiveData<Boolean?>()

    /**
     * shiftDay reads this, and when it is null shiftDay does nothing.
     */
    val location = MutableLiveData<UserLocation?>()
    /**
     * The calendar on screen. saveCalendar and shiftDay replace it, and updatePrayerItem changes
     * its items in place before saving it again.
     */
    val calendar = MutableLiveData<PrayerCalendar?>()
    @JvmField val cities = MutableLiveData<List<CityInfo>?>()
    val notificationSounds: MutableLiveData<List<String>> = MutableLiveData()
    /**
     * Holds the one pending countdown started by scheduleNextAlarm. It is null until the first
     * countdown starts.
     */
    private var refreshJob: Job? = null

    /**
     * Each collector runs in its own coroutine until viewModelScope is cancelled. viewModelScope
     * runs on the main dispatcher, so setting .value from these collectors is allowed.
     */
    init {
        // Observe saved settings and push to LiveData
        viewModelScope.launch { UserLocationCollector(this@PrayerViewModel) }
        viewModelScope.launch { CalculationSettingsCollector(this@PrayerViewModel) }
        viewModelScope.launch { settings.madhabFlow.collectLatest { madhab.value = it } }
        viewModelScope.launch { LatitudeRuleCollector(this@PrayerViewModel) }
        viewModelScope.launch { settings.dayNightSetting.collectLatest { dayNightSetting.value = it } }
        viewModelScope.launch { settings.calculationSetting.collectLatest { calculationMethod.value = it } }
        viewModelScope.launch { settings.daylightSaving.collectLatest { daylightSaving.value = it } }
        viewModelScope.launch { settings.notificationsEnabled.collectLatest { isNotificationsEnabled.value = it } }
        viewModelScope.launch { settings.autoLocation.collectLatest { isAutoLocation.value = it } }
    }

    fun setMadhab(newMadhab: Madhab) {
        viewModelScope.launch { MadhabSaver(this@PrayerViewModel, newMadhab) }
    }

    /**
     * A null rule is passed on to the saver unchanged.
     */
    fun setHighLatitudeRule(rule: HighLatitudeRule?) {
        viewModelScope.launch { LatitudeRuleSaver(this@PrayerViewModel, rule) }
    }

    fun setDayNightSetting(setting: Boolean) {
        viewModelScope.launch { settings.setDayNightSettings(setting) }
    }

    /**
     * Both steps run in one coroutine, so the calendar is loaded only after the location has been
     * saved.
     */
    fun updateLocation(location: UserLocation) {
        viewModelScope.launch {
            saveLocation(location)
            loadCalendarFor(location)
        }
    }

    fun setCalculationMethod(method: CalculatorMethod) {
        viewModelScope.launch { CalculatorMethodSaver(this@PrayerViewModel, method) }
    }

    /**
     * Reads only the current first value of each flow, so later changes are not picked up by this
     * call. With no saved location, nothing is calculated or saved. Times are computed for the
     * current instant.
     */
    fun refreshCalendar() {
        viewModelScope.launch {
            val calendarSource = settings.calendarSource.first()
            val locationSource = settings.locationSource.first()
            if (locationSource != null) {
                saveCalendar(
                    calculator.calculatePrayerTimes(
                        calendarSource.prayerItems.toList(),
                        locationSource,
                        Clock.System.now()
                    )
                )
            }
        }
    }

    /**
     * Does nothing when no calendar is shown. index must lie within prayerItems, or set throws
     * IndexOutOfBoundsException before anything is saved.
     */
    fun updatePrayerItem(index: Int, item: PrayerItem) {
        calendar.value?.let { calendar ->
            calendar.prayerItems = calendar.prayerItems.toMutableList().also { it[index] = item.copy() }
            saveCalendar(calendar)
        }
    }

    /**
     * Load all cities from the database.
     */
    fun loadCities() {
        viewModelScope.launch {
            // The whole list replaces the previous value of cities.
            val list = calculator.getDao().allCities()
            cities.value = list
        }
    }

    fun saveCalendar(calendar: PrayerCalendar) {
        viewModelScope.launch {
            // Set inside viewModelScope so the value is assigned on the main dispatcher even when
            // called from elsewhere; then stored, so the alarms and the service read the same one.
            this@PrayerViewModel.calendar.value = calendar
            PrayerCalendarSaver(this@PrayerViewModel, calendar)
            // Alarms are scheduled only after the calendar has been set and passed to
            // PrayerCalendarSaver.
            PrayerAlarmScheduler((calculator as PrayerCalculatorImpl).context).schedule()
        }
    }

    /**
     * Does the same work as the private reload.
     */
    fun loadCalendar(location: UserLocation) {
        viewModelScope.launch { loadCalendarFor(location) }
    }

    fun launchWithCallbacks(onLoading: (Boolean) -> Unit, onFailure: (Unit) -> Unit) {
        // refreshLocation receives null as its first argument, along with both callbacks.
        viewModelScope.launch { refreshLocation(null, onLoading, onFailure) }
    }

    fun setCalculation(enabled: Boolean) {
        viewModelScope.launch { CalculationFlagSaver(this@PrayerViewModel, enabled) }
    }

    fun fetchCalendar(
        location: UserLocation,
        query: QiblaCallback,
        onSuccess: QiblaCallback,
        onError: QiblaCallback,
    ) {
        // Does no calculation here; the location and the three callbacks go to
        // repository.updateQibla.
        viewModelScope.launch { repository.updateQibla(location, query, onSuccess, onError) }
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
                // With no saved location, the coroutine ends without calling onLoaded or onFailed.
                val userLocation = settings.locationSource.first() ?: return@launch
                val calendarSource = settings.calendarSource.first()
                onLoaded(
                    calculator.calculatePrayerTimes(
                        calendarSource.prayerItems.toList(),
                        userLocation,
                        date ?: Clock.System.now()
                    )
                )
            } catch (e: Exception) {
                // Any Exception thrown while reading the flows or calculating times ends up here
                // instead of in onLoaded.
                onFailed(e)
            }
        }
    }

    fun loadNearestPrayer(
        calendar: PrayerCalendar,
        onPrayer: PrayerCallback,
        onNextPrayer: PrayerCallback
    ) {
        viewModelScope.launch {
            // The countdown below is aimed at the date of the prayer returned here.
            val prayer = calendar.getPrayerCurrent(Clock.System.now())
            val userLocation = settings.locationSource.first()
            // With no current prayer in this calendar (after isha), the next day's first prayer is
            // counted down to; nothing happens when no location is saved.
            if (prayer == null) {
                // Recomputes the calendar one day later from copies of the items and starts a new
                // pass on it. onPrayer is called only from within that pass.
                userLocation?.let { loadNearestPrayer(calculator.calculatePrayerTimes(calendar.prayerItems.map { it.copy() }, it, calendar.date + 1.days), onPrayer, onNextPrayer) }
            } else {
                onPrayer(prayer)
                val nextPrayerTime = prayer.date
                // A new pass cancels the countdown of the previous pass, so only the newest
                // calendar drives onNextPrayer.
                scheduleNextAlarm(
                    nextPrayerTime,
                    { loadNearestPrayer(calendar, onPrayer, onNextPrayer) },
                    onNextPrayer
                )
            }
        }
    }

    fun loadNotificationsSounds(context: Context) {
        viewModelScope.launch {
            val liveData = notificationSounds
            // If the folder listing returns null or throws IOException, the list is published with
            // no entries from that listing.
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
                if (contains("notifications/adhan_fajr_madina.mp3")) {
                    remove("notifications/adhan_fajr_madina.mp3")
                    add(0, "notifications/adhan_fajr_madina.mp3")
                }
                // This check runs after the Madina move, so this file ends up first. For example,
                // assets [a.mp3, adhan_fajr_madina.mp3, most_popular_adhan.mp3] become
                // [most_popular_adhan, adhan_fajr_madina, a] under the notifications/ prefix.
                if (contains("notifications/most_popular_adhan.mp3")) {
                    remove("notifications/most_popular_adhan.mp3")
                    add(0, "notifications/most_popular_adhan.mp3")
                }
            }
        }
    }

    fun shiftDay(forward: Boolean) {
        viewModelScope.launch {
            // Falls back to DefaultCalendars when no calendar is shown. Only the first two
            // components, date and prayer items, are used.
            val (date, prayer) = (calendar.value ?: DefaultCalendars.get()).copy()
            location.value?.let {
                val nextDateTime = if (forward) date + 1.days else date - 1.days
                // The result is only shown. It does not go through saveCalendar, so it is not
                // stored and alarms are not rescheduled.
                calendar.value = calculator.calculatePrayerTimes(prayer, it, nextDateTime)
            }
        }
    }

    /**
     * Persists the user's manual notification toggle.
     */
    fun setNotificationsEnabled(enabled: Boolean) {
        viewModelScope.launch { ManualFlagSaver(this@PrayerViewModel, enabled) }
    }

    /**
     * Launches loadCalendarFor in its own coroutine, so the caller does not wait for it.
     */
    private fun reload(location: UserLocation) {
        viewModelScope.launch {
            loadCalendarFor(location)
        }
    }

    /**
     * onRefresh receives the countdown ticks, and onNext starts the next pass. Both run inside
     * refreshJob, so cancelling that job stops the whole chain.
     */
    private fun scheduleNextAlarm(nextPrayerTime: Instant, onNext: () -> Unit, onRefresh: PrayerCallback) {
        // Cancelling first keeps only one pending refresh; each loadNearestPrayer pass replaces the
        // previous timer instead of stacking another.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            // Sends the time left as "hh:mm:ss" each second; a prayer time already in the past
            // ends at once.
            countdown(nextPrayerTime, onRefresh) {}
            // Runs loadNearestPrayer again after the countdown, so the chain re-arms itself for the
            // following prayer until refreshJob is cancelled or viewModelScope ends.
            onNext()
        }
    }

}
