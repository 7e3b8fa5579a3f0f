package com.mivorio.dev545270.app511194;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Lifecycle hooks that every screen calls. They hand each event on to FallbackChain and put the
 * banner into a screen's content layout.
 */
public final class ActivityLifecycleHelper {

    /**
     * Screens created (setupContentLayout) and not yet destroyed.
     */
    private static int liveScreens = 0;

    /**
     * Set by a launch and cleared when a screen starts, so the destroy of a screen that is being
     * replaced does not count as the app's last screen going.
     */
    static boolean screenStarting = false;

    /**
     * The banner helper that setupContentLayout made last. FallbackChain does not hold it.
     */
    private static FacebookBannerHelper bannerHelper = null;

    /**
     * ActivityLauncher calls this before every startActivity.
     */
    public static void onActivityStarting() {
        screenStarting = true;
    }

    public static void setupContentLayout(Activity activity, LinearLayout contentLayout, AdPlacement adPlacement, boolean showAds) {
        liveScreens++;
        if (showAds) {
            FacebookBannerHelper helper = new FacebookBannerHelper(activity.getString(R.string.facebook_placement_id));
            helper.listener = new FallbackChain();
            helper.show(activity, contentLayout, adPlacement);
            bannerHelper = helper;
        }
    }

    public static void handleStart(Activity activity) {
        screenStarting = false;
    }

    public static void handleResume(Activity activity) {
        FallbackChain.resumeHelpers();
    }

    public static void handlePause(Activity activity) {
        FallbackChain.pauseHelpers();
    }

    public static void handleStop(Activity activity) {
        FallbackChain.stopHelpers();
    }

    /**
     * Back with no page history left closes the screen and starts no other.
     */
    public static void handleBackPressed(Activity activity) {
        screenStarting = false;
    }

    /**
     * Releases the screen's ads; when it was the app's last screen, the helpers too.
     */
    public static void handleDestroy(Activity activity) {
        FallbackChain.dispatchActivityDestroyed(activity);
        if (bannerHelper != null) {
            bannerHelper.onActivityDestroyed(activity);
        }
        liveScreens--;
        if (liveScreens <= 0 && !screenStarting) {
            FallbackChain.destroyHelpers();
        }
    }
}
