/*
 * Animator listener that acts only when an animation ends: with kind 9 it sets the view to GONE,
 * so it stops taking layout space; start, cancel and repeat do nothing.
 */
package animation;

import android.animation.Animator;
import android.view.View;

/**
 * Animator listener; kind 9 hides the view (GONE) once its animation ends.
 */
public final class AnimationListener implements Animator.AnimatorListener {
    public final int kind;
    public final View view;

    public AnimationListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Any kind other than 9 leaves the view as it is.
        if (kind == 9) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
