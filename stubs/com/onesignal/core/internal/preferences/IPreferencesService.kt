// Stand-in for OneSignal's IPreferencesService (OneSignal is not served): named stores of values.
package com.onesignal.core.internal.preferences

interface IPreferencesService {
    fun getLong(store: String, key: String, defValue: Long?): Long?
    fun saveLong(store: String, key: String, value: Long?)
}
