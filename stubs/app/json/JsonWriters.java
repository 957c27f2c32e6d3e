// Stand-in for Google Mobile Ads internals (not served here); compile-level only: just the members the app's code calls.
package app.json;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public class JsonWriters {
    public static void writeHeaders(JsonWriter writer, Map headers) throws IOException {
        writer.name("headers").beginArray();
        if (headers != null) {
            for (Object key : headers.keySet()) {
                writer.beginObject().name("name").value(String.valueOf(key)).name("value").value(String.valueOf(headers.get(key))).endObject();
            }
        }
        writer.endArray();
    }
}
