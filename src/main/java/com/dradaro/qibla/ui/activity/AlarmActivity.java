/*
 * Shows the full-screen alarm for one prayer. The prayer arrives as JSON in the launching intent
 * and is parsed into a PrayerItem, whose name and formatted time fill the two text views.
 * inflateBinding builds the ActivityBinding that setupViews later reads through getBinding; a
 * missing view aborts with that view's resource name. The sound icon reflects whether the shared
 * AlarmReceiver.mediaPlayer is playing at setup time. Each clickable view gets its own
 * AlarmClickListener, told apart by an index.
 */
package com.dradaro.qibla.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import base.BaseActivity;

import com.dradaro.qibla.R;
import com.google.gson.Gson;

import com.airbnb.lottie.LottieAnimationView;
import com.dradaro.qibla.model.PrayerItem;
import com.dradaro.qibla.receivers.AlarmReceiver;

import app.calendar2.IslamicDateFormats;

import glue.AlarmClickListener;

import kotlinx.datetime.Instant;

import ui.binding.ActivityBinding;

public final class AlarmActivity extends BaseActivity {
    /**
     * Parsed in setupViews. It stays null when the intent or its extra is missing, and the reads
     * in this class null-check it.
     */
    public PrayerItem prayerItem;

    @Override
    public final void onResume() {
        super.onResume();
        setResumed(true);
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_alarm, null, false);
        // missingId is set to each id just before that view is looked up, so a failed lookup falls
        // through with that id. For example, if btn_alarm_primary is found but btn_alarm_secondary
        // is not, the exception names btn_alarm_secondary.
        int missingId = R.id.btn_alarm_primary;
        AppCompatButton primaryButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_alarm_primary);
        if (primaryButton != null) {
            missingId = R.id.btn_alarm_secondary;
            AppCompatButton secondaryButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_alarm_secondary);
            if (secondaryButton != null) {
                missingId = R.id.img_alarm_icon;
                // img_alarm_icon and lottie_view only have to exist; the binding does not keep
                // them.
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_alarm_icon) != null) {
                    missingId = R.id.img_close;
                    AppCompatImageView firstImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_close);
                    if (firstImage != null) {
                        missingId = R.id.img_settings;
                        AppCompatImageView secondImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_settings);
                        if (secondImage != null) {
                            missingId = R.id.img_sound;
                            AppCompatImageView soundImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_sound);
                            if (soundImage != null) {
                                missingId = R.id.lottie_view;
                                if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottie_view) != null) {
                                    // The inflated root itself must be a ConstraintLayout, or this
                                    // cast throws ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    missingId = R.id.txt_prayer_name;
                                    AppCompatTextView prayerNameText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txt_prayer_name);
                                    if (prayerNameText != null) {
                                        missingId = R.id.txt_prayer_time;
                                        AppCompatTextView prayerTimeText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txt_prayer_time);
                                        if (prayerTimeText != null) {
                                            return new ActivityBinding(root, primaryButton, secondaryButton, firstImage,
                                                    secondImage, soundImage, prayerNameText, prayerTimeText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the fully qualified form, package:id/name, which becomes the
        // message suffix.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        Intent intent = getIntent();
        String timeText = null;
        // A null intent or an absent extra gives null here. Gson's fromJson returns null for null
        // input, which leaves prayerItem null.
        String itemJson = intent != null ? intent.getStringExtra("EXTRA_PRAYER_ITEM_STRING") : null;
        this.prayerItem = new Gson().fromJson(itemJson, PrayerItem.class);
        ActivityBinding activityAlarmBinding = (ActivityBinding) getBinding();
        PrayerItem prayerItem = this.prayerItem;
        String name = prayerItem != null ? prayerItem.getName() : null;
        // With no item the name is null and setText(null) leaves the view empty. The time below
        // behaves the same way when the item or its date is null.
        activityAlarmBinding.prayerNameText.setText(name);
        PrayerItem prayerItem2 = this.prayerItem;
        if (prayerItem2 != null) {
            Instant date = prayerItem2.getDate();
            if (date != null) {
                timeText = IslamicDateFormats.INSTANCE.formatTime(date);
            }
        }
        activityAlarmBinding.prayerTimeText.setText(timeText);
        MediaPlayer mediaPlayer = AlarmReceiver.mediaPlayer;
        // No player, or a player that is not playing, counts as not playing.
        boolean isPlaying = mediaPlayer != null ? mediaPlayer.isPlaying() : false;
        View soundImage = activityAlarmBinding.soundImage;
        // 0 is View.VISIBLE and 8 is View.GONE, so the sound icon takes no layout space unless the
        // alarm is audible at this moment.
        if (isPlaying) {
            soundImage.setVisibility(0);
        } else {
            soundImage.setVisibility(8);
        }
        // Indexes 0 to 4 go, in order, to the primary button, the secondary button, the close icon
        // (firstImage), the settings icon (secondImage) and the sound icon. The index is the only
        // argument that tells these listeners apart, so changing it changes which handling a view
        // gets.
        AlarmClickListener alarmClickListener = new AlarmClickListener(this, 0);
        ((ActivityBinding) getBinding()).primaryButton.setOnClickListener(alarmClickListener);
        AlarmClickListener alarmClickListener2 = new AlarmClickListener(this, 1);
        ((ActivityBinding) getBinding()).secondaryButton.setOnClickListener(alarmClickListener2);
        AlarmClickListener alarmClickListener3 = new AlarmClickListener(this, 2);
        ((ActivityBinding) getBinding()).firstImage.setOnClickListener(alarmClickListener3);
        AlarmClickListener alarmClickListener4 = new AlarmClickListener(this, 3);
        ((ActivityBinding) getBinding()).secondImage.setOnClickListener(alarmClickListener4);
        AlarmClickListener alarmClickListener5 = new AlarmClickListener(this, 4);
        ((ActivityBinding) getBinding()).soundImage.setOnClickListener(alarmClickListener5);
    }
}
