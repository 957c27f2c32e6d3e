/*
 * Gson type token that captures List<? extends String>, so the generic list type survives erasure
 * during serialisation.
 */
package app.qibla.ui;

import java.util.List;

public final class StringListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends String>> { }
