/*
 * One class implements several callback interfaces, and each method casts target to the type it
 * expects: P, z0.B_2, RecyclerView, LocationSettingsFragment, or e0_2 from the builder. So a given
 * instance only supports the methods that match the object it was built with. A mismatched call
 * throws ClassCastException. The no-arg constructor uses a plain Object target and creates a
 * main-looper Handler.
 */
package app.qibla.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.batoulapps.adhan2.HighLatitudeRule;
import com.google.android.gms.internal.ads.e0_2;

import app.prayer.LatitudeRuleSaverKt;
import app.prayer.PrayerViewModel;

import z0.P;
import z0.Q_2;
import z0.n0_2;

public final class ConsentRequest implements U.i_2, HighLatitudeListener, n0_2 {
    public static ConsentRequest sharedInstance;
    public final Object target;

    public ConsentRequest(Object target) {
        this.target = target;
    }

    public ConsentRequest() {
        this.target = new Object();
        // The Handler runs on the main looper, and its p2.j_2 callback receives this instance.
        new Handler(Looper.getMainLooper(), new p2.j_2(1, this));
    }

    @Override
    public final int a() {
        P target = (P) this.target;
        return target.n - target.E();
    }

    @Override
    public final int b(View child) {
        ViewGroup.MarginLayoutParams p = (Q_2) child.getLayoutParams();
        P manager = (P) this.target;
        // getClass() only forces a NullPointerException when target is null. The child's layout
        // params must be Q_2, or the cast throws.
        manager.getClass();
        // Returns the left edge minus the left inset held in the params' b rect, minus the left
        // margin. For example, left 40, inset 4 and margin 6 give 30.
        return child.getLeft() - ((Q_2) child.getLayoutParams()).b.left - p.leftMargin;
    }

    @Override
    public final View c(int a) {
        return ((P) this.target).u(a);
    }

    @Override
    public final int d() {
        return ((P) this.target).D();
    }

    @Override
    public final int e(View child) {
        ViewGroup.MarginLayoutParams p = (Q_2) child.getLayoutParams();
        P manager = (P) this.target;
        manager.getClass();
        // Mirror of b: the right edge plus the right inset plus the right margin. For example,
        // right 100, inset 4 and margin 6 give 110.
        return child.getRight() + ((Q_2) child.getLayoutParams()).b.right + p.rightMargin;
    }

    public final void f(int a, int b) {
        ((z0.B_2) this.target).a_4.e(a, b);
    }

    public final void g(int a, int b) {
        ((z0.B_2) this.target).a_4.f(a, b);
    }

    @Override
    public final boolean k(float velocity) {
        int velocityX = 0;
        int velocityY = 0;
        RecyclerView recyclerView = (RecyclerView) this.target;
        // The truncated velocity goes to one axis only. L.e() is tested first, so it wins when
        // both tests hold. If neither holds, the call returns false without touching the view.
        if (recyclerView.L.e()) {
            velocityX = (int) velocity;
        } else if (recyclerView.L.d()) {
            velocityY = (int) velocity;
        }
        if (velocityY == 0 && velocityX == 0) {
            return false;
        }
        recyclerView.p0();
        return recyclerView.J(velocityY, velocityX, 0, Integer.MAX_VALUE);
    }

    @Override
    public final void setRuleIndex(int position) {
        LocationSettingsFragment fragment = (LocationSettingsFragment) this.target;
        // Nothing happens when position equals fragment.retryCount. The fragment must be the
        // target, or the cast above throws.
        if (fragment.retryCount != position) {
            // Position 0 means no rule (null), and position n selects entry n - 1. For example,
            // position 2 picks the second HighLatitudeRule entry.
            HighLatitudeRule rule = position == 0 ? null : HighLatitudeRule.getEntries().get(position - 1);
            PrayerViewModel viewModel = fragment.getViewModel();
            viewModel.getClass();
            // The save runs asynchronously in the view model's coroutine scope, so the rule is not
            // yet persisted when this method returns.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LatitudeRuleSaverKt.LatitudeRuleSaver(viewModel, rule, continuation));
        }
    }

    @Override
    public final float p() {
        RecyclerView recyclerView = (RecyclerView) this.target;
        float offset;
        // Uses the same axis tests as k: A0 is used when L.e() holds, otherwise z0_3 when L.d()
        // holds, otherwise 0. The chosen value is returned negated.
        if (recyclerView.L.e()) {
            offset = recyclerView.A0;
        } else {
            if (!recyclerView.L.d()) {
                return 0.0f;
            }
            offset = recyclerView.z0_3;
        }
        return -offset;
    }

    @Override
    public final void u() {
        ((RecyclerView) this.target).p0();
    }

    public ConsentRequest(ConsentRequestBuilder builder) {
        builder.getClass();
        // A null builder throws NullPointerException from getClass(). The builder's target must be
        // an e0_2, or the cast throws.
        this.target = (e0_2) builder.target;
    }
}
