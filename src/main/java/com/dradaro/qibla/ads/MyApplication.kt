/*
 * Sets up dependency injection and the push SDK when the process starts, then registers itself for
 * activity lifecycle callbacks and as a process lifecycle observer. initializeAds takes the shared
 * initializer's lock to either queue a listener, skip, or claim the initialization. It then
 * configures the manager under a second lock and starts on a background executor, a secondary
 * executor or the calling thread. Every call ends by loading an app-open ad that carries the
 * caller's callback; loadAppOpenAd loads one with no callback. The activity lifecycle overrides
 * are empty.
 */
package com.dradaro.qibla.ads

import adexecutors.AdExecutors
import adexecutors.AdLog
import adrequest.AdRequestData
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.RemoteException
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import appopen.OpenAd
import appsetup.AppSetup
import builders.RequestBuilder
import callbacks.AppOpenLoadCallback
import callbacks.InitListener
import client.AdsInitializer
import client.FlagRegistry
import client.InitCallback
import client.InitRunnable
import com.google.android.gms.internal.ads.AdFlags
import com.google.android.gms.internal.ads.AdapterCreator
import com.google.android.gms.internal.ads.InitSwitches
import push.PushSdk
import pushlog.PushLogLevel

class MyApplication : Application(), Application.ActivityLifecycleCallbacks, LifecycleObserver {

    companion object {
        @JvmField
        val flag = 0
    }

    @JvmField
    var appOpenAd: OpenAd? = null

    override fun onCreate() {

        super<Application>.onCreate()

        // Dependency injection and the push SDK are set up before this object registers for
        // lifecycle events.
        startKoin()

        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun startKoin() {
        val appDeclaration = AppSetup(0, this@MyApplication)
        // The check and the assignment of the global Koin share one lock, so two concurrent
        // starts cannot both pass; a second call throws KoinApplicationAlreadyStartedException.
        org.koin.core.context.startKoin(appDeclaration)

        // The log level is set before initWithContext, so that call already runs at VERBOSE.
        PushSdk.lazyInstance.value.debug.setLogLevel(
            PushLogLevel.VERBOSE
        )
        PushSdk.lazyInstance.value.initWithContext(this@MyApplication, "YOUR_PUSH_APP_ID")
    }

    fun loadAppOpenAd() {
        OpenAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", AdRequestData(RequestBuilder(8)), AppOpenLoadCallback(this, null))
    }

    /**
     * callBack may be null, and it reaches only the app-open load callback; the InitListener
     * created here does not receive it.
     */
    fun initializeAds(callBack : ((Boolean) -> Unit)?) {
        val listener = InitListener()
        val initializer = AdsInitializer.getInstance()
        // The label lets the early returns skip setup while execution still reaches the ad load
        // below.
        run init@{
            synchronized(initializer.lock) {
                // a running initialization only queues the listener
                if (initializer.initializing) {
                    initializer.listeners.add(listener)
                    return@init
                }
                // Once initialized, the status call's result is discarded and the listener is not
                // added.
                if (initializer.initialized) {
                    initializer.currentStatus()
                    return@init
                }
                // Setting the flag before the lock is released means a caller arriving during
                // setup takes the queuing branch.
                initializer.initializing = true
                initializer.listeners.add(listener)
            }
            // This lock is separate from the first one, so callers that only queue never wait for
            // manager setup.
            synchronized(initializer.settingLock) {
                try {
                    initializer.ensureManager(this)
                    initializer.manager.registerInitCallback(InitCallback(0, initializer))
                    initializer.manager.setAdapterCreator(AdapterCreator())
                } catch (e: RemoteException) {
                    AdLog.error("MobileAdsSettingManager initialization failed", e)
                }
                AdFlags.initialize(this)
                // Both branches need the same backgroundInit flag, and the background executor
                // wins when both switches are on; a null or non-Boolean value makes a cast throw.
                if (InitSwitches.backgroundThread.get() as Boolean && FlagRegistry.instance.flags.read(AdFlags.backgroundInit) as Boolean) {
                    AdLog.debug("Initializing on bg thread")
                    AdExecutors.background.execute(InitRunnable(initializer, this, 0))
                } else if (InitSwitches.executorThread.get() as Boolean && FlagRegistry.instance.flags.read(AdFlags.backgroundInit) as Boolean) {
                    AdExecutors.secondary.execute(InitRunnable(initializer, this, 1))
                } else {
                    AdLog.debug("Initializing on calling thread")
                    initializer.startInitialization(this)
                }
            }
        }
        // This load does not wait for initialization, and it runs even when the call only queued
        // or found initialization already done.
        OpenAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", AdRequestData(RequestBuilder(8)), AppOpenLoadCallback(this, callBack))
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
