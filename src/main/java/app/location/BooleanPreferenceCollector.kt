/*
 * Adapts a flow of preference snapshots into a flow of one boolean, using the default when the key
 * is absent.
 */
package app.location

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.Preferences.Key
import kotlinx.coroutines.flow.FlowCollector

class BooleanPreferenceCollector(
    private val delegate: FlowCollector<Boolean?>,
    private val key: Key<Boolean>,
    private val defaultValue: Boolean,
) :
    FlowCollector<Preferences?> {
    override suspend fun emit(value: Preferences?) {
        // A null snapshot throws here instead of falling back to the default.
        delegate.emit((value!![key] ?: defaultValue))
    }
}
