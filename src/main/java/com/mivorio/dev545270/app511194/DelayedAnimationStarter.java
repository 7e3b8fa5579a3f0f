/*
 * Runnable that AdHelper.show posts with a delay to start a banner's slide animation.
 */
package com.mivorio.dev545270.app511194;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class DelayedAnimationStarter implements Runnable {

    /**
     * The view is held weakly so the pending runnable does not keep a removed view alive; once the
     * view is collected, run does nothing.
     */
    private final WeakReference<View> viewRef;

    private final Animation animation;

    public DelayedAnimationStarter(View containerView, Animation trAnimation) {
        viewRef = new WeakReference<>(containerView);
        this.animation = trAnimation;
    }

    @Override
    public final void run() {
        View containerView = viewRef.get();
        // A view set to GONE before the delay ends is not animated.
        if (containerView != null && animation != null && containerView.getVisibility() != View.GONE) {
            containerView.startAnimation(animation);
        }
    }
}
