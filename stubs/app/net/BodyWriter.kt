// Stand-in for the ads SDK request body writer: compile-level only, used by a path nothing starts.
package app.net

import android.util.JsonWriter

interface BodyWriter {
    fun writeRequestBody(writer: JsonWriter)
}
