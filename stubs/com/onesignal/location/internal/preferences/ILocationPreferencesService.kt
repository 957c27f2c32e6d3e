// Stand-in for OneSignal's ILocationPreferencesService (OneSignal is not served).
package com.onesignal.location.internal.preferences

interface ILocationPreferencesService {
    var lastLocationTime: Long
}
