/*
 * Splash screen that checks its layout for the logo, progress bar and title and keeps only the
 * root view in a HostWrapper binding. All further work goes to a SplashLaunchCoroutine launched
 * from setupViews. That coroutine is given this activity, so the public navigated flag and the
 * lazily built view model are reachable from it.
 */
package com.dradaro.qibla.ui.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import base.BaseActivity;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.LazyKt;

import app.qibla.glue.SplashLaunchCoroutine;

import app.room.support.Initializer;

import com.dradaro.qibla.R;

import kotlin.LazyThreadSafetyMode;

import wrappers.HostWrapper;

public final class SplashScreenActivity extends BaseActivity {
    public boolean navigated;
    /**
     * SYNCHRONIZED makes Initializer index 12 run at most once, even if the value is first read
     * from several threads.
     */
    public final kotlin.Lazy<Object> viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Initializer(12, this));

    @Override
    public final void onResume() {
        super.onResume();
        setResumed(true);
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        int missingId = R.id.splash_root;
        // Each required child is only checked for presence; missingId records the one being
        // checked for the error message.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.splash_root) != null) {
            missingId = R.id.img_logo;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_logo) != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                missingId = R.id.progress_splash;
                if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_splash) != null) {
                    missingId = R.id.txt_title;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txt_title) != null) {
                        return new HostWrapper(root);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        // lifecycleScope cancels the coroutine when the activity is destroyed.
        // CoroutineStart.DEFAULT schedules it at once on the scope's main-thread dispatcher.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashLaunchCoroutine(this, null));
    }
}
