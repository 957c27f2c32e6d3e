package app.city

import android.content.Context
import com.dradaro.qibla.model.CityInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * The bundled city list (assets/cities.csv: name, ISO country code, latitude, longitude per line),
 * read once and kept sorted by name.
 */
class CityDao(private val context: Context) {

    /**
     * Read on first access only, then reused. Each id is the line's index among non-blank lines,
     * taken before the sort by name.
     */
    private val cities: List<CityInfo> by lazy {
        context.assets.open("cities.csv").bufferedReader().useLines { lines ->
            lines.filter { it.isNotBlank() }.mapIndexed { index, line ->
                val (name, code, latitude, longitude) = line.split(',')
                CityInfo(index, name, "", Locale("", code).displayCountry, latitude, longitude, "", code)
            }.sortedBy { it.city }.toList()
        }
    }

    suspend fun allCities(): List<CityInfo> = withContext(Dispatchers.IO) { cities }

    // Cities whose name starts with the query, ignoring case
    suspend fun searchCities(query: String): List<CityInfo> = withContext(Dispatchers.IO) {
        cities.filter { it.city.startsWith(query.trim(), ignoreCase = true) }
    }
}
