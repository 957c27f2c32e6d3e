// Stand-in for OneSignal's ILocationPreferencesService (R8 name m5.a_2).
package m5

interface a_2 {
    var lastLocationTime: Long
}
