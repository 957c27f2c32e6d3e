/*
 * Reads and writes the app's prayer settings in one Preferences DataStore. Flags are kept under
 * boolean keys, while objects and enums are serialized with Gson into string keys and decoded by
 * the read flows. Each read is a Flow over the store's data that emits again only when the stored
 * value for its key changes. Writes go through suspend edit calls, and getInstance hands out one
 * shared repository.
 */
package app.location

import android.annotation.SuppressLint
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.Preferences.Key
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.prayer.DefaultCalendars
import com.batoulapps.adhan2.HighLatitudeRule
import com.batoulapps.adhan2.Madhab
import com.google.gson.Gson
import com.dradaro.qibla.model.PrayerCalendar
import com.dradaro.qibla.model.UserLocation
import com.dradaro.qibla.my_enum.CalculatorMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * Every instance shares the "prayer_settings" file; the delegate sits at file level so the file is
 * bound once per process.
 */
private val Context.dataStore by preferencesDataStore(name = "prayer_settings")

class PrayerSettingsRepository(val context: Context) {

    // Raw Gson JSON of the saved location, which locationSource decodes.
    val userLocationFlow: Flow<String>
        get() = readString(USER_LOCATION_KEY)

    // Each edit is an atomic read-modify-write of the whole file, and the call returns once the
    // change is persisted.
    suspend fun setBoolean(key: Key<Boolean>, value: Boolean) {
        context.dataStore.edit { prefs -> prefs[key] = value }
    }


    // Gson writes a null calendar as the text null, which getPrayerItemSaveFlow decodes back to
    // null.
    suspend fun savePrayerCalendar(calendar: PrayerCalendar?) {
        val json = Gson().toJson(calendar)
        setString(PRAYER_ITEM_SAVE_KEY, json)
    }

    suspend fun setString(key: Key<String>, value: String) {
        context.dataStore.edit { prefs -> prefs[key] = value }
    }

    fun getPrayerItemSaveFlow(): Flow<PrayerCalendar?> {
        // Decoding runs on each distinct stored string, so collectors get a fresh PrayerCalendar
        // object per change.
        return readString(PRAYER_ITEM_SAVE_KEY).map { Gson().fromJson(it, PrayerCalendar::class.java) }
    }

    // Returns the file-level store for whichever context is passed in; it is the same file this
    // repository uses.
    fun dataStore(context: Context): DataStore<Preferences> = context.dataStore

    // Stored calendar, or the default six prayers when none was saved yet
    val calendarSource: Flow<PrayerCalendar>
        get() = getPrayerItemSaveFlow().map { it ?: DefaultCalendars.get() }

    // Saved location ("" reads as null)
    val locationSource: Flow<UserLocation?>
        get() = userLocationFlow.map { Gson().fromJson(it, UserLocation::class.java) }

    // The enum settings are stored as Gson JSON by the savers in app.prayer
    val madhabFlow: Flow<Madhab>
        get() = readString(JURISTIC_KEY).map { Gson().fromJson(it, Madhab::class.java) ?: Madhab.SHAFI }
    // Unlike madhabFlow and calculationSetting, this flow has no fallback and can emit null.
    val latitudeRule: Flow<HighLatitudeRule?>
        get() = readString(HIGH_LATITUDE_RULE_KEY).map { Gson().fromJson(it, HighLatitudeRule::class.java) }
    val calculationSetting: Flow<CalculatorMethod>
        get() = readString(CALCULATION_METHOD_KEY).map {
            // AUTO is used whenever decoding yields null.
            Gson().fromJson(it, CalculatorMethod::class.java) ?: CalculatorMethod.AUTO
        }

    // Each boolean flow has its own default: day/night and notifications default to true, while
    // daylight saving and auto location default to false.
    val dayNightSetting: Flow<Boolean?> get() = readBoolean(DAY_NIGHT_KEY, true)
    val daylightSaving: Flow<Boolean?> get() = readBoolean(DAYLIGHT_SAVING_KEY, false)
    val notificationsEnabled: Flow<Boolean?> get() = readBoolean(ENABLE_FULL_SCREEN_NOTIFICATION_KEY, true)
    val autoLocation: Flow<Boolean?> get() = readBoolean(IS_AUTO_DETECT_LOCATION_KEY, false)

    suspend fun setDayNightSettings(day: Boolean) = setBoolean(DAY_NIGHT_KEY, day)

    // Blocks the calling thread until the first snapshot loads, then reads the key once; later
    // changes are not seen.
    fun getBooleanSync(key: Key<Boolean>, defaultValue: Boolean): Boolean =
        runBlocking { context.dataStore.data.first()[key] ?: defaultValue }

    // Collects the store through BooleanPreferenceCollector, then drops repeats, so writing true
    // twice emits only once.
    private fun readBoolean(key: Key<Boolean>, defaultValue: Boolean): Flow<Boolean?> =
        flow { context.dataStore.data.collect(BooleanPreferenceCollector(this, key, defaultValue)) }.distinctUntilChanged()

    // Stored string for the key, or "" when it was never set; emits again only when that key changes
    private fun readString(key: Key<String>): Flow<String> =
        context.dataStore.data.map { it[key] ?: "" }.distinctUntilChanged()

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: PrayerSettingsRepository? = null

        // Creates the shared repository on the first call and keeps that first context; context
        // arguments on later calls are ignored.
        fun getInstance(context: Context): PrayerSettingsRepository {
            if (instance == null) {
                instance = PrayerSettingsRepository(context)
            }
            return instance!!
        }


        // These key names are what is written to disk; renaming one leaves values saved under the
        // old name unread.
        val USER_LOCATION_KEY: Key<String> = stringPreferencesKey("USER_LOCATION")
        val CALCULATION_METHOD_KEY: Key<String> = stringPreferencesKey("CALCULATION_METHOD_KEY")
        val JURISTIC_KEY: Key<String> = stringPreferencesKey("JURISTIC_KEY")
        val HIGH_LATITUDE_RULE_KEY: Key<String> = stringPreferencesKey("HIGH_LATITUDE_RULE_KEY")
        val IS_AUTO_DETECT_LOCATION_KEY: Key<Boolean> = booleanPreferencesKey("IS_AUTO_DETECT_LOCATION")
        val PRAYER_ITEM_SAVE_KEY: Key<String> = stringPreferencesKey("PRAYER_ITEM_SAVE")
        val ISS_ALLOW_PRIVACY_KEY: Key<Boolean> = booleanPreferencesKey("ISS_ALLOW_PRIVACY")
        val ENABLE_FULL_SCREEN_NOTIFICATION_KEY: Key<Boolean> = booleanPreferencesKey("ENABLE_FULL_SCREEN_NOTIFICATION")
        val DAY_NIGHT_KEY: Key<Boolean> = booleanPreferencesKey("DAY_NIGHT")
        val DAYLIGHT_SAVING_KEY: Key<Boolean> = booleanPreferencesKey("DAYLIGHT_SAVING")
    }
}
