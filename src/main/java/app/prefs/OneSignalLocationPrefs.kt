package app.prefs

import O4.b_2
import m5.a_2

class OneSignalLocationPrefs(private val _prefs: b_2) : a_2 {
    override var lastLocationTime: Long
        get() = _prefs.getLong("OneSignal", "OS_LAST_LOCATION_TIME", -600000L)!!
        set(value) = _prefs.saveLong("OneSignal", "OS_LAST_LOCATION_TIME", value)
}
