// Stand-in for the ads SDK JSON params writer interface: compile-level only, used by a path nothing starts.
package adsutil

import android.util.JsonWriter

interface JsonPayload {
    fun writeParams(jsonWriter: JsonWriter)
}
