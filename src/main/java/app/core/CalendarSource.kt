/*
 * Puts many unrelated callback roles into one class: `mark` says which role an instance plays, and
 * `target` holds the object that role works on. Each method casts `target` to the type it needs,
 * so calling a method on an instance built for another role throws a ClassCastException. Latch
 * callbacks release a `CountDownLatch`, and the session methods drive a `SessionComponent`. The
 * companion and cache helpers name, write and find lottie cache files under a directory from a
 * `CacheProvider`. The menu callbacks branch on mark 22 (`WindowDelegate`) against every other
 * mark (`MenuBarPresenter`).
 */
package app.core

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Path
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.util.JsonWriter
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase
import app.accessibility.ViewCommand
import app.animation.AnimationListener
import app.changes.Change
import app.collectors.ForwardingCollector
import app.consent.ConsentCodes
import app.consent.ConsentStatus
import app.consent.MeasurementService
import app.consent.SessionComponent
import app.events.EventHandler
import app.events.EventSink
import app.fragments.DefaultFragmentRegistry
import app.fragments.FragmentRegistry
import app.fragments.MenuProviderEntry
import app.fragments.PermissionRequest
import app.geometry.PathMeasureHolder
import app.menu.MenuCallback
import app.menu.MenuModel
import app.menu.PresenterCallback
import app.menu.SubMenuModel
import app.menubar.MenuBarPresenter
import app.net.BodyWriter
import app.net.Hashing
import app.net.RequestConfig
import app.network.CacheProvider
import app.observers.ChangeObserver
import app.pager.PagerHolder
import app.paths.PathTrimmer
import app.requests.RequestTask
import app.results.ResultCallback
import app.scroll.FlingTarget
import app.shapes.TrimPath
import app.support.SourceFlow
import app.support.WindowDelegate
import app.tasks.CompletionListener
import app.tasks.FailureListener
import app.tasks.SuccessListener
import app.text.Strings
import app.timing.TimingListener
import ui.binding.MainBinding
import app.updates.Update
import com.dradaro.qibla.R
import com.google.android.gms.internal.ads.E3_2
import com.google.android.gms.internal.ads.F3_2
import com.google.android.gms.internal.ads.Nd
import com.google.android.gms.internal.ads.ht
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

/**
 * When no target is given, the default comes from mark: 19 gives a HashSet, 20 an ArrayList, and
 * any other mark, e.g. 5, a `CountDownLatch(1)` for signal, onComplete and onError to release.
 */
class CalendarSource @JvmOverloads constructor(val mark:Int, var target:Any? = if(mark==19)HashSet<Any?>()
else if(mark==20)ArrayList<Any?>()
else CountDownLatch(1)) :
    TimingListener,
    AnimationListener,
    ViewCommand,
    SuccessListener,
    CompletionListener,
    FailureListener,
    ht,
    FlingTarget,
    E3_2,
    BodyWriter,
    ViewBinding,
    PresenterCallback,
    ResultCallback,
    Flow<Any?>,
    MenuCallback,
    EventSink
{

    // The flag is ignored and target is null.
    constructor(mark: Int, flag: Boolean) : this(mark, null)

    // Mark 24 keeps the group's overlay as target.
    constructor(group: ViewGroup) : this(24, group.overlay)

    constructor(workDatabase: WorkDatabase) : this(16, workDatabase)

    // Mark 21 keeps the layout as target, which getRoot returns.
    constructor(layout: ConstraintLayout, button: AppCompatButton) : this(21, layout) { stopButton = button }

    /** Mark 21: the loading_popup binding, the button that stops the search. */
    lateinit var stopButton: AppCompatButton

    // Mark 17 keeps the named SharedPreferences as target. The no-backup directory is not restored
    // from backup, so a missing marker file next to non-empty prefs means the prefs came back
    // through a restore and are wiped.
    constructor(context: Context) : this(17, context.getSharedPreferences("com.google.android.gms.appid", 0)) {
        val sharedPreferences = target as SharedPreferences
        val noBackupFilesDir = context.noBackupFilesDir
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                // createNewFile returns false if the file appeared in the meantime, and then
                // nothing is cleared.
                if (file.createNewFile()) {
                    val empty: Boolean
                    synchronized(this) {
                        empty = sharedPreferences.all.isEmpty()
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        synchronized(this) {
                            // commit writes synchronously, so the prefs are empty before the
                            // constructor returns.
                            sharedPreferences.edit().clear().commit()
                        }
                    }
                }
            } catch (e: IOException) {
                // On an IOException the prefs are kept, and the error is only logged when DEBUG
                // (3) logging is enabled.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    // The latch starts at 1, so whichever of signal, onComplete or onError runs first releases the
    // waiters, and later calls change nothing.
    override fun signal() {
        (target as CountDownLatch).countDown()
    }
    // Records the milliseconds elapsed since start0.
    override fun recordDelay(start0: Long, i: Int) {
        (target as RequestTask).metrics.recordLatency(System.currentTimeMillis() - start0, i)
    }

    companion object {

        /** Binds the loading_popup layout: its root and its stop button. */
        fun bind(view: View): CalendarSource {
            // A missing stop_button child fails at once with an NPE that names the resource.
            val button = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.stop_button)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.stop_button))
                )
            return CalendarSource(view as ConstraintLayout, button)
        }

        fun fromString(id:String?):CalendarSource{

            // Only an id of exactly one character is mapped through ConsentCodes. A null, empty or
            // longer id gives UNINITIALIZED.
            val status:ConsentStatus = if(!TextUtils.isEmpty(id) && id!!.length <=1) ConsentCodes.fromCode(id[0])
            else ConsentStatus.UNINITIALIZED

             return CalendarSource(4, status)
        }

        /**
         * The name is "lottie_cache_" + cleaned key + extension. When mark is true, ".temp" goes
         * before the extension, so findCachedFile (which passes false) never matches a file that
         * is still being written.
         */
        fun buildCacheFileName(cacheKey: String, extras: Extras,mark:Boolean): String {
            var extension = extras.extension
            if (mark) {
                extension = ".temp" + extension
            }
            val todo = cacheKey.replace("\\W+".toRegex(), "")

            // Keeps the whole name within 255 characters. The prefix is 13 characters, so with a
            // 5-character extension plus ".temp" the limit is 255 - 13 - 10 = 232.
            val x = 255 - "lottie_cache_".length - extension.length
            val decidedString = if (todo.length > x) {

                try {
                    // A key over the limit is replaced by its 16-byte MD5 as 32 hex characters. If
                    // MD5 is unavailable, the key is cut to the limit instead.
                    val digest = MessageDigest.getInstance("MD5")
                    val bytes = digest.digest(todo.toByteArray())

                    val builder = StringBuilder()
                    for (b in bytes) {
                        // For a Byte, %02x formats negative values as unsigned, so each byte gives
                        // exactly two digits.
                        builder.append(String.format("%02x", b))
                    }
                    builder.toString()
                } catch (e: NoSuchAlgorithmException) {

                    todo.substring(0, x)
                }
            } else {
                todo
            }

            return Strings.concat("lottie_cache_", decidedString, extension)

        }

    }


    // Copies the stream into a ".temp"-named file in the cache directory, overwriting any file
    // already there, and closes both streams even on failure.
    @Throws(IOException::class)
    fun saveStreamToCache(
        path:String,
        stream:InputStream,
        extra: Extras,
    ): File {
        val cachingFileName = buildCacheFileName(path, extra,true)
        val cacheFile = File(getNetworkCacheDir(), cachingFileName)
        stream.use { input ->
            FileOutputStream(cacheFile).use { output ->
                val buffer = ByteArray(1024)
                var bytesRead: Int
                // Copies in 1 KB chunks until read returns -1, writing only the bytes actually
                // read.
                while (input.read(buffer).also { bytesRead = it } != -1) {
                    output.write(buffer, 0, bytesRead)
                }
                output.flush()
            }
        }
        return cacheFile
    }

    // Must run on the worker thread. When a new session is due, it is marked pending but started
    // here only if the process importance is 100. Otherwise the pending flag stays set for
    // updateSession to act on.
    fun checkSession() {
        val component = target as SessionComponent
        component.checkOnWorkerThread()
        val prefs = component.prefs()
        if (prefs.shouldStartSession(System.currentTimeMillis())) {
            component.prefs().pendingSession.set(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            if (info.importance == 100) {
                component.logger().info.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    // The due check runs before lastActiveTime is stored, so it compares against the previous
    // activity time. A pending flag set here or by checkSession starts the session.
    fun updateSession(timestamp: Long, flag: Boolean) {
        val component = target as SessionComponent
        component.checkOnWorkerThread()
        component.checkInitialized()
        if (component.prefs().shouldStartSession(timestamp)) {
            component.prefs().pendingSession.set(true)
            (component.service as MeasurementService).sessionState().resetSession()
        }
        component.prefs().lastActiveTime.put(timestamp)
        if (component.prefs().pendingSession.get()) {
            startSession(timestamp)
        }
    }

    // When the service is disabled it returns before clearing pendingSession, so a later
    // updateSession tries again.
    fun startSession(timestamp: Long) {
        val component = target as SessionComponent
        component.checkOnWorkerThread()
        val service = component.service as MeasurementService
        if (!service.isEnabled()) {
            return
        }
        component.prefs().lastActiveTime.put(timestamp)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val logger = component.logger()
        logger.info.logValue(elapsedRealtime, "Session started, time")
        // The session id is the timestamp in whole seconds, e.g. 12_345_678 ms gives 12_345.
        val sessionId = timestamp / 1000L
        component.events().setUserProperty(timestamp, sessionId, "auto", "_sid")
        component.prefs().sessionId.put(sessionId)
        // Clearing the flag keeps the next updateSession from starting another session.
        component.prefs().pendingSession.set(false)
        val bundle = Bundle()
        bundle.putLong("_sid", sessionId)
        component.events().recordEvent("auto", "_s", timestamp, bundle)
        val referrer = component.prefs().referrer.read()
        // The referrer event is recorded only when a non-empty referrer is stored.
        if (!TextUtils.isEmpty(referrer)) {
            val referrerBundle = Bundle()
            referrerBundle.putString("_ffr", referrer)
            component.events().recordEvent("auto", "_ssr", timestamp, referrerBundle)
        }
    }

    // For mark 22, the panel is looked up by the root menu. Closing a submenu reports the root's
    // panel as closed and then closes it with true, while a root menu is closed with allClosing as
    // given. Other marks close a submenu's whole root tree and then forward to the presenter's
    // callback, if any.
    override fun onCloseMenu(menu: MenuModel, allClosing: Boolean) {
        when(mark){
            22->{
                val rootMenu = menu.rootMenu()
                val subMenu: Boolean = rootMenu != menu

                val closedMenu = if (subMenu) rootMenu else menu
                val layout = target as WindowDelegate
                // Scans the panels in order and takes the first whose menu matches. A null array
                // or no match closes nothing.
                val panel = layout.panels.run { if (this != null) for (panel1 in this) {
                        if (panel1 != null && panel1.menu == closedMenu) return@run panel1
                    }
                    null
                }
                if (panel != null) {
                    if (subMenu) {
                        layout.callOnPanelClosed(panel.featureId, panel, rootMenu)
                        layout.closePanel(panel, true)
                    } else {
                        layout.closePanel(panel, allClosing)
                    }
                }
            }
            else->{
                if (menu is SubMenuModel) {
                    menu.parentMenu.rootMenu().close(false)
                }
                val presenter = target as MenuBarPresenter
                val callback = presenter.callback
                callback?.onCloseMenu(menu, allClosing)
            }
        }
    }
    override fun onAnimationStart() {
        target as MainBinding
    }
    // Aims one page before v's current page, moves the pager with its `c` only when its `P_2` is
    // true, and reports the event as handled either way.
    override fun onPreviousPage(v: View): Boolean {

        val newPage = (v as ViewPager2).currentItem - 1
        val viewPager2 = (target as PagerHolder).pager as ViewPager2
        if (viewPager2.P_2) {
           viewPager2.c(newPage,true)
        }

        return true
    }
    @Throws(IOException::class)
    override fun writeRequestBody(writer: JsonWriter) {
        val config = RequestConfig.current

        with(writer){


            name("params").beginObject()


            val byteArray = target as ByteArray
            val size = byteArray.size

            val encodeToString = Base64.encodeToString(byteArray, 0)
            if(size<10000){
                name("body").value(encodeToString)
            }else{
                val n2 = Hashing.digest(encodeToString, "MD5")
                if(n2 != null)name("bodydigest").value(n2)
            }

            name("bodylength").value(size.toLong())
            endObject()
        }
    }


    // Pairs the permission keys with their Boolean values by iteration order, turning true into 0
    // and false into -1 for onRequestPermissionsResult.
    override fun onPermissionResult(v: Any?) {

        val map = v as Map<*, *>
        val permissions = (map.keys as Set<String>).toTypedArray()
        val list = ArrayList(map.values)
        val values = IntArray(list.size)
        for (i in 0 until list.size) {
            values[i] = if (list[i] as Boolean) 0 else -1
        }

        val registry: FragmentRegistry = target as DefaultFragmentRegistry
        with(registry){
            // Each result takes the oldest pending request and goes to its fragment. A result with
            // none pending, or for a fragment no longer in the store, is only logged.
            val lPermissionsInfo : PermissionRequest?=pendingPermissionRequests.pollFirst()as PermissionRequest?
            if (lPermissionsInfo == null) {
                Log.w(
                    "FragmentManager",
                    "No permissions were requested for ${this@CalendarSource}"
                )
            } else {
                val who = lPermissionsInfo.who
                val fragment = store.findByWho(who)
                if (fragment == null) {
                    Log.w(
                        "FragmentManager",
                        "Permission request result delivered for unknown Fragment $who"
                    )
                } else {
                    fragment.onRequestPermissionsResult(lPermissionsInfo.requestCode, permissions, values)
                }
            }
        }
    }
    // The duration is the time from startTimeMillis to now, recorded with the checksum.
    override fun logEvent(code: Int, startTimeMillis: Long, checkSum: String?) {
        val endTimeMillis = System.currentTimeMillis()
        (target as RequestTask).metrics.recordResult(code, endTimeMillis - startTimeMillis, null, null, checkSum)
    }

    override fun onComplete(results: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun getRoot(): View = target as ConstraintLayout

    // A zero velocity is refused without touching a running fling. Otherwise the running fling is
    // stopped first, and the new one starts with the velocity truncated to Int, e.g. 1234.9
    // becomes 1234.
    override fun fling(velocityY: Float): Boolean {
        if (velocityY == 0f) {
            return false
        }
        stopFling()
        val scrollView = target as NestedScrollView
       scrollView.j(velocityY.toInt())
        return true
    }
    override fun onEvent(e: Update) {
        (target as EventHandler).handle(e)
    }
    // When there is no panel or its overflow is not showing, every registered menu provider's host
    // prepares its menu again.
    override fun onMenuClosed(menu: MenuModel) {
        val tool_bar_ = target as Toolbar
        val panel = tool_bar_.y.R
        if (panel == null || !panel.isOverflowShowing()) {
            for (callback in tool_bar_.h0.menuProviders as CopyOnWriteArrayList<MenuProviderEntry>) {
                callback.host.prepareMenu()
            }
        }
    }

    override fun onChanged(b: Change) {
        (target as ChangeObserver).owner
    }
    // Returns the scroll view's vertical scroll factor with its sign flipped.
    override fun getScrollFactor(): Float {
        return -(target as NestedScrollView).getVerticalScrollFactorCompat()

    }

    // The source collects into a ForwardingCollector (mark 4) that wraps the given collector, so
    // values reach it only through that wrapper.
    override suspend fun collect(firstValueList: FlowCollector<Any?>) {
        val nestList = ForwardingCollector(4,firstValueList)
        (target as SourceFlow).collect(nestList)
    }
    override fun o(v: F3_2) {
        (target as Nd).c(v)
    }
    // Always returns false, so the item selection is never consumed here.
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        target as Toolbar
        return false
    }
    override fun onError(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    // For mark 22, only a root menu reports onMenuOpened, and only when there is an action bar, a
    // window callback and the delegate is not destroyed; the result is always true. Other marks
    // treat any menu other than the presenter's own as a SubMenuModel, record its item id, and
    // return the callback's answer, or false without one.
    override fun onSubMenuSelected(subMenu: MenuModel): Boolean {
       return when(mark){
            22->{
                if (subMenu == subMenu.rootMenu()) {
                    val ptr = target as WindowDelegate
                    if (ptr.hasActionBar) {
                        val cb = ptr.window.callback
                        if (cb != null && !ptr.isDestroyed) {
                            cb.onMenuOpened(108, subMenu)
                        }
                    }
                }
                true
            }
            else-> {

                val presenter = target as MenuBarPresenter
                if (subMenu != presenter.menu) {
                    presenter.openSubMenuId = (subMenu as SubMenuModel).item.id
                    val callback = presenter.callback
                    return callback != null && callback.onSubMenuSelected(subMenu)
                }
                return false
            }
        }
    }
    // Aborts the scroll view's `B` animation, which ends the fling at its current position.
    override fun stopFling() {
        val scrollView = target as NestedScrollView
        scrollView.B.abortAnimation()
    }

    // Applies the trims from last to first, skipping null or hidden ones. Start and end are
    // percentages and offset is degrees, e.g. 25, 75 and 90 become 0.25, 0.75 and 0.25.
    fun applyTransforms(path:Path)= run {
        val arr_ = target as ArrayList<TrimPath?>
        for (i in arr_.size - 1 downTo 0) {
            val trims: TrimPath? = arr_.get(i)
            val measure: PathMeasureHolder = PathTrimmer.shared
                if (trims != null && !trims.hidden){
                    PathTrimmer.applyTrim(path, trims.start.value()/100f, trims.end.value()/100f, trims.offset.value()/360f)
                }
        }
    }

    // Checks JSON, then ZIP, then GZIP names and returns the first file that exists, or null. Temp
    // names are never checked.
    fun findCachedFile(cacheKey: String): File? {
        val jsonFile = File(getNetworkCacheDir(), buildCacheFileName(cacheKey, Extras.JSON, false))
        if (jsonFile.exists()) {
            return jsonFile
        }
        val zipFile = File(getNetworkCacheDir(), buildCacheFileName(cacheKey, Extras.ZIP, false))
        if (zipFile.exists()) {
            return zipFile
        }
        val gzipFile = File(getNetworkCacheDir(), buildCacheFileName(cacheKey, Extras.GZIP, false))
        if (gzipFile.exists()) {
            return gzipFile
        }
        return null
    }

    // A null target does nothing; otherwise the soft keyboard attached to the view's window is
    // hidden.
    fun hideKeyboard() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    // A plain file occupying the path is deleted so mkdirs can create the directory. Running on
    // each call recreates the directory if it was removed.
    fun getNetworkCacheDir(): File {
        val provider = target as CacheProvider
        val file = File(provider.context.cacheDir, "lottie_network_cache")
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }
}
