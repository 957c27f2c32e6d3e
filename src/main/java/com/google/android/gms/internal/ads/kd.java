package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradaro.qibla.R;

/**
 * View binding of the app's toolbar layout (toolbar), included in the feedback, prayer offset,
 * list picker and sound player screens: z is the start (back) icon, A the end icon, B the title.
 * The longer names are the same views under the names the list picker uses.
 */
public final class kd implements M0.a_2 {

    public final ConstraintLayout rootView;

    public final AppCompatImageView z;

    public final AppCompatImageView A;

    public final AppCompatTextView B;

    public final AppCompatImageView backNavigationButton;

    public final AppCompatImageView icReset;

    public final AppCompatTextView tvTitle;

    public kd(ConstraintLayout rootView, AppCompatImageView z, AppCompatImageView A, AppCompatTextView B) {
        this.rootView = rootView;
        this.z = z;
        this.A = A;
        this.B = B;
        this.backNavigationButton = z;
        this.icReset = A;
        this.tvTitle = B;
    }

    /** Binds the root view of an included toolbar layout. */
    public static kd c(View view) {
        return new kd((ConstraintLayout) view,
                (AppCompatImageView) view.findViewById(R.id.toolbar_start_icon),
                (AppCompatImageView) view.findViewById(R.id.toolbar_end_icon),
                (AppCompatTextView) view.findViewById(R.id.toolbar_title));
    }

    @Override
    public final View j() {
        return rootView;
    }
}
