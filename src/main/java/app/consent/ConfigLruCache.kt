package app.consent

import android.text.TextUtils
import com.google.android.gms.internal.measurement.L0_2
import com.google.android.gms.internal.measurement.v_2
import app.checks.Checks
import androidx.collection.LruCache

/**
 * Holds up to 20 entries; create computes the value for a missing key.
 */
class ConfigLruCache(val outer: analytics.ConfigStore) : LruCache<Any, Any>(20) {

    override fun create(key: Any): Any? {
        val str = key as String
        Checks.checkNotEmpty(str)
        // Configs must be loaded before the key is looked up.
        outer.ensureLoaded()
        Checks.checkNotEmpty(str)
        if (!TextUtils.isEmpty(str)) {
            val l0 = outer.configs[str] as L0_2?
            if (l0 != null && l0.o() != 0) {
                val remove = outer
                // Puts the key again if a non-null config is stored for it, otherwise removes it,
                // before reading the cache.
                if (remove.configs.containsKey(str) && remove.configs[str] != null) {
                    outer.put(str, remove.configs[str] as L0_2)
                } else {
                    outer.remove(str)
                }
                val new = outer.evaluators
                // copy the cache entries under its lock, then look up this key
                val map = LinkedHashMap<Any?, Any?>()
                map.putAll(new.snapshot())
                // Returns null when the cache copy has no entry for this key.
                return map[str] as v_2?
            }
        }
        return null
    }
}
