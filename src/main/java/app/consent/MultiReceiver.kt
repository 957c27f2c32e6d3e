/*
 * Routes each broadcast to a handler chosen by the integer kind fixed at construction, casting the
 * untyped target to the type that kind expects. The handlers cover measurement trigger notices,
 * power, battery and storage constraint tracking, fan-out to receivers held in a registry, user
 * presence, a one-shot connectivity wait for messaging sync, network type classification and a
 * prayer time refresh. The target is a var only so that kind 4 can drop it after unregistering
 * itself. If the kind and the target do not match, the cast throws a ClassCastException on the
 * first broadcast.
 */
package app.consent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.BatteryManager
import android.telephony.TelephonyManager
import android.util.Log
import app.broadcast.BroadcastRegistry
import app.constraints.BatteryLowTags
import app.constraints.PowerConnectedTags
import app.constraints.PowerStateTracker
import app.constraints.StorageTags
import logging.WorkLogger as LogFactory
import app.messaging.MessagingSyncTask
import app.refresh.RefreshScheduler
import app.room.support.BatchTask
import app.screen.ScreenMonitor
import com.google.android.gms.internal.ads.Al
import com.google.android.gms.internal.ads.Km
import com.google.android.gms.internal.ads.M5_2
import com.google.android.gms.internal.ads.aF
import com.google.android.gms.internal.ads.cm
import com.google.android.gms.internal.ads.dc
import com.google.android.gms.internal.ads.go
import com.google.android.gms.internal.ads.k5_2
import com.google.android.gms.internal.ads.xq
import com.google.android.gms.internal.measurement.a4_2
import com.google.firebase.messaging.FirebaseMessaging
import com.dradaro.qibla.services.PrayerTimeService
import kotlinx.coroutines.launch
import java.util.WeakHashMap

/**
 * Broadcast receiver shared by several components; [kind] selects how a broadcast
 * is handed to [target].
 */
class MultiReceiver(
    val kind: Int,
    var target: Any?,
) : BroadcastReceiver() {

    /**
     * The no-argument form gives kind 4 with a null target; the kind-4 branch checks for null, so
     * broadcasts to such an instance do nothing.
     */
    constructor() : this(4, null)

    /**
     * Every branch starts by casting target, so the receiver must have been built with the object
     * that its kind reads.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> {
                val service = target as MeasurementService
                if (intent == null) {
                    MeasurementService.requireInitialized(service.logger)
                    service.logger.error.log("App receiver called with null intent")
                    return
                }
                val action = intent.action
                if (action == null) {
                    MeasurementService.requireInitialized(service.logger)
                    service.logger.error.log("App receiver called with null action")
                    return
                }
                // A trigger broadcast is handled only when the TRIGGER_NOTIFICATIONS flag is on;
                // it is then queued as a BatchTask(8) carrying the service, so the work runs on
                // the task queue and not inside onReceive.
                if (action == "com.google.android.gms.measurement.TRIGGERS_AVAILABLE") {
                    a4_2.a()
                    val c = service.config
                    if (!c.isEnabled(null, FeatureFlags.TRIGGER_NOTIFICATIONS)) return
                    MeasurementService.requireInitialized(service.logger)
                    service.logger.info.log("App receiver notified triggers are available")
                    val taskQueue = service.taskQueue
                    MeasurementService.requireInitialized(taskQueue)
                    val task = BatchTask(8)
                    task.payload = service
                    taskQueue.enqueue(task)
                    return
                }
                MeasurementService.requireInitialized(service.logger)
                service.logger.error.log("App receiver called with unknown action")
            }
            1 -> {
                val tracker = target as PowerStateTracker
                // sourceKind picks which family of actions the tracker listens to; actions from
                // any other family are logged and otherwise ignored.
                when (tracker.sourceKind) {
                    0 -> {
                        if (intent?.action != null) {
                            LogFactory.get().debug(PowerConnectedTags.TAG, "Received " + intent.action)
                            when (intent.action) {
                                Intent.ACTION_POWER_CONNECTED -> tracker.update(true)
                                Intent.ACTION_POWER_DISCONNECTED -> tracker.update(false)
                                BatteryManager.ACTION_CHARGING -> tracker.update(true)
                                BatteryManager.ACTION_DISCHARGING -> tracker.update(false)
                            }
                        }
                    }
                    1 -> {
                        if (intent?.action != null) {
                            LogFactory.get().debug(BatteryLowTags.TAG, "Received " + intent.action)
                            when (intent.action) {
                                // The value passed is inverted against the action name: low gives
                                // false and okay gives true, so the tracker records whether the
                                // battery is okay.
                                Intent.ACTION_BATTERY_LOW -> tracker.update(false)
                                Intent.ACTION_BATTERY_OKAY -> tracker.update(true)
                            }
                        }
                    }
                    else -> {
                        if (intent?.action != null) {
                            LogFactory.get().debug(StorageTags.TAG, "Received " + intent.action)
                            when (intent.action) {
                                // As with battery, storage low reports false and storage ok
                                // reports true.
                                Intent.ACTION_DEVICE_STORAGE_LOW -> tracker.update(false)
                                Intent.ACTION_DEVICE_STORAGE_OK -> tracker.update(true)
                            }
                        }
                    }
                }
            }
            2 -> {
                val registry = target as BroadcastRegistry
                // Matching receivers are copied into a separate list before any is called. A
                // receiver that registers or unregisters during dispatch then changes the
                // WeakHashMap only after its iteration has finished, and all dispatch still runs
                // under the registry lock.
                synchronized(registry) {
                    val list = ArrayList<BroadcastReceiver>()
                    for (receiver in (registry.receivers as WeakHashMap<*, *>).entries) {
                        if ((receiver.value as IntentFilter).hasAction(intent?.action)) {
                            list.add(receiver.key as BroadcastReceiver)
                        }
                    }
                    for (element in list) {
                        element.onReceive(context, intent)
                    }
                }
            }
            3 -> {
                val monitor = target as ScreenMonitor
                // Only these two actions change the flag; screen on and other actions leave it as
                // it was.
                if (intent?.action == Intent.ACTION_USER_PRESENT) {
                    monitor.userPresent = true
                } else if (intent?.action == Intent.ACTION_SCREEN_OFF) {
                    monitor.userPresent = false
                }
            }
            4 -> {
                val holder = target as MessagingSyncTask?
                if (holder != null && holder.isReady()) {
                    if (android.util.Log.isLoggable("FirebaseMessaging", 3)) {
                        android.util.Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    FirebaseMessaging.b(holder, 0L)
                    (holder.messaging as FirebaseMessaging).b.unregisterReceiver(this)
                    target = null
                }
            }
            5 -> {
                (target as k5_2).c()
            }
            6 -> {
                (target as M5_2).c(3)
            }
            7 -> {
                // A null context throws here. If the network state cannot be read, type stays 0.
                val connectivityManager = context!!.getSystemService("connectivity") as ConnectivityManager?
                // 0 when the network state cannot be read, 1 when disconnected, 8 for unlisted network types
                var type = 0
                if (connectivityManager != null) {
                    try {
                        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                        // Worked example: a connected network of type 1 gives 2; one of type 0
                        // with subtype 13 gives 5; subtype 20 gives 9 only when go.a is at least
                        // 29, otherwise 0.
                        type = if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                            1
                        } else {
                            when (activeNetworkInfo.type) {
                                0, 4, 5 -> when (activeNetworkInfo.subtype) {
                                    1, 2 -> 3
                                    3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                                    13 -> 5
                                    18 -> 2
                                    20 -> if (go.a >= 29) 9 else 0
                                    else -> 6
                                }
                                1 -> 2
                                6 -> 5
                                9 -> 7
                                else -> 8
                            }
                        }
                    } catch (e: SecurityException) {
                        // network state not readable; type stays 0
                    }
                }
                val monitor = target as cm
                // For type 5 when go.a is at least 31, an Al callback is registered with the
                // telephony service and at once unregistered, instead of the value being passed to
                // cm.g directly.
                if (go.a >= 31 && type == 5) {
                    try {
                        val telephonyManager = context.getSystemService("phone") as TelephonyManager?
                        if (telephonyManager == null) {
                            // Throwing here sends a missing telephony service into the same catch
                            // as a refused registration, so both fall back to cm.g with 5.
                            throw NullPointerException()
                        }
                        val callback = Al(monitor)
                        telephonyManager.registerTelephonyCallback(context.mainExecutor, callback)
                        telephonyManager.unregisterTelephonyCallback(callback)
                    } catch (e: RuntimeException) {
                        cm.g(monitor, 5)
                    }
                } else {
                    cm.g(monitor, type)
                }
            }
            8 -> {
                // The replayed sticky broadcast that arrives at registration is skipped, so only
                // broadcasts sent after registration reach owner.i.
                if (!isInitialStickyBroadcast) {
                    val owner = target as dc
                    owner.i(aF.c(context, intent, owner.G as Km, owner.F as xq))
                }
            }
            9 -> {
                (target as RefreshScheduler).refresh()
            }
            else -> {
                // This covers every kind not listed above. The refresh is launched in the service
                // scope, so onReceive returns before it finishes, and a null context or intent
                // skips it.
                if (context != null && intent != null) {
                    val service = target as PrayerTimeService
                    service.serviceScope.launch { service.refreshPrayerTimes() }
                }
            }
        }
    }

    /**
     * This gives kind 0, the measurement trigger handler.
     */
    constructor(service: MeasurementService) : this(0, service)

    /**
     * Registers for connectivity changes on the object in the messaging field b; the kind-4 branch
     * undoes this after its first sync. target must still hold a MessagingSyncTask, because once
     * that branch has cleared it this cast throws.
     */
    fun registerReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        ((target as MessagingSyncTask).messaging as FirebaseMessaging).b.registerReceiver(this, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }
}
