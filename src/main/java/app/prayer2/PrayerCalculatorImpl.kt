/*
 * Computes the six daily prayer times for a location and date, and hands out the city data source
 * and the high-latitude rule labels. Madhab, high-latitude rule and calculation method are read
 * from the settings repository. A fixed method supplies its library parameters directly, while
 * AUTO looks up per-country settings in a bundled JSON asset keyed by country code. The resulting
 * times are written into the caller's prayer items in order.
 */
package app.prayer2

import android.content.Context
import app.city.CityDao
import app.location.PrayerSettingsRepository
import app.location.ReverseGeocoder
import com.dradaro.qibla.R
import com.batoulapps.adhan2.CalculationMethod
import com.batoulapps.adhan2.CalculationParameters
import com.batoulapps.adhan2.Coordinates
import com.batoulapps.adhan2.PrayerAdjustments
import com.batoulapps.adhan2.PrayerTimes
import com.batoulapps.adhan2.data.DateComponents
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dradaro.qibla.model.CountryPraySettings
import com.dradaro.qibla.model.PrayerCalendar
import com.dradaro.qibla.model.PrayerItem
import com.dradaro.qibla.model.UserLocation
import com.dradaro.qibla.my_enum.CalculatorMethod
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Instant
import java.io.InputStream
import java.lang.reflect.Type
import java.util.Locale

public class PrayerCalculatorImpl(
    val context: Context,
    val geocoder: ReverseGeocoder,
    val cityDao: CityDao,
    val dataStore: PrayerSettingsRepository,
) : PrayerCalculator {

  /**
   * Expects at least six prayer items ordered fajr, sunrise, dhuhr, asr, maghrib, isha; their
   * dates are overwritten in place.
   */
  override suspend fun calculatePrayerTimes(
      prayerList: List<PrayerItem>,
      location: UserLocation,
      date: Instant
  ): PrayerCalendar {
      val coordinates = Coordinates(
          location.latitude, location.longitude)
      val dateComponents = DateComponents.from(date)

      // Each setting is the current first value of its flow, awaited one after another.
      val madhab = dataStore.madhabFlow.first()
      val highLatitudeRule =
          dataStore.latitudeRule.first()
      val mCalculatorMethod =
          dataStore.calculationSetting.first()

      // A chosen method keeps its own angles but takes the user's madhab and high-latitude rule.
      var parameters = if (mCalculatorMethod != CalculatorMethod.AUTO) {
          mCalculatorMethod.calculationMethod.parameters.copy(
              madhab = madhab,
              highLatitudeRule = highLatitudeRule
          )
      } else {

          var stringSettings = ""
          // Any read failure leaves the string empty, which ends in the default settings below.
          try {
              val inputStream: InputStream = context.assets.open("qibla_auto_settings.json")
              val size: Int = inputStream.available()
              val buffer = ByteArray(size)
              inputStream.read(buffer)
              inputStream.close()
              stringSettings = String(buffer)
          } catch (ex: java.lang.Exception) {
          }

          val gson = Gson()
          val type: Type = object : TypeToken<HashMap<String?, CountryPraySettings?>?>() {}.getType()
          // An empty string makes fromJson return null, which falls back like an unknown country.
          val allSettings = gson.fromJson<HashMap<String, CountryPraySettings?>>(stringSettings, type)

          // Keys are matched in upper case, so a code of "eg" looks up "EG". A missing country, or
          // an asset that could not be read, falls back to the default settings built here.
          val countrySettings: CountryPraySettings = allSettings?.get(location.countryCode.uppercase(Locale.ROOT))
              ?: CountryPraySettings(
                  "0",
                  "0",
                  "MWL",
                  Array(0) { 0 },
                  0,
                  1,
                  "Standard"
              )

          val correction = countrySettings.corrections

          // Named conventions take the library's parameters and ignore the country's angles and
          // corrections. Any other convention builds parameters from the angles and needs six
          // correction entries, indexed fajr to isha. Madhab and high-latitude rule are applied on
          // both paths.
          when (countrySettings.convention) {
              "MWL" -> CalculationMethod.MUSLIM_WORLD_LEAGUE.parameters
              "Egypt" -> CalculationMethod.EGYPTIAN.parameters
              "ISNA" -> CalculationMethod.NORTH_AMERICA.parameters
              "Karachi" -> CalculationMethod.KARACHI.parameters
              "Makkah" -> CalculationMethod.UMM_AL_QURA.parameters
              else -> CalculationParameters(
                  fajrAngle = countrySettings.angleFajr.toDouble(),
                  ishaAngle = countrySettings.angleIsha.toDouble(),
                  method = CalculationMethod.OTHER,
                  adjustments = PrayerAdjustments(
                      fajr = correction[0],
                      sunrise = correction[1],
                      dhuhr = correction[2],
                      asr = correction[3],
                      maghrib = correction[4],
                      isha = correction[5]
                  )
              )
          }.copy(madhab = madhab, highLatitudeRule = highLatitudeRule)
      }

      val prayerTimes = PrayerTimes(coordinates, dateComponents, parameters)

      prayerList[0].date = prayerTimes.fajr
      prayerList[1].date = prayerTimes.sunrise
      prayerList[2].date = prayerTimes.dhuhr
      prayerList[3].date = prayerTimes.asr
      prayerList[4].date = prayerTimes.maghrib
      prayerList[5].date = prayerTimes.isha

      // The returned list is new but holds the same item objects that were just updated.
      return PrayerCalendar(date, prayerList.toList())
  }

  /**
   * Labels are localized and returned in a fixed order: auto, middle of night, seventh of night,
   * twilight angle.
   */
  override fun highLatitudeRules(): ArrayList<String> = arrayListOf(
      context.getString(R.string.high_latitude_auto),
      context.getString(R.string.high_latitude_middle_of_night),
      context.getString(R.string.high_latitude_seventh_of_night),
      context.getString(R.string.high_latitude_twilight_angle)
  )

  override fun getDao(): CityDao = cityDao
}
