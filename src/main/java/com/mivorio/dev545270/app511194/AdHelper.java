/*
 * Base for ad helpers that inflate an ad layout into a screen's root view and can slide it off
 * screen after a delay. Subclasses report whether they have a layout, supply its resource id and
 * fill the inflated view in bindView. show drives them in the order getLayoutId, hasLayout,
 * inflate, bindView, addView. FallbackChain sets listener and chosenByChain on a helper it picks,
 * so that helper's load and failure callbacks go back to the chain.
 */
package com.mivorio.dev545270.app511194;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdHelper {

    /**
     * chosenByChain and listener are set by FallbackChain when the chain picks this helper.
     */
    boolean chosenByChain = false;
    FallbackListener listener;
    private boolean initialized = false;

    private static final NoOpInterstitialHelper interstitialHelper = new NoOpInterstitialHelper();

    /**
     * Shows the screen's interstitial through the app's interstitial helper.
     */
    public static void loadAds(Activity activity) {
        // The shared helper is a NoOpInterstitialHelper, whose show returns false without touching
        // any view, so this call adds nothing to the content view.
        interstitialHelper.show(activity, (ViewGroup) activity.findViewById(android.R.id.content), AdPlacement.NONE);
    }

    /**
     * Does nothing by default. FallbackChain.dispatchActivityDestroyed calls it on every created
     * helper when a screen is destroyed.
     */
    protected void onActivityDestroyed(Activity activity) {

    }

    protected abstract boolean hasLayout();

    protected abstract boolean bindView(Activity activity, View adContainerView);

    public boolean show(Activity activity, ViewGroup rootLayout, AdPlacement adPlacement) {

        boolean result = false;
        // A null activity or rootLayout returns false and adds nothing.
        if (activity != null && rootLayout != null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            int layoutId = getLayoutId();
            View adContainerView = null;
            if (hasLayout() && inflater != null) {
                // Inflating with a null parent returns the layout's root unattached, and layout
                // params set on that root in XML are not applied when it is added below.
                adContainerView = inflater.inflate(layoutId, null);
                if (adContainerView != null) {
                    // bindView's result is not checked: the container is still added, and show
                    // returns true even when binding fails.
                    bindView(activity, adContainerView);
                }
            }

            if (adContainerView != null) {
                rootLayout.addView(adContainerView);

                Handler handler;
                TranslateAnimation trAnimation;
                // DOWN and UP differ only in the end Y offset. RELATIVE_TO_SELF 1 moves the view
                // down by its own height and -1 moves it up, so a 50 px tall banner ends 50 px
                // lower or higher. NONE adds the view with no animation.
                switch (adPlacement) {
                    case DOWN:
                        // With no connection, no slide is scheduled and the banner stays in place.
                        boolean isConnected = ConnectivityCheck.isConnected(activity);
                        if (isConnected) {
                            // new Handler() binds to the calling thread's Looper, so show must run
                            // on a thread that has one, such as the main thread.
                            handler = new Handler();
                            trAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
                            trAnimation.setDuration(500);
                            trAnimation.setInterpolator(new AccelerateInterpolator(1.0f));
                            trAnimation.setAnimationListener(new ViewAnimationListener(adContainerView));
                            // The 500 ms slide starts 20000 ms after show.
                            handler.postDelayed(new DelayedAnimationStarter(adContainerView, trAnimation), 20000);
                        }
                        break;
                    case UP:
                        isConnected = ConnectivityCheck.isConnected(activity);
                        if (isConnected) {
                            handler = new Handler();
                            trAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
                            trAnimation.setDuration(500);
                            trAnimation.setInterpolator(new AccelerateInterpolator(1.0f));
                            trAnimation.setAnimationListener(new ViewAnimationListener(adContainerView));
                            handler.postDelayed(new DelayedAnimationStarter(adContainerView, trAnimation), 20000);
                        }
                        break;
                    default:
                        break;
                }

                result = true;
            }
        }

        return result;
    }

    protected abstract int getLayoutId();
}
