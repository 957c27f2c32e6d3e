// Stand-in for datastore-preferences' Android preferencesDataStore delegate (the Android artifact is
// not served): one DataStore per file in the process, made by the served PreferenceDataStoreFactory
// over context.filesDir/datastore/<name>.preferences_pb.
@file:JvmName("PreferenceDataStoreDelegateKt")

package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun preferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> =
    PreferenceDataStoreSingletonDelegate(name)

/**
 * One DataStore per file: the app's files directory never changes on a device, so this is one per
 * name, while a test run that gives each test a fresh files directory gets a fresh store.
 */
internal class PreferenceDataStoreSingletonDelegate(private val name: String) :
    ReadOnlyProperty<Context, DataStore<Preferences>> {

    // Keyed by file, unlike the library's delegate, which keeps the first store it makes.
    private val instances = HashMap<File, DataStore<Preferences>>()

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        val file = File(thisRef.applicationContext.filesDir, "datastore/$name.preferences_pb")
        return synchronized(instances) {
            instances.getOrPut(file) { PreferenceDataStoreFactory.create { file } }
        }
    }
}
