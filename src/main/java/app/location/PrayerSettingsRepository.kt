package app.location

import android.annotation.SuppressLint
import android.content.Context
import androidx.datastore.preferences.core.Preferences.Key
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.dradaro.qibla.model.PrayerCalendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PrayerSettingsRepository(private val context: Context) {
    /**
     * Every instance shares the "prayer_settings" file; getInstance keeps to one repository so the
     * delegate is not bound to the same file twice.
     */
    private val Context.dataStore by preferencesDataStore(name = "prayer_settings")

    val userLocationFlow: Flow<String>
        get() = readString(USER_LOCATION_KEY)

    suspend fun setBoolean(key: Key<Boolean>, value: Boolean) {
        context.dataStore.edit { prefs -> prefs[key] = value }
    }


    /**
     * Gson serializes a null calendar as "null", which reads back as a null PrayerCalendar.
     */
    suspend fun savePrayerCalendar(calendar: PrayerCalendar?) {
        val json = Gson().toJson(calendar)
        setString(PRAYER_ITEM_SAVE_KEY, json)
    }

    suspend fun setString(key: Key<String>, value: String) {
        context.dataStore.edit { prefs -> prefs[key] = value }
    }

    fun getPrayerItemSaveFlow(): Flow<PrayerCalendar?> {
        // A never-set key reads as "", which Gson parses to null, so the flow emits null until a
        // calendar is saved.
        return readString(PRAYER_ITEM_SAVE_KEY).map { Gson().fromJson(it, PrayerCalendar::class.java) }
    }

    // Stored string for the key, or "" when it was never set
    private fun readString(key: Key<String>): Flow<String> =
        context.dataStore.data.map { it[key] ?: "" }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: PrayerSettingsRepository? = null

        /**
         * Not synchronized; concurrent first calls can build two instances. The first context
         * passed is kept for the process lifetime.
         */
        fun getInstance(context: Context): PrayerSettingsRepository {
            if (instance == null) {
                instance = PrayerSettingsRepository(context)
            }
            return instance!!
        }


        val USER_LOCATION_KEY: Key<String> = stringPreferencesKey("USER_LOCATION")
        val CALCULATION_METHOD_KEY: Key<String> = stringPreferencesKey("CALCULATION_METHOD_KEY")
        val JURISTIC_KEY: Key<String> = stringPreferencesKey("JURISTIC_KEY")
        val HIGH_LATITUDE_RULE_KEY: Key<String> = stringPreferencesKey("HIGH_LATITUDE_RULE_KEY")
        val IS_AUTO_DETECT_LOCATION_KEY: Key<Boolean> = booleanPreferencesKey("IS_AUTO_DETECT_LOCATION")
        val PRAYER_ITEM_SAVE_KEY: Key<String> = stringPreferencesKey("PRAYER_ITEM_SAVE")
        val ISS_ALLOW_PRIVACY_KEY: Key<Boolean> = booleanPreferencesKey("ISS_ALLOW_PRIVACY")
        val ENABLE_FULL_SCREEN_NOTIFICATION_KEY: Key<Boolean> = booleanPreferencesKey("ENABLE_FULL_SCREEN_NOTIFICATION")
    }
}
