/*
 * Builds the app's main screen: it checks the layout for its required views, creates an adaptive
 * banner ad sized to the screen, and sets up a three-or-more-page pager driven by the bottom
 * navigation. It also decides how the prayer time service starts. On Android 13 and later it needs
 * the notification permission, so a permission dialog is shown first when that permission is
 * missing. On every resume the activity re-checks that permission, closes the dialog once it is
 * granted and restarts the service if it is not running. Pause and resume also stop and restart
 * the shimmer animation and the banner.
 */
package com.dradaro.qibla.ui.activity

import app.base.BottomInsetsListener
import app.qibla.glue.ScreenButtonClickListener
import app.qibla.glue.ViewClickListener
import app.list.PagerAdapter
import adrequest.AdRequestData as BannerRequest
import app.state.ComponentHolder as AdBinder
import ads.AdListenerWrapper
import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import backpress.BackPressCallback
import base.BaseActivity
import callback.ResultCallback
import com.dradaro.qibla.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dradaro.qibla.services.PrayerTimeService
import app.qibla.ui.NotificationPermissionDialogFragment
import ui.binding.MainBinding
import navigation.NavigationListener
import pager.PagerCallback
import builders.RequestBuilder
import support.ActivityCallback

class MainActivity : BaseActivity<MainBinding>() {

    /**
     * Created in setupViews; reading it before that throws because it is lateinit.
     */
    lateinit var pagerAdapter: PagerAdapter
    /**
     * Copied from the EXTRA_OPEN_SETTING_FRAGMENT intent extra; when true the pager opens at page
     * index 2 instead of the first page.
     */
    var openSettingFragment = false
    /**
     * Kept so onPause and onResume can pause and resume the banner; it stays null until setupViews
     * creates it.
     */
    var adView: AdView? = null
    /**
     * Held so onResume can close the dialog after the permission has been granted outside it, for
     * example in system settings; it stays null when the permission was already granted at setup
     * or the device is below Android 13.
     */
    var permissionDialog: NotificationPermissionDialogFragment? = null

    override fun onPause() {
        super.onPause()
        // The shimmer is stopped while the screen is hidden; onResume restarts its animator.
        ui.shimmerLayout.stopShimmer()
        adView?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Below Android 13 nothing is checked here, because setupViews already started the service
        // without asking for a permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                permissionDialog?.let { dialog ->
                    if (dialog.isAdded) {
                        dialog.dismiss()
                    }
                }
                // Restart the prayer time service when it is not running
                var findPrayerService = false
                // Every running service is compared by class name, so a single matching entry is
                // enough to count the prayer time service as running.
                for (service in (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningServices(Int.MAX_VALUE)) {
                    if (PrayerTimeService::class.java.name == service.service.className) {
                        findPrayerService = true
                    }
                }
                // The service is started only when it is absent, so repeated resumes do not send
                // another start request to a running service.
                if (!findPrayerService) {
                    Intent(this, PrayerTimeService::class.java).let {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startForegroundService(it)
                        } else {
                            startService(it)
                        }
                    }
                }
            }
        }

        val shimmerDrawable = ui.shimmerLayout.shimmerDrawable
        val animator = shimmerDrawable.valueAnimator
        // The animator is restarted only when it exists, is not already running and the drawable
        // is still attached to a view through its callback.
        if (animator != null && !animator.isStarted && shimmerDrawable.callback != null) {
            shimmerDrawable.valueAnimator.start()
        }
        adView?.resume()
    }

    /**
     * Each required view is looked up in layout order, and missingId is moved to that view's ID
     * just before the lookup, so the exception names the first view that was not found; for
     * example, if the ad container is missing, the message carries the name of R.id.ad_container.
     */
    override fun createBinding(): MainBinding {
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        var missingId = R.id.bottom_navigation
        run rootViews@{
            val bottomNavigation = ViewBindings.findChildViewById<BottomNavigationView>(view, R.id.bottom_navigation)
            if (bottomNavigation != null) {
                missingId = R.id.btn_main_primary
                val primaryButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_main_primary)
                if (primaryButton != null) {
                    missingId = R.id.btn_main_secondary
                    val secondaryButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_main_secondary)
                    if (secondaryButton != null) {
                        missingId = R.id.fragment_container
                        val fragmentContainer = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.fragment_container)
                        if (fragmentContainer != null) {
                            missingId = R.id.frame_content
                            val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.frame_content)
                            if (frameLayout != null) {
                                missingId = R.id.ad_container
                                val adContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.ad_container)
                                if (adContainer != null) {
                                    missingId = R.id.header_include
                                    val header = ViewBindings.findChildViewById<View>(view, R.id.header_include)
                                    if (header != null) {
                                        // The included header's children are tracked separately
                                        // and are searched inside the header view, so a missing
                                        // header child is reported by its own ID rather than by
                                        // header_include.
                                        var missingHeaderId = R.id.header_root
                                        if (ViewBindings.findChildViewById<ConstraintLayout>(header, R.id.header_root) != null) {
                                            missingHeaderId = R.id.img_header
                                            if (ViewBindings.findChildViewById<AppCompatImageView>(header, R.id.img_header) != null) {
                                                missingHeaderId = R.id.txt_header_title
                                                if (ViewBindings.findChildViewById<AppCompatTextView>(header, R.id.txt_header_title) != null) {
                                                    missingHeaderId = R.id.txt_header_subtitle
                                                    if (ViewBindings.findChildViewById<AppCompatTextView>(header, R.id.txt_header_subtitle) != null) {
                                                        // A root that is not a ConstraintLayout fails here
                                                        // with a ClassCastException, not with the
                                                        // missing-view message.
                                                        val root = view as ConstraintLayout
                                                        missingId = R.id.shimmer_layout
                                                        val shimmerLayout = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.shimmer_layout)
                                                        if (shimmerLayout != null) {
                                                            missingId = R.id.divider
                                                            val dividerView = ViewBindings.findChildViewById<View>(view, R.id.divider)
                                                            if (dividerView != null) {
                                                                missingId = R.id.view_pager
                                                                val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.view_pager)
                                                                if (viewPager != null) {
                                                                    // The four header children are only required to
                                                                    // exist; they are not stored in the binding.
                                                                    return MainBinding(
                                                                        root, bottomNavigation, primaryButton,
                                                                        secondaryButton, fragmentContainer, frameLayout,
                                                                        adContainer, shimmerLayout, dividerView, viewPager
                                                                    )
                                                                }
                                                            }
                                                        }
                                                        // Leaving the run block here sends control to the
                                                        // final throw, with missingId still naming whichever
                                                        // of shimmer_layout, divider or view_pager was not
                                                        // found.
                                                        return@rootViews
                                                    }
                                                }
                                            }
                                        }
                                        val resourceName = header.resources.getResourceName(missingHeaderId)
                                        throw NullPointerException("Missing required view with ID: " + resourceName)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        // Bottom insets are handled on the navigation bar itself, so the bar moves clear of the
        // system navigation area.
        ui.bottomNavigation.setOnApplyWindowInsetsListener(BottomInsetsListener(9))

        val adBinder = AdBinder(this, ActivityCallback(this))

        val displayMetrics = resources.displayMetrics
        val containerWidth = ui.adContainer.width
        // The container has width 0 before layout, so the screen width is used instead; the result
        // is in dp, for example 1080 px at density 2.75 gives 392.
        val adWidth = ((if (containerWidth == 0) displayMetrics.widthPixels else containerWidth) / displayMetrics.density).toInt()
        val appResources = (applicationContext ?: this).resources
        // -1 marks a screen height that could not be read, which selects the fixed AdSize.BANNER
        // below.
        var screenHeight = -1
        if (appResources != null) {
            val heightMetrics = appResources.displayMetrics
            if (heightMetrics != null && appResources.configuration != null) {
                screenHeight = Math.round(heightMetrics.heightPixels / heightMetrics.density)
            }
        }
        // Anchored adaptive banner height, capped at 15% of the screen height
        val size = if (screenHeight == -1) {
            AdSize.BANNER
        } else {
            // The height limit is 15% of the screen height, but never more than 90 dp; an 851 dp
            // screen gives min(90, 128) = 90.
            val maxHeight = Math.min(90, Math.round(screenHeight * 0.15f))
            // The width picks a standard aspect ratio, and the result is then clamped between 50
            // and maxHeight; a 392 dp width gives round(392 / 320 * 50) = 61. When maxHeight is
            // below 50, the outer max wins, so the height is still 50.
            val bannerHeight = Math.max(
                Math.min(
                    when {
                        adWidth > 655 -> Math.round(adWidth / 728.0f * 90.0f)
                        adWidth > 632 -> 81
                        adWidth > 526 -> Math.round(adWidth / 468.0f * 60.0f)
                        adWidth > 432 -> 68
                        else -> Math.round(adWidth / 320.0f * 50.0f)
                    },
                    maxHeight
                ),
                50
            )
            AdSize(adWidth, bannerHeight)
        }
        size.isAnchoredAdaptive = true

        // The same AdView is given to the ad binder and stored in adView, so onPause and onResume
        // act on the banner that was loaded.
        val bannerView = AdView(this)
        adBinder.bannerAdView = bannerView
        adView = bannerView
        bannerView.setAdSize(size)
        bannerView.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
        bannerView.loadAd(BannerRequest(RequestBuilder(8)))
        bannerView.setAdListener(AdListenerWrapper(adBinder))

        openSettingFragment = intent.getBooleanExtra("EXTRA_OPEN_SETTING_FRAGMENT", false)
        pagerAdapter = PagerAdapter(this)
        ui.viewPager.run {
            adapter = pagerAdapter
            // The pages within two positions of the current one stay alive, so switching between
            // nearby tabs does not recreate them.
            offscreenPageLimit = 2
            // Swiping is turned off, so the page changes only through code such as the bottom
            // navigation listener or the settings flag below.
            isUserInputEnabled = false
            registerOnPageChangeCallback(PagerCallback(2, ui))
        }
        ui.bottomNavigation.run {
            setItemIconTintList(null)
            setOnItemSelectedListener(
                NavigationListener(ui, 12, this@MainActivity)
            )
        }

        if (openSettingFragment) {
            // This runs after the adapter is set, so page 2 has an adapter to resolve against.
            ui.viewPager.currentItem = 2
        }

        ui.secondaryButton.setOnClickListener(ViewClickListener(0))
        ui.primaryButton.setOnClickListener(ScreenButtonClickListener(4, this))
        // On Android 13 and later, the service starts at once only if notifications are allowed;
        // otherwise the dialog is shown, and its onGranted callback handles a grant made from
        // within the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                Intent(this, PrayerTimeService::class.java).let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(it)
                    } else {
                        startService(it)
                    }
                }
            } else {
                permissionDialog = NotificationPermissionDialogFragment().apply {
                    this.onGranted = ResultCallback(3, this@MainActivity)
                    // An empty arguments bundle is attached before show.
                    arguments = Bundle()
                }
                permissionDialog?.show(supportFragmentManager, permissionDialog?.TAG)
            }
        } else {
            // Before Android 13 notifications need no runtime permission, so the service starts
            // directly.
            Intent(this, PrayerTimeService::class.java).let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(it)
                } else {
                    startService(it)
                }
            }
        }
        // The callback is tied to this activity's lifecycle, so the dispatcher drops it when the
        // activity is destroyed.
        this@MainActivity.onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
    }

    /**
     * Hides the main screen's own controls while a detail screen fills the fragment container,
     * and brings them back (hiding the container) when it closes.
     */
    fun setMainControlsVisible(visible: Boolean) {
        // The main controls and the fragment container always get opposite visibility, and GONE
        // also frees the hidden views' layout space.
        val visibility = if (visible) View.VISIBLE else View.GONE
        ui.bottomNavigation.visibility = visibility
        // The header is not part of the binding, so it is looked up by ID on every call; if it is
        // not found, the call skips it.
        ViewBindings.findChildViewById<View>(ui.rootView, R.id.header_include)?.visibility = visibility
        ui.frameLayout.visibility = visibility
        ui.divider.visibility = visibility
        ui.viewPager.visibility = visibility
        ui.fragmentContainer.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * Dark status bar icons over a light page when true, light icons otherwise.
     */
    fun setLightStatusBars(light: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val appearance = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            // The mask covers only the light-status-bar flag, so other system bar appearance bits
            // stay unchanged; below Android 11 the call does nothing.
            window.insetsController?.setSystemBarsAppearance(if (light) appearance else 0, appearance)
        }
    }
}
