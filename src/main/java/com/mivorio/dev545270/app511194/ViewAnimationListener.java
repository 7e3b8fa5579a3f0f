/*
 * Sets a view to GONE when its slide-away animation ends. Start and repeat events are ignored.
 */
package com.mivorio.dev545270.app511194;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the view (GONE) once its slide-away animation has ended.
 */
final class ViewAnimationListener implements Animation.AnimationListener {

    private final View view;

    ViewAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // GONE, unlike INVISIBLE, also frees the view's space in the layout.
        view.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
