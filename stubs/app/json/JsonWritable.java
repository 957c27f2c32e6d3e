// Stand-in for Google Mobile Ads internals (not served here); compile-level only: just the members the app's code calls.
package app.json;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeTo(JsonWriter writer) throws IOException;
}
