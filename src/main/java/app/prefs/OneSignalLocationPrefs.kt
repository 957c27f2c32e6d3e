/*
 * Persists the last location time as a long in the OneSignal preferences store. When nothing is
 * saved, the getter returns -600000.
 */
package app.prefs

import com.onesignal.core.internal.preferences.IPreferencesService
import com.onesignal.location.internal.preferences.ILocationPreferencesService

class OneSignalLocationPrefs(private val _prefs: IPreferencesService) : ILocationPreferencesService {
    override var lastLocationTime: Long
        get() = _prefs.getLong("OneSignal", "OS_LAST_LOCATION_TIME", -600000L)!!
        set(value) = _prefs.saveLong("OneSignal", "OS_LAST_LOCATION_TIME", value)
}
