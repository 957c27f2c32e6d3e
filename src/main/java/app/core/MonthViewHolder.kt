/*
 * A single callback class whose role is picked by an integer kind and an untyped target object:
 * each constructor sets the target for one role, and each interface method casts the target to the
 * type that role needs. Calling a method that does not match how the instance was built throws
 * ClassCastException. The roles cover window-inset handling for a mode view and its status guard
 * view, ad request setup and banner loading, composition parsing with file caching, menu hover and
 * click callbacks, fragment result delivery, WebView provider delegation, and wiring a
 * RuntimeComponent. The kind and the target are the only state shared between methods.
 */
package app.core

import accessibility.ViewCommand
import activityresult.ActivityOutcome
import activityresult.OutcomeCallback
import adloader.BannerLoader
import adrequest.AdRequestData as AdRequestParams
import adrequest.ClientRegistry
import adrequest.ProviderGroup
import adrequest.RequestBuilderData
import adexecutors.AdExecutors
import adsutil.JsonPayload
import adsutil.JsonSupport
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.JsonWriter
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import app.task.BoundTask
import app.task.Guards
import app.task.DispatchRunnable as QueryTask
import app.task.TargetFactory
import app.task.TaskDispatchers
import app.task.TaskSource
import app.task.ValueSource
import app.task.ValueTask
import background.LoadCallback
import background.MergedRunnable
import background.UploadClient
import boundary.BoundaryCasts
import com.dradaro.qibla.R
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.internal.ads.B7_2
import com.google.android.gms.internal.ads.G7
import com.google.android.gms.internal.ads.Yb
import com.google.android.gms.internal.ads.h8
import com.google.android.gms.internal.ads.uw
import com.google.android.gms.internal.measurement.I1
import com.google.android.material.behavior.SwipeDismissBehavior
import com.dradaro.qibla.ui.activity.RequestPermissionActivity
import com.dradaro.qibla.ui.activity.RulesActivity
import composition.CompositionFactory
import composition.CompositionResult
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyExtras
import factory.ContextDerivedFactory
import flow.FlowCallback
import fragments.BaseFragmentManager
import fragments.DefaultFragmentManager
import fragments.FragmentMenuProvider
import fragments.LaunchRecord
import futures.ResultFuture
import graphics.InsetValues
import handlers.AsyncHandlerFactory
import holder.ValueHolder
import host.DecorDelegate
import host.ModelProviderImpl
import app.task.CachedProvider
import app.inject.ValueProvider as Factory
import factory.ValueProvider as InstanceFactory
import inputcontent.PlatformContentInfo
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream
import logging.Logger
import menu.CascadingPopup
import menu.MenuCallback
import menu.MenuEntry
import menu.MenuModel
import menu.ShownMenuInfo
import androidx.lifecycle.viewmodel.CreationExtras as ModelExtras
import netcache.CacheCallback
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import listeners.SignalCallback as QueryInfoCallback
import app.state.StateHolder as InitializerFactory
import scheduling.RegistryFactory
import signals.SignalListener
import timing.ClockFactory
import transport.ExecutorFactory
import transport.RuntimeComponent
import viewcompat.InsetsBuilder
import viewcompat.InsetsBuilderApi20
import viewcompat.InsetsBuilderApi29
import viewcompat.InsetsBuilderApi30
import viewcompat.InsetsControllerHolder
import viewcompat.InsetsDispatch
import viewcompat.InsetsListener
import viewcompat.InsetsSnapshot
import viewcompat.RootInsets
import viewcompat.ViewTagStore
import webprovider.ProviderFactory
import widget.FitWindowsApi29
import widget.FitWindowsReflection
import widget.HoverListener
import widget.ToolbarItemClickListener
import widget.WorkerFactory

/**
 * Shared callback holder: [kind] selects which role [target] plays.
 */
class MonthViewHolder(
    @JvmField var kind: Int,
    @JvmField var target: Any?,
) :
    TargetFactory, TaskSource, Factory, LoadCallback, FlowCallback, ViewCommand, JsonPayload, uw,
    InsetsListener, OutcomeCallback, HoverListener, MenuCallback, ProviderFactory, SignalListener {
    /**
     * Uses kind 11 with the target chosen by API level: on API 30 and later an
     * InsetsControllerHolder (tag 10) that also gets the view assigned to its view field, and
     * before that a CompositeHandler built with tag 10 and the same view.
     */
    constructor(view: View?) : this(11, null as Any?) {
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = InsetsControllerHolder(10, view)
            controller.view = view
            target = controller
        } else {
            target = CompositeHandler(10, view)
        }
    }


    /**
     * Records only the kind and leaves the target null; nothing else is set up.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)
    constructor(kind: Int) : this(kind, null) {

        // Kind 10 builds an asynchronous main-thread Handler, kind 14 a ConcurrentHashMap, and
        // every other kind a RequestBuilderData, so constructing with an unexpected kind silently
        // gives the ad request role.
        when (kind) {
            10 -> {
                // Asynchronous main-thread handler; reflection is needed before API 28.
                val mainLooper = Looper.getMainLooper()
                val handler: Handler
                if (Build.VERSION.SDK_INT >= 28) {
                    // From API 28 the factory can create an asynchronous handler directly, so no
                    // reflection is needed.
                    handler = AsyncHandlerFactory.create(mainLooper)
                } else {
                    handler = try {
                        // Before API 28, the three-argument Handler constructor is called
                        // reflectively with null callback and true for the boolean, so messages
                        // are not held back by sync barriers.
                        Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType
                        ).newInstance(mainLooper, null, true)
                    } catch (e: InvocationTargetException) {
                        // An exception thrown inside the constructor is rethrown unchanged if
                        // unchecked, and otherwise wrapped in RuntimeException, so real failures
                        // are not mistaken for a missing constructor.
                        val cause = e.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }
                        if (cause is Error) {
                            throw cause
                        }
                        throw RuntimeException(cause)
                    } catch (e: ReflectiveOperationException) {
                        // Any other reflection failure falls back to an ordinary synchronous
                        // Handler on the main looper, so the target is always set.
                        Log.w(
                            "HandlerCompat",
                            "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                            e
                        )
                        Handler(mainLooper)
                    }
                }
                target = handler
            }

            14 -> {
                // Kind 14 keeps a concurrent map as the target.
                target = ConcurrentHashMap<Any, Any>()
                AtomicInteger(0)
            }

            else -> {
                // The default RequestBuilderData starts with one test device entry;
                // putAdapterExtras removes the same entry when the adapter bundle asks for live
                // ads.
                val requestData = RequestBuilderData()
                target = requestData
                requestData.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
            }

        }

    }


    /**
     * Kind 16 holds a ModelProviderImpl over the given store, factory and default extras;
     * createViewModel casts the target to that type.
     */
    constructor(
        store: ViewModelStore,
        factory: ViewModelProvider.Factory?,
        defaultCreationExtras: ModelExtras
    ) : this(16, null) {
        target = ModelProviderImpl(store, factory, defaultCreationExtras)
    }

    /**
     * Kind 0 keeps the cache as the target, which parseComposition needs; the callback argument is
     * not stored.
     */
    constructor(cache: CompositeHandler?, callback: CacheCallback?) : this(0, cache)
    /**
     * Falls back to empty creation extras when none are given.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory?) : this(store, factory, EmptyExtras)

    /**
     * Kind 12 packs a content URI, its clip description and a second URI, using
     * PlatformContentInfo from API 25 and a ValueHolder with tag 17 on older releases.
     */
    constructor(uri: Uri?, clipDescription: ClipDescription?, uri1: Uri?) : this(12, null) {
        target =
            if (Build.VERSION.SDK_INT >= 25) {
                PlatformContentInfo(uri, clipDescription, uri1)
            } else {
                ValueHolder(uri, clipDescription, uri1, 17)
            }
    }

    /**
     * Kind 2 wraps the value held by the target ValueSource in a ValueTask. Every other kind needs
     * the target itself to be a MonthViewHolder and binds it to the default dispatcher, which must
     * not be null.
     */
    override fun createTarget(): Any = when (kind) {
        2 -> ValueTask((target as ValueSource).value as ValueSource)

        else -> {
            val dispatcher = TaskDispatchers.defaultDispatcher
            Guards.requireNonNull(dispatcher)
            BoundTask(target as MonthViewHolder, dispatcher)
        }
    }

    /**
     * Requests a "BANNER" ad from the target BannerLoader with its own ad context, an empty
     * Bundle, 0 and nulls for the rest, then returns the future from the request's futureHolder.
     */
    override fun a(): ResultFuture {
        return (target as BannerLoader).requestAd(
            (target as BannerLoader).adContext,
            null,
            "BANNER",
            null,
            null,
            0,
            null,
            Bundle(),
            null
        ).futureHolder.future() as ResultFuture
    }

    /**
     * Passes the feature list straight through from the provider factory target.
     */
    override fun supportedFeatures(): Array<String>? =
        (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures

    /**
     * Removes only hover messages posted with this menu as their token, which is the token
     * scheduleRemoveCallback uses, so pending work for other menus is kept.
     */
    override fun removeCallbacks(menu: MenuModel?, item: MenuEntry?) {
        val popup = target as CascadingPopup
        popup.hoverHandler.removeCallbacksAndMessages(menu)
    }

    /**
     * The provider object returned by the factory is converted to the boundary interface through
     * BoundaryCasts before it is handed back.
     */
    override fun createWebView(view: WebView?): WebViewProviderBoundaryInterface {
        return BoundaryCasts.castTo(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(view)
        ) as WebViewProviderBoundaryInterface
    }


    /**
     * Opens the permission request screen and then finishes the rules activity, so going back does
     * not return to it.
     */
    override fun redirectToPermissionRequest() {
        with(target as RulesActivity) {
            startActivity(Intent(this, RequestPermissionActivity::class.java))
            finish()
        }

    }


    /**
     * Only when the behavior's v check accepts the child does it slide the child out by its full
     * width and make it fully transparent. The offset is negative (to the left) for d 0 with
     * right-to-left layout, or d 1 with left-to-right layout. Example: width 300, d 0,
     * left-to-right gives offsetLeftAndRight(+300).
     */
    override fun dismissSwipe(child: View): Boolean {
        val swipeDismissBehavior = target as SwipeDismissBehavior<*>
        val canSwipeDismissView = if (swipeDismissBehavior.v(child)) {
            // Touches the view registry so its static state is set up.
            ViewTagStore.viewMap
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            val isRtl = child.layoutDirection == 1
            val d = swipeDismissBehavior.d
            val checkDirection = (d == 0 && isRtl) || (d == 1 && !isRtl)
            val oldWidth = child.width
            val newWidth = if (checkDirection) -oldWidth else oldWidth
            child.offsetLeftAndRight(newWidth)
            child.alpha = 0.0f
            true
        } else {
            false
        }
        return canSwipeDismissView
    }

    @Throws(IOException::class)
    override fun writeParams(jsonWriter: JsonWriter) {
        JsonSupport.lock
        jsonWriter.name("params").beginObject()
        val string = target as String?
        if (string != null) {
            jsonWriter.name("error_description").value(string)
        }
        jsonWriter.endObject()
    }

    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityOutcome
        val manager: BaseFragmentManager = target as DefaultFragmentManager
        // pollLast takes the most recent launch record, so results are matched to launches in
        // last-in, first-out order.
        val pendingFragmentResult = manager.launchedFragments.pollLast() as LaunchRecord?
        if (pendingFragmentResult == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }

        val who = pendingFragmentResult.who
        val fragment = manager.fragmentStore.findByWho(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
            return
        }
        // The request code comes from the stored launch record, while the result code and data
        // come from the delivered outcome.
        fragment.onActivityResult(
            pendingFragmentResult.requestCode, activityResult.resultCode, activityResult.data
        )


    }

    /**
     * Returns the package name of the context held by the target factory. This is the provider
     * buildGraph creates with kind 5. A null name is turned into a NullPointerException instead of
     * being returned.
     */
    override fun get(): Any {
        val packageName: String? = ((target as InstanceFactory).instance as Context).packageName
        return packageName
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    /**
     * Converts the provider's statics object through BoundaryCasts in the same way as
     * createWebView.
     */
    override fun getStatics(): StaticsBoundaryInterface =
        BoundaryCasts.castTo(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface

    /**
     * Forwards every argument unchanged to the upload client's onLoadResult, so success and
     * failure are handled in one place.
     */
    override fun onLoadFailed(
        url: String?,
        status: Int,
        error: IOException?,
        body: ByteArray?,
        headers: Map<*, *>?
    ) {
        (target as UploadClient).onLoadResult(url, status, error, body, headers)
    }

    /**
     * Keeps the mode view below the system bars and keeps a status guard view behind the status
     * bar area. When a guard exists outside overlay action mode, it removes the top inset, then
     * dispatches the result to the view and returns it.
     */
    override fun onApplyWindowInsets(view: View?, windowInsets: InsetsSnapshot): InsetsSnapshot {
        var resultInsets: InsetsSnapshot = windowInsets
        // The original top inset is kept here so the end of the method can tell whether the insets
        // need rebuilding.
        val statusBarHeight = windowInsets.systemTop()
        val delegate = target as DecorDelegate
        var systemWindowInsetTop = windowInsets.systemTop()

        val mTargetLayoutWhenNoClearedWindowsInsets = delegate.modeView
        val bannerHiddenBySystemWindows: Boolean
        // Margin changes are only possible when the mode view exists and uses margin layout
        // parameters; otherwise the guard is just hidden.
        if (mTargetLayoutWhenNoClearedWindowsInsets != null && mTargetLayoutWhenNoClearedWindowsInsets.layoutParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams = delegate.modeView.layoutParams as ViewGroup.MarginLayoutParams
            val mBanner = delegate.modeView
            var requiresBannerReposition = true
            if (mBanner.isShown) {
                // Both rects are allocated together the first time and then reused on later
                // passes.
                if (delegate.insetsRect == null) {
                    delegate.insetsRect = Rect()
                    delegate.localInsetsRect = Rect()
                }
                // The system insets are copied into the inner rect, and the fit-system-windows
                // computation then adjusts it, with the local rect receiving the part kept
                // locally.
                val mInnerInsets = delegate.insetsRect
                val mLocalInsets = delegate.localInsetsRect
                mInnerInsets.set(
                    windowInsets.systemLeft(),
                    windowInsets.systemTop(),
                    windowInsets.systemRight(),
                    windowInsets.systemBottom()
                )
                val mInnerTR = delegate.decorGroup
                if (Build.VERSION.SDK_INT >= 29) {
                    // From API 29 the computation is called directly through FitWindowsApi29.
                    FitWindowsReflection.initialized
                    FitWindowsApi29.compute(mInnerTR, mInnerInsets, mLocalInsets)
                } else {
                    // Before API 29 the hidden View method is looked up once by reflection.
                    if (!FitWindowsReflection.initialized) {
                        FitWindowsReflection.initialized = true
                        try {
                            FitWindowsReflection.fitSystemWindowsMethod = View::class.java.getDeclaredMethod(
                                "computeFitSystemWindows",
                                Rect::class.java,
                                Rect::class.java
                            )
                            if (!FitWindowsReflection.fitSystemWindowsMethod.isAccessible) {
                                FitWindowsReflection.fitSystemWindowsMethod.isAccessible = true
                            }
                        } catch (e: NoSuchMethodException) {
                            Log.d(
                                "ViewUtils",
                                "Could not find method computeFitSystemWindows. Oh well."
                            )
                        }
                    }
                    val fitMethod: Method? = FitWindowsReflection.fitSystemWindowsMethod
                    // When the method could not be found or the call throws, the raw system insets
                    // stay in the inner rect and are used as they are.
                    if (fitMethod != null) {
                        try {
                            fitMethod.invoke(mInnerTR, mInnerInsets, mLocalInsets)
                        } catch (e: Exception) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                        }
                    }
                }
                // The adjusted top, left and right insets become the mode view's top, left and
                // right margins.
                val top: Int = mInnerInsets.top
                val left: Int = mInnerInsets.left
                val right: Int = mInnerInsets.right
                val mInnerTR2: ViewGroup? = delegate.decorGroup
                ViewTagStore.viewMap
                // The root insets of the decor group give the guard's side margins; with no root
                // insets both are 0.
                val systemWindowInsets2 = RootInsets.get(mInnerTR2)
                val insetLeft: Int = if (systemWindowInsets2 == null) 0 else systemWindowInsets2.systemLeft()
                val insetRight: Int = if (systemWindowInsets2 == null) 0 else systemWindowInsets2.systemRight()
                val layoutChanged: Boolean
                // layoutChanged becomes true only when a margin differs. Example: topMargin 0 and
                // computed top 63 sets all three margins and marks a change.
                if (marginLayoutParams.topMargin == top && marginLayoutParams.leftMargin == left && marginLayoutParams.rightMargin == right) {
                    layoutChanged = false
                } else {
                    marginLayoutParams.topMargin = top
                    marginLayoutParams.leftMargin = left
                    marginLayoutParams.rightMargin = right
                    layoutChanged = true
                }
                val mContext: Context = delegate.context
                // The guard is created only once, and only when there is a top inset. It starts
                // GONE, is full width (-1 is MATCH_PARENT), has a height equal to the new top
                // margin, and is added at the end of the decor group.
                if (top > 0 && delegate.statusGuard == null) {
                    val guardView = View(mContext)
                    delegate.statusGuard = guardView
                    guardView.visibility = View.GONE
                    val pinBackgroundDrawable: FrameLayout.LayoutParams =
                        FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51)
                    pinBackgroundDrawable.leftMargin = insetLeft
                    pinBackgroundDrawable.rightMargin = insetRight
                    delegate.decorGroup.addView(
                        delegate.statusGuard, -1,
                        pinBackgroundDrawable
                    )
                } else {
                    // An existing guard has its height and side margins updated only when they
                    // differ, which avoids needless layout requests.
                    val view2: View? = delegate.statusGuard
                    if (view2 != null) {
                        val guardParams = view2.layoutParams as ViewGroup.MarginLayoutParams
                        val height: Int = guardParams.height
                        val topMargin: Int = marginLayoutParams.topMargin
                        if (height != topMargin || guardParams.leftMargin != insetLeft || guardParams.rightMargin != insetRight) {
                            guardParams.height = topMargin
                            guardParams.leftMargin = insetLeft
                            guardParams.rightMargin = insetRight
                            delegate.statusGuard.layoutParams = guardParams
                        }
                    }
                }
                val statusGuard = delegate.statusGuard
                val needDrawBanner = statusGuard != null
                // The background color is chosen only while the guard is not yet visible: the dark
                // color when bit 0x2000 is set in its window system UI visibility, and the light
                // color otherwise.
                if (needDrawBanner && statusGuard.visibility != View.VISIBLE) {
                    val mPinBackground = delegate.statusGuard
                    val color: Int =
                        if ((mPinBackground.windowSystemUiVisibility and 0x2000) != 0) {
                            mContext.getColor(R.color.status_guard_dark)
                        } else {
                            mContext.getColor(R.color.status_guard_light)
                        }
                    mPinBackground.setBackgroundColor(color)
                }
                // Outside overlay action mode the guard already fills the status area, so the top
                // inset passed on becomes 0.
                if (!delegate.overlayActionMode && needDrawBanner) {
                    systemWindowInsetTop = 0
                }
                // The guard is shown later only on this path, where the mode view is shown and a
                // guard exists.
                bannerHiddenBySystemWindows = needDrawBanner
                requiresBannerReposition = layoutChanged
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0
                bannerHiddenBySystemWindows = false
            } else {
                bannerHiddenBySystemWindows = false
                requiresBannerReposition = false
            }
            // Setting the layout params again is what makes the margin change take effect, so it
            // is done only when a margin changed.
            if (requiresBannerReposition) {
                delegate.modeView.layoutParams = marginLayoutParams
            }
        } else {
            bannerHiddenBySystemWindows = false
        }
        val guard = delegate.statusGuard
        // The guard's visibility is always synced at the end, so it becomes GONE whenever the mode
        // view is hidden or missing.
        if (guard != null) {
            guard.visibility = if (bannerHiddenBySystemWindows) View.VISIBLE else View.GONE
        }
        // New insets are built only when the top inset was removed. Example: top 63 removed gives
        // insets with top 0 and the same left, right and bottom. The builder class depends on the
        // API level.
        if (statusBarHeight != systemWindowInsetTop) {
            val insetsLeft = windowInsets.systemLeft()
            val insetsRight = windowInsets.systemRight()
            val insetsBottom = windowInsets.systemBottom()
            val sdk = Build.VERSION.SDK_INT
            val builder: InsetsBuilder = if (sdk >= 30) {
                InsetsBuilderApi30(windowInsets)
            } else if (sdk >= 29) {
                InsetsBuilderApi29(windowInsets)
            } else {
                InsetsBuilderApi20(windowInsets)
            }
            builder.setSystemWindowInsets(InsetValues.of(insetsLeft, systemWindowInsetTop, insetsRight, insetsBottom))
            resultInsets = builder.build()
        }
        ViewTagStore.viewMap
        // The insets are passed to the view's own dispatch; only if it returns a different
        // platform object is the result wrapped again.
        val platformInsets = resultInsets.toPlatformInsets()
        if (platformInsets != null) {
            val dispatched = InsetsDispatch.dispatch(view, platformInsets)
            if (dispatched != platformInsets) {
                resultInsets = InsetsSnapshot.fromPlatform(view, dispatched)
            }
        }
        return resultInsets
    }

    /**
     * Stores the bundle under the adapter class name. The bundle must be non-null. When its
     * "_emulatorLiveAds" flag is true, the test device entry added by the default constructor is
     * removed.
     */
    fun putAdapterExtras(bundle: Bundle?) {
        (target as RequestBuilderData).let {

            it.networkExtras.putBundle(AdMobAdapter::class.java.name, bundle)
            if (AdMobAdapter::class.java == AdMobAdapter::class.java && bundle!!.getBoolean(
                    "_emulatorLiveAds"
                )
            ) {
                it.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB")
            }

        }
    }

    fun buildGraph(): RuntimeComponent {
        // The target must be a Context; a null target fails with IllegalStateException before
        // anything is built.
        val context = target as Context?
            ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        val component = RuntimeComponent()
        // Each provider is built only from fields set on the line before it, so the order of these
        // assignments is required.
        component.executorProvider = CachedProvider.of(ExecutorFactory.instance)
        val contextFactory = InstanceFactory(context)
        component.contextFactory = contextFactory
        val derivedFactory = ContextDerivedFactory(contextFactory, 0)
        component.registryProvider = CachedProvider.of(RegistryFactory(contextFactory, 2, derivedFactory))
        val sharedContextFactory = component.contextFactory
        component.nameFactory = ContextDerivedFactory(sharedContextFactory, 1)
        // Uses a kind 5 holder whose get() returns the package name of the shared context.
        val packageNameProvider = CachedProvider.of(MonthViewHolder(5, sharedContextFactory))
        val nameFactory = component.nameFactory
        // The store provider is built from the name factory and the package name provider, and it
        // is then shared by every later factory.
        val storeProvider = CachedProvider.of(I1(nameFactory, packageNameProvider))
        component.storeProvider = storeProvider
        val clockFactory = ClockFactory(10)
        val contextSource = component.contextFactory
        val schedulerFactory = ValueHolder(contextSource, storeProvider, clockFactory, 11)
        val executorProvider = component.executorProvider
        val registryProvider = component.registryProvider
        // The uploader, worker and initializer factories all get the same executor, registry,
        // scheduler and store providers; the store provider fills several slots at once.
        val uploaderFactory = ProviderGroup(
            executorProvider, registryProvider, schedulerFactory, storeProvider, storeProvider, 1
        )
        val workerFactory = WorkerFactory(
            contextSource, registryProvider, storeProvider, schedulerFactory,
            executorProvider, storeProvider, storeProvider
        )
        val initializerFactory = InitializerFactory(executorProvider, storeProvider, schedulerFactory, storeProvider)
        // The runtime provider combines the three factories in a ValueHolder with tag 5.
        component.runtimeProvider = CachedProvider.of(
            ValueHolder(uploaderFactory, workerFactory, initializerFactory, 5)
        )
        return component
    }

    @Throws(IOException::class)
    fun parseComposition(
        context: Context?,
        url: String,
        inputStream: InputStream?,
        contentType: String?,
        cacheKey: String?
    ): CompositionResult {
        // A null content type is treated as JSON.
        var contentType = contentType
        if (contentType == null) {
            contentType = "application/json"
        }
        val isZip = contentType.contains("application/zip")
        val cache = target as CompositeHandler
        val format: FileFormat
        val result: CompositionResult
        // The format comes from the content type or from the URL path before any '?'. Example:
        // ".../anim.lottie?v=2" sent as "text/plain" is read as ZIP, ".../a.tgs" as GZIP, and
        // anything else as JSON.
        if (!isZip && !contentType.contains("application/x-zip")
            && !contentType.contains("application/x-zip-compressed")
            && !url.split("?")[0].endsWith(".lottie")
        ) {
            if (!contentType.contains("application/gzip") && !contentType.contains("application/x-gzip")
                && !url.split("?")[0].endsWith(".tgs")
            ) {
                Logger.debug()
                format = FileFormat.JSON
                if (cacheKey != null) {
                    // With a cache key, the stream is first saved through the target cache and
                    // parsed from that file under the URL key. The input stream must then be
                    // non-null. Without a key it is parsed directly with a null key.
                    val file = cache.saveStreamToCache(url, inputStream!!, format)
                    result = CompositionFactory.fromJsonStream(FileInputStream(file.absolutePath), url)
                } else {
                    result = CompositionFactory.fromJsonStream(inputStream, null)
                }
            } else {
                Logger.debug()
                format = FileFormat.GZIP
                if (cacheKey != null) {
                    val file = cache.saveStreamToCache(url, inputStream!!, format)
                    result = CompositionFactory.fromJsonStream(GZIPInputStream(FileInputStream(file)), url)
                } else {
                    // GZIP data goes through the same JSON parser once it has been decompressed.
                    result = CompositionFactory.fromJsonStream(GZIPInputStream(inputStream), null)
                }
            }
        } else {
            Logger.debug()
            format = FileFormat.ZIP
            if (cacheKey != null) {
                val file = cache.saveStreamToCache(url, inputStream!!, format)
                // ZIP parsing also receives the context, which the JSON paths do not.
                result = CompositionFactory.fromZipStream(context, ZipInputStream(FileInputStream(file)), url)
            } else {
                result = CompositionFactory.fromZipStream(context, ZipInputStream(inputStream), null)
            }
        }
        // Moves the finished temp file to its final cache name.
        if (cacheKey != null && result.value != null) {
            // The file written while saving carries ".temp" in its name (the true flag). Removing
            // ".temp" from the full path gives the final name, so a later run can find the
            // finished file.
            val fileName = CompositeHandler.buildCacheFileName(url, format, true)
            val tempFile = File(cache.getNetworkCacheDir(), fileName)
            val finalPath = tempFile.absolutePath.replace(".temp", "")
            val finalFile = File(finalPath)
            val renameTo = tempFile.renameTo(finalFile)
            finalFile.toString()
            Logger.debug()
            // A failed rename is only logged; the parsed result is returned either way.
            if (!renameTo) {
                Logger.warning(
                    "Unable to rename cache file " + tempFile.absolutePath + " to " + finalFile.absolutePath + "."
                )
            }
        }
        return result
    }


    override fun onMenuClosed(menu: MenuModel?) {
        // Forwards the close to the menu view's presenter S, if there is one.
        val actionMenuPresenter = (target as ActionMenuView)
            .S
        actionMenuPresenter?.onMenuClosed(menu)
    }

    override fun scheduleRemoveCallback(menu: MenuModel, item: MenuEntry?) {
        val popup = target as CascadingPopup
        val handler = popup.hoverHandler
        // All pending hover messages are cleared first, whatever their token.
        handler.removeCallbacksAndMessages(null)
        val showingMenus = popup.showingMenus
        val size = showingMenus.size
        var firstFoundIndex = 0
        // Finds this menu among the showing menus by identity; if it is not there, nothing is
        // scheduled.
        while (true) {
            if (firstFoundIndex >= size) {
                firstFoundIndex = -1
                break
            }
            if (menu === (showingMenus[firstFoundIndex] as ShownMenuInfo).menu) {
                break
            }
            firstFoundIndex++
        }
        if (firstFoundIndex == -1) {
            return
        }
        val nextIndex = firstFoundIndex + 1
        // The next menu is the one just after the match, or null when the match is last. Example:
        // showing [A, B, C] and menu B gives C; menu C gives null.
        val nextBackStackViewItem =
            if (nextIndex < showingMenus.size)
                showingMenus[nextIndex] as ShownMenuInfo
            else
                null
        // Posts with the menu as token, 200 ms (0xC8) after now, so removeCallbacks for this menu
        // can cancel it.
        popup.hoverHandler.postAtTime(
            MergedRunnable(
                this,
                nextBackStackViewItem,
                item,
                menu,
                16
            ), menu, SystemClock.uptimeMillis() + 0x000000C8L
        )
    }

    fun createViewModel(modelClass: Class<*>): ViewModel {
        val kClass = modelClass.kotlin
        // Local and anonymous classes have no qualified name and are rejected, because the key is
        // built from that name.
        val canonicalName = kClass.qualifiedName ?: throw IllegalArgumentException(
            "Local and anonymous classes can not be ViewModels"
        )
        // The key joins the default key prefix and the class name, so the same class always asks
        // the provider for the same key.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".plus(canonicalName)
        return (target as ModelProviderImpl).getViewModel(kClass, key)
    }

    override fun onMenuItemClick(menuBuilder: MenuModel?, menuItem: MenuItem?): Boolean {
        // Without the a0 callback the click is not handled and false is returned.
        val menuPresenterCallback = (target as ActionMenuView).a0
        if (menuPresenterCallback != null) {
            // Menu providers are tried in order; the first whose fragment manager returns true
            // from dispatchOptionsItemSelected ends the loop with true. If every provider returns
            // false, the result is false.
            val iterator = ((((menuPresenterCallback as ToolbarItemClickListener)
                .toolbar as Toolbar)
                .h0).menuProviders as CopyOnWriteArrayList<*>).iterator()
            do {
                if (!iterator.hasNext()) {
                    return false
                }
            } while (!(iterator.next() as FragmentMenuProvider).fragmentManager.dispatchOptionsItemSelected())
            return true
        }
        return false

    }

    companion object {
        @JvmStatic
        fun requestQueryInfo(context: Context?, request: AdRequestParams?, callback: QueryInfoCallback?) {
            // G7.a is called with the context before either path runs.
            G7.a(context)
            // Only when h8.j.p() and the flag store value for G7.La are both true does the work go
            // to the background executor as a QueryTask with tag 20.
            if (h8.j.p() as Boolean) {
                val flag: B7_2 = G7.La
                if (ClientRegistry.instance.flagStore.read(flag) as Boolean) {
                    AdExecutors.background.execute(QueryTask(context, request, callback, 20))
                    return
                }
            }
            // Otherwise the request is handled at once on the calling thread. The request must be
            // non-null on this path, since its params are read directly.
            Yb(context, 0, request!!.params).j(callback)
        }
    }

}
