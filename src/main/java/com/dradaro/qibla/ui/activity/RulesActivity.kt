/*
 * Shows the rules screen and starts a consent information update before ads may be used. Setup
 * hides the accept button behind a progress bar, marks an update as requested under the consent
 * lock, and submits a request task to the handler's executor with success and failure callbacks.
 * Both callbacks share a tracker that holds the start time. If ads can already be requested,
 * loadAds runs at once; it works only on its first call and brings the button back. The privacy
 * policy and terms phrases in the rules text are made clickable.
 */
package com.dradaro.qibla.ui.activity

import app.qibla.glue.RulesAction
import app.qibla.glue.ScreenButtonClickListener
import advertising.AdLoaderBuilder
import ads.ConsentManager
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import animation.AnimationListener
import base.BaseActivity
import app.qibla.ui.ConsentRequest
import app.qibla.ui.ConsentRequestBuilder
import consent.BackgroundExecutor
import app.task.ConsentRequestTask
import ui.binding.LoadingBinding
import errors.ErrorCallback
import app.room.support.Initializer
import com.dradaro.qibla.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.NavigationListener
import text.LinkSpanner
import tracking.TimeTracker
import views.ViewUtils

class RulesActivity : BaseActivity<LoadingBinding>() {

    /**
     * Assigned at the start of setupViews; reading it earlier throws because it is lateinit.
     */
    lateinit var googleMobileAdsConsentManager: ConsentManager
    val settings = lazy(LazyThreadSafetyMode.SYNCHRONIZED, Initializer(10, this))
    /**
     * Becomes true on the first loadAds call, so any later call returns without doing anything.
     */
    val adsLoadStarted = AtomicBoolean(false)

    override fun createBinding(): LoadingBinding {
        val view = layoutInflater.inflate(R.layout.activity_rules, null, false)
        var missingId = R.id.btn_accept
        val primaryButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_accept)
        if (primaryButton != null) {
            missingId = R.id.img_rules
            // The image, the content container and the two title views are only required to exist;
            // the binding keeps the root view, the button, the progress bar and the rules text.
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.img_rules) != null) {
                missingId = R.id.rules_content
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.rules_content) != null) {
                    val root = view as ConstraintLayout
                    missingId = R.id.progress_rules
                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_rules)
                    if (progressBar != null) {
                        missingId = R.id.txt_rules_title
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txt_rules_title) != null) {
                            missingId = R.id.txt_title
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txt_title) != null) {
                                missingId = R.id.txt_rules
                                val rulesText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txt_rules)
                                if (rulesText != null) {
                                    return LoadingBinding(root, primaryButton, progressBar, rulesText)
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
        // The accept button is hidden behind the progress bar until loadAds reverses it.
        showProgress(true)

        googleMobileAdsConsentManager = ConsentManager.getInstance(applicationContext)
        val startTime = System.currentTimeMillis()
        val tracker = TimeTracker(this, startTime)
        val debugSettings = AdLoaderBuilder(this, 13).build()
        val requestBuilder = ConsentRequestBuilder()
        requestBuilder.debugSettings = debugSettings
        val request = ConsentRequest(requestBuilder)
        val consentInformation = googleMobileAdsConsentManager.consentInformation
        val onSuccess = NavigationListener(this, 6, tracker)
        val onFailure = ErrorCallback(13, tracker)
        // The requested flag is written while holding the consent information lock.
        synchronized(consentInformation.lock) {
            consentInformation.updateRequested = true
        }
        // The consent information update runs on the handler's executor
        val requestHandler = consentInformation.requestHandler
        val task = ConsentRequestTask(requestHandler, this, request, onSuccess, onFailure, 0)
        (requestHandler.executor as BackgroundExecutor).execute(task)
        // When an earlier consent already allows ads, loadAds runs at once; because of the guard
        // in loadAds, another call from a later callback has no effect.
        if (googleMobileAdsConsentManager.consentInformation.canRequestAds()) {
            loadAds()
        }
        // Failures while styling the links are ignored
        runCatching {
            val rulesContent = ui.rulesText.text
            val spannable = SpannableString.valueOf(rulesContent)
            val policyText = getString(R.string.privacy_policy)
            // Each phrase is found in the rules text and given the link color and its own click
            // action; action 0 belongs to the privacy policy and action 1 to the terms of use.
            LinkSpanner.applySpan(spannable, policyText, getColor(R.color.link_color), RulesAction(0, this))
            val termsText = getString(R.string.terms_of_use)
            LinkSpanner.applySpan(spannable, termsText, getColor(R.color.link_color), RulesAction(1, this))
            val binding = ui
            binding.rulesText.run {
                text = spannable
                // A ClickableSpan reacts to taps only when the TextView has a link movement
                // method.
                movementMethod = LinkMovementMethod.getInstance()
                // A highlight color of 0 is fully transparent, so a tapped link shows no highlight
                // box.
                highlightColor = 0
            }
            binding
        }
        ui.primaryButton.setOnClickListener(ScreenButtonClickListener(5, this))
    }

    /**
     * The view being hidden fades to transparent over 100 ms, and the other one is shown right
     * away, so only one of the button and the progress bar is in use at a time.
     */
    fun showProgress(showProgress: Boolean) {
        val binding = ui
        val progressBar = binding.progressBar
        val primaryButton = binding.primaryButton
        if (showProgress) {
            primaryButton.animate().alpha(0.0f).setDuration(100L).setListener(AnimationListener(9, primaryButton))
            ViewUtils.show(progressBar)
        } else {
            progressBar.animate().alpha(0.0f).setDuration(100L).setListener(AnimationListener(9, progressBar))
            ViewUtils.show(primaryButton)
        }
    }

    fun loadAds() {
        // getAndSet returns the old value, so only the first caller finds false and continues.
        if (adsLoadStarted.getAndSet(true)) return
        // The UI change is posted to the main dispatcher, so it runs on the main thread whichever
        // thread calls loadAds.
        CoroutineScope(Dispatchers.Main).launch { showProgress(false) }
    }
}
