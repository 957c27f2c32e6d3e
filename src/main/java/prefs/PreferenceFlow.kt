package prefs

import androidx.datastore.preferences.core.Preferences
import app.location.BooleanPreferenceCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One Boolean preference read from a DataStore's data: each emission is the stored value, or
 * defaultValue when the key has never been written.
 */
class PreferenceFlow(
    private val data: Flow<Preferences>,
    private val key: Preferences.Key<Boolean>,
    private val defaultValue: Boolean,
) : Flow<Boolean> {

    /**
     * Each collect starts a new collection of data, with one emission for each Preferences update.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The cast only widens the element type so that BooleanPreferenceCollector can emit
        // through Boolean?.
        @Suppress("UNCHECKED_CAST")
        data.collect(BooleanPreferenceCollector(collector as FlowCollector<Boolean?>, key, defaultValue))
    }
}
