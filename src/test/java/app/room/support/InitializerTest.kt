/*
 * Checks how the screens get their shared and per-screen state from Koin. The settings repository
 * is one instance for the whole app, while each activity holds its own PrayerViewModel, which
 * lives exactly as long as that activity. The activities are only built or created, not fully set
 * up, because only their lazy holders are read.
 */
package app.room.support

import app.location.PrayerSettingsRepository
import app.prayer.PrayerViewModel
import androidx.lifecycle.viewModelScope
import com.dradaro.qibla.ui.activity.RequestPermissionActivity
import com.dradaro.qibla.ui.activity.RulesActivity
import com.dradaro.qibla.ui.activity.SelectCityActivity
import com.dradaro.qibla.ui.activity.SplashScreenActivity
import kotlinx.coroutines.isActive
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InitializerTest {

    @After
    fun tearDown() {
        // Releases the global Koin started by the application, so the next test can start it
        // again.
        stopKoin()
    }

    @Test
    fun splashAndRulesShareTheOneSettingsRepository() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).get()
        val rules = Robolectric.buildActivity(RulesActivity::class.java).get()

        // The first read of the lazy holder resolves the repository from Koin.
        val repository = splash.viewModel.value
        assertTrue(repository is PrayerSettingsRepository)
        // Two different activities see the very same object, which proves a single definition and
        // not a per-screen factory.
        assertSame(repository, rules.settings.value)
    }

    @Test
    fun eachScreenKeepsItsOwnViewModelUntilItIsDestroyed() {
        // create() runs onCreate, giving the activity a lifecycle that its view model can be tied
        // to and that destroy() can later end.
        val permission = Robolectric.buildActivity(RequestPermissionActivity::class.java).create()
        val city = Robolectric.buildActivity(SelectCityActivity::class.java).get()

        val viewModel = permission.get().permissionState.value as PrayerViewModel
        // A second Initializer over the same activity must return the instance already stored for
        // it and not build a new one.
        assertSame(viewModel, Initializer(9, permission.get()).invoke())
        assertNotSame(viewModel, city.viewModel.value)

        // Captured before destroy, because the scope is cancelled when the view model is cleared.
        val scope = viewModel.viewModelScope
        permission.destroy()
        assertFalse(scope.isActive)
    }
}
