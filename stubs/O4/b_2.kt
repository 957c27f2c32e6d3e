// Stand-in for OneSignal's IPreferencesService (R8 name O4.b_2): named stores of values.
package O4

interface b_2 {
    fun getLong(store: String, key: String, defValue: Long?): Long?
    fun saveLong(store: String, key: String, value: Long?)
}
