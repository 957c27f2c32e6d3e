package appsetup

import app.city.CityDao
import app.location.PrayerSettingsRepository
import app.location.ReverseGeocoder
import app.module.AppModuleDefinition
import app.prayer.PrayerViewModel
import app.prayer2.LocationRepository
import app.prayer2.PrayerCalculator
import app.prayer2.PrayerCalculatorImpl
import com.dradaro.qibla.ads.MyApplication
import org.koin.core.KoinApplication
import org.koin.dsl.module

/**
 * Koin declaration of the app (kind 0): the Application as Android context and the app's single
 * instances. PrayerSettingsRepository is declared once, as its DataStore allows one instance per
 * file.
 */
class AppSetup(private val kind: Int, private val application: MyApplication) : (KoinApplication) -> Unit {

    override fun invoke(koinApplication: KoinApplication) {
        val appModule = module {
            // Registers the Application as the Android context that the get() calls below resolve.
            AppModuleDefinition(application, 0).invoke(this)
            single { PrayerSettingsRepository.getInstance(get()) }
            single { ReverseGeocoder(get()) }
            single { CityDao(get()) }
            // Each get() is resolved by type when the instance is first needed, so the order of
            // these declarations does not matter.
            single<PrayerCalculator> { PrayerCalculatorImpl(get(), get(), get(), get()) }
            single { LocationRepository(get(), get()) }
            // factory builds a new PrayerViewModel on every request, unlike the singles.
            factory { PrayerViewModel(get(), get(), get()) }
        }
        koinApplication.modules(appModule)
    }
}
