/*
 * Collects user feedback from five reason checkboxes and a free-text comment. These feed a list of
 * selected reasons and a canSubmit LiveData, which updateSelection sets to true while at least one
 * reason is ticked or the comment has text. inflateBinding builds the PreferencesBinding,
 * including a ToolbarBinding for the included toolbar. setupViews titles the toolbar, attaches
 * listeners to the back icon, the submit button, each checkbox and the comment field, then
 * observes canSubmit. showDialog opens a SnoozeDialogFragment whose dismissal is reported to a
 * FeedbackCallback.
 */
package com.dradaro.qibla.ui.activity;

import app.list.ItemClickListener;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;

import base.BaseActivity;

import callbacks.IndexedCallback;

import app.qibla.glue.ScreenButtonClickListener;
import app.qibla.ui.SnoozeDialogFragment;

import app.qibla.glue.FeedbackCallback;
import app.qibla.glue.LambdaObserver;
import glue.FeedbackCheckedListener;

import java.util.ArrayList;

import ui.binding.PreferencesBinding;
import ui.binding.ToolbarBinding;

import androidx.activity.result.ActivityResultLauncher;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradaro.qibla.R;

import watchers.FeedbackTextWatcher;

public final class FeedbackActivity extends BaseActivity {
    /**
     * Holds the strings passed to updateSelection for ticked boxes, in the order they were ticked.
     */
    public final ArrayList<String> selectedItems = new ArrayList<>();
    /**
     * Starts with no value, so observers see nothing until the first updateSelection call; after
     * that it holds a Boolean.
     */
    public final MediatorLiveData canSubmit = new MediatorLiveData();
    /**
     * registerForActivityResult has to run before the activity reaches STARTED, and a field
     * initializer guarantees this because it runs during construction. Results go to
     * IndexedCallback.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new IndexedCallback(16, this));

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_feedback, null, false);
        // missingId tracks the id about to be checked, so the exception at the end names the first
        // absent view.
        int missingId = R.id.btn_send;
        AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_send);
        if (submitButton != null) {
            missingId = R.id.check_reason_1;
            AppCompatCheckBox firstCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.check_reason_1);
            if (firstCheckBox != null) {
                missingId = R.id.check_reason_2;
                AppCompatCheckBox secondCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.check_reason_2);
                if (secondCheckBox != null) {
                    missingId = R.id.check_reason_3;
                    AppCompatCheckBox thirdCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.check_reason_3);
                    if (thirdCheckBox != null) {
                        missingId = R.id.check_reason_4;
                        AppCompatCheckBox fourthCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.check_reason_4);
                        if (fourthCheckBox != null) {
                            missingId = R.id.check_reason_5;
                            AppCompatCheckBox fifthCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.check_reason_5);
                            if (fifthCheckBox != null) {
                                missingId = R.id.edit_comment;
                                AppCompatEditText commentInput = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.edit_comment);
                                if (commentInput != null) {
                                    missingId = R.id.toolbar_include;
                                    View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar_include);
                                    if (toolbarView != null) {
                                        // The toolbar view is wrapped by ToolbarBinding.bind; its title
                                        // text and back icon are used later.
                                        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        missingId = R.id.txt_text;
                                        // txt_text and txt_feedback_hint must exist but are not
                                        // stored in the binding.
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txt_text) != null) {
                                            missingId = R.id.txt_feedback_hint;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txt_feedback_hint) != null) {
                                                return new PreferencesBinding(root, submitButton, firstCheckBox,
                                                        secondCheckBox, thirdCheckBox, fourthCheckBox, fifthCheckBox,
                                                        commentInput, toolbar);
                                            }
                                        }
                                    }
                                }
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
        ((PreferencesBinding) getBinding()).toolbar.tvTitle.setText(getString(R.string.feedback_title));
        PreferencesBinding activityFeedbackBinding = (PreferencesBinding) getBinding();
        // Here ScreenButtonClickListener is given the activity, with index 3, rather than a
        // binding.
        activityFeedbackBinding.toolbar.backNavigationButton.setOnClickListener(new ScreenButtonClickListener(3, this));
        ItemClickListener itemClickListener = new ItemClickListener(this, 5, activityFeedbackBinding);
        activityFeedbackBinding.submitButton.setOnClickListener(itemClickListener);
        PreferencesBinding activityFeedbackBinding2 = (PreferencesBinding) getBinding();
        // The indexes do not follow the box order: 0 goes to thirdCheckBox, 1 to fifth, 2 to
        // fourth, 3 to second and 4 to firstCheckBox. Index n therefore does not mean
        // check_reason_n+1; keep this mapping when adding or reordering boxes.
        FeedbackCheckedListener feedbackCheckedListener = new FeedbackCheckedListener(this, activityFeedbackBinding2, 0);
        activityFeedbackBinding2.thirdCheckBox.setOnCheckedChangeListener(feedbackCheckedListener);
        FeedbackCheckedListener feedbackCheckedListener2 = new FeedbackCheckedListener(this, activityFeedbackBinding2, 1);
        activityFeedbackBinding2.fifthCheckBox.setOnCheckedChangeListener(feedbackCheckedListener2);
        FeedbackCheckedListener feedbackCheckedListener3 = new FeedbackCheckedListener(this, activityFeedbackBinding2, 2);
        activityFeedbackBinding2.fourthCheckBox.setOnCheckedChangeListener(feedbackCheckedListener3);
        FeedbackCheckedListener feedbackCheckedListener4 = new FeedbackCheckedListener(this, activityFeedbackBinding2, 3);
        activityFeedbackBinding2.secondCheckBox.setOnCheckedChangeListener(feedbackCheckedListener4);
        FeedbackCheckedListener feedbackCheckedListener5 = new FeedbackCheckedListener(this, activityFeedbackBinding2, 4);
        activityFeedbackBinding2.firstCheckBox.setOnCheckedChangeListener(feedbackCheckedListener5);
        // Comment edits are watched too, because the comment alone can make canSubmit true.
        FeedbackTextWatcher textWatcher = new FeedbackTextWatcher(this, 1);
        activityFeedbackBinding2.commentInput.addTextChangedListener(textWatcher);
        MediatorLiveData canSubmit = this.canSubmit;
        FeedbackCallback feedbackCallback = new FeedbackCallback(this, 0);
        // canSubmit changes reach FeedbackCallback index 0 only while this activity is at least
        // started, since LiveData observers are bound to the lifecycle.
        canSubmit.observe(this, new LambdaObserver(2, feedbackCallback));
    }

    public final void updateSelection(String item, boolean isChecked) {
        ArrayList<String> selectedItems = this.selectedItems;
        if (isChecked) {
            selectedItems.add(item);
        } else if (selectedItems.contains(item)) {
            selectedItems.remove(item);
        }
        // True when any reason is selected or the comment is non-empty. For example, unticking the
        // last box with the comment "ok" leaves an empty list but a length of 2, so the result is
        // true; the same step with an empty comment gives false.
        this.canSubmit.setValue(Boolean.valueOf(!selectedItems.isEmpty() || String.valueOf(((PreferencesBinding) getBinding()).commentInput.getText()).length() > 0));
    }

    public final void showDialog() {
        // FeedbackCallback index 1 is set as the dismiss listener before show, so it is in place
        // before the dialog can be dismissed.
        FeedbackCallback dismissCallback = new FeedbackCallback(this, 1);
        SnoozeDialogFragment snoozeDialogFragment = new SnoozeDialogFragment();
        snoozeDialogFragment.onDismissListener = dismissCallback;
        snoozeDialogFragment.setArguments(new Bundle());
        // getTag() is read before the fragment is added, when it is still null, so the dialog is
        // shown without a tag.
        snoozeDialogFragment.show(getSupportFragmentManager(), snoozeDialogFragment.getTag());
    }
}
