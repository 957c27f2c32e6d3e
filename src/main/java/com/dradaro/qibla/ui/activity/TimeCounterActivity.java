/*
 * Silences the shared alarm and then runs a counter screen. setupViews first stops and releases
 * AlarmReceiver.mediaPlayer, then launches a TimeCounterCoroutine in the lifecycle scope and wires
 * the action button. The binding keeps only the root, the action button and the txt_prayer_time
 * text view; the other required views are only checked for presence.
 */
package com.dradaro.qibla.ui.activity;

import android.media.MediaPlayer;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.qibla.glue.ScreenButtonClickListener;

import base.BaseActivity;

import kotlin.coroutines.EmptyCoroutineContext;

import com.airbnb.lottie.LottieAnimationView;
import com.dradaro.qibla.R;
import com.dradaro.qibla.receivers.AlarmReceiver;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import glue.TimeCounterCoroutine;

import ui.binding.EmptyStateBinding;

public final class TimeCounterActivity extends BaseActivity {
    public int remainingSeconds;

    @Override
    public final void onResume() {
        super.onResume();
        setResumed(true);
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_time_counter, null, false);
        // missingId follows the same scheme: the id stored last before a failed lookup is the one
        // the exception names. For example, a layout lacking lottie_view fails with that name.
        int missingId = R.id.btn_counter_action;
        AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_counter_action);
        if (actionButton != null) {
            missingId = R.id.btn_alarm_primary;
            if ((AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_alarm_primary) != null) {
                missingId = R.id.img_alarm_icon;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_alarm_icon) != null) {
                    missingId = R.id.lottie_view;
                    if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottie_view) != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        missingId = R.id.txt_prayer_name;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txt_prayer_name) != null) {
                            missingId = R.id.txt_prayer_time;
                            AppCompatTextView counterText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txt_prayer_time);
                            if (counterText != null) {
                                // EmptyStateBinding receives txt_prayer_time as counterText.
                                // btn_alarm_primary, img_alarm_icon, lottie_view and
                                // txt_prayer_name are not kept.
                                return new EmptyStateBinding(root, actionButton, counterText);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        // Stop, then release, then clear the field, in the same order as StopAlarmReceiver. Stop
        // must come before release because a released MediaPlayer cannot be stopped, and clearing
        // the field keeps other code from using the released player.
        MediaPlayer mediaPlayer = AlarmReceiver.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        MediaPlayer mediaPlayer2 = AlarmReceiver.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();
        }
        AlarmReceiver.mediaPlayer = null;
        // The coroutine runs in lifecycleScope, is cancelled with the activity, and receives this
        // activity.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimeCounterCoroutine(this, null));
        EmptyStateBinding layoutEmptyStateBinding = (EmptyStateBinding) getBinding();
        // ScreenButtonClickListener gets this activity with index 6.
        ScreenButtonClickListener clickListener = new ScreenButtonClickListener(6, this);
        layoutEmptyStateBinding.actionButton.setOnClickListener(clickListener);
    }
}
