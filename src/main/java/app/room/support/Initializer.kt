/*
 * Provides a set of deferred builders in one function type, where caseIndex chooses what invoke
 * builds or looks up from target. Case 0 is the lazy source of the shared compiled statement in
 * SharedStatement. Other cases build an SQLite open helper, check DataStore files, or resolve a
 * repository or a view model through Koin. The last cases return the fragment itself or its host
 * activity. Nothing runs until invoke is called, which makes it suitable for lazy.
 */
package app.room.support

import androidx.lifecycle.savedStateHandlesVM
import androidx.lifecycle.ViewModelStoreOwner
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import app.location.PrayerSettingsRepository
import app.prayer.PrayerViewModel
import app.qibla.ui.AudioPlayerDialogFragment
import app.qibla.ui.HomeFragment
import app.qibla.ui.LocationPermissionDialogFragment
import app.qibla.ui.LocationSettingsFragment
import app.qibla.ui.PrayerOffsetFragment
import app.qibla.ui.QiblaFragment
import c0.E_2
import com.dradaro.qibla.receivers.BootReceiver
import com.dradaro.qibla.ui.activity.RequestPermissionActivity
import com.dradaro.qibla.ui.activity.RulesActivity
import com.dradaro.qibla.ui.activity.SelectCityActivity
import com.dradaro.qibla.ui.activity.SplashScreenActivity
import java.io.File
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel

/** Zero-argument function whose result is picked by [caseIndex] and built from [target]. */
class Initializer(val caseIndex: Int, val target: Any?) : Lambda<Any?>(0),
    Function0<Any?> {
    /**
     * Each case casts target to the type it expects, so a mismatched caseIndex and target fails
     * with ClassCastException. Any index above 19 falls through to the LocationSettingsFragment case.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            // Compiles a new statement from createSql on each call; lazy in SharedStatement calls
            // this once.
            0 -> return (target as SharedStatement).createStatement()
            // Only formats the holder's string form into a text line.
            1 -> return "| >> parameters ${target as org.koin.core.parameter.ParametersHolder} "
            2 -> return (target as Array<Any?>).iterator()

            3 -> {
                val openHelper = target as FrameworkSQLiteOpenHelper
                val name = openHelper.name
                val context = openHelper.context
                // Without a name or the no-backup flag the helper uses the name as given.
                val helper = if (name == null || !openHelper.useNoBackupDirectory) {
                    FrameworkSQLiteOpenHelper.OpenHelper(
                        context,
                        name,
                        FrameworkSQLiteOpenHelper.DBRefHolder(),
                        openHelper.callback,
                        openHelper.allowDataLossOnRecovery
                    )
                } else {
                    // With a name and the no-backup flag set, a name such as "app.db" becomes the
                    // absolute path of app.db inside the no-backup files directory.
                    val absolutePath = File(context.getNoBackupFilesDir(), name).absolutePath
                    FrameworkSQLiteOpenHelper.OpenHelper(
                        context,
                        absolutePath,
                        FrameworkSQLiteOpenHelper.DBRefHolder(),
                        openHelper.callback,
                        openHelper.allowDataLossOnRecovery
                    )
                }
                // Each call returns a new helper with its own DBRefHolder and the write-ahead
                // logging setting copied from the source helper.
                helper.setWriteAheadLoggingEnabled(openHelper.writeAheadLoggingEnabled)
                return helper
            }

            4 -> return (target as ViewModelStoreOwner).savedStateHandlesVM
            5 -> {
                val dataStore = target as E_2
                val file = dataStore.a_4.invoke() as File
                val filePath = file.absolutePath
                // The lock on E_2.j makes the check and insert into the shared path set one step,
                // so two stores on the same file cannot both pass.
                synchronized(E_2.j) {
                    val activeFiles = E_2.i
                    if (activeFiles.contains(filePath)) {
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: " +
                                file.toString() +
                                ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        )
                    }
                    // The path is recorded before the file is returned, so a later store for the
                    // same absolute path fails above.
                    activeFiles.add(filePath)
                }
                return file
            }

            6 -> {
                val file = (target as e0.b_2).invoke() as File
                val name = file.getName()
                // Only the text after the last dot is compared: "settings.preferences_pb" passes,
                // while "settings" gives "" and "a.preferences_pb.bak" gives "bak", and both of
                // those throw.
                if (!name.substringAfterLast('.', "").equals("preferences_pb")) {
                    throw IllegalStateException(
                        "File extension for file: " + file.toString() +
                            " does not match required extension for Preferences file: preferences_pb"
                    )
                }
                return file
            }

            // Looks the repository up through the global Koin instance, while cases 10 and 12 use
            // the activity's Koin scope.
            7 -> return (target as BootReceiver).getKoin().get<Any?>(
                PrayerSettingsRepository::class,
                null,
                null
            )

            // Returns target unchanged after the cast.
            8 -> return target as o7.a_2
            9 -> {
                val requestPermissionActivity = target as RequestPermissionActivity
                // Cases 9 and 11 create or reuse the activity's PrayerViewModel using its store,
                // default creation extras and Koin scope.
                return resolveViewModel(
                    PrayerViewModel::class,
                    requestPermissionActivity.viewModelStore,
                    extras = requestPermissionActivity.defaultViewModelCreationExtras,
                    scope = requestPermissionActivity.getKoinScope()
                )
            }

            10 -> return (target as RulesActivity).getKoinScope()
                .get<Any?>(PrayerSettingsRepository::class, null, null)

            11 -> {
                val selectCityActivity = target as SelectCityActivity
                return resolveViewModel(
                    PrayerViewModel::class,
                    selectCityActivity.viewModelStore,
                    extras = selectCityActivity.defaultViewModelCreationExtras,
                    scope = selectCityActivity.getKoinScope()
                )
            }

            12 -> return (target as SplashScreenActivity).getKoinScope()
                .get<Any?>(PrayerSettingsRepository::class, null, null)

            // Cases 13 and 14 return the fragment itself.
            13 -> return target as HomeFragment
            14 -> return target as PrayerOffsetFragment
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // cases 15 to 20 must run only while the fragment is attached.
            15 -> return (target as LocationPermissionDialogFragment).requireActivity()
            16 -> return (target as AudioPlayerDialogFragment).requireActivity()
            17 -> return (target as HomeFragment).requireActivity()
            18 -> return (target as QiblaFragment).requireActivity()
            19 -> return (target as PrayerOffsetFragment).requireActivity()
            else -> return (target as LocationSettingsFragment).requireActivity()
        }
    }
}
