/*
 * Holds one static slot per ad helper type and a shared fallback position, and acts as the
 * FallbackListener that helpers call when their ad loads or fails. resetFallback returns the
 * position to 0 after a load. getNextFallbackNetwork advances the position by one, scans positions
 * up to maxFallbackIndex for a helper to try next, and hands that helper the failed container.
 * dispatchActivityDestroyed forwards a destroyed screen to every helper slot that is filled. All
 * state is static, so every FallbackChain instance shares one position and one set of helpers.
 */
package com.mivorio.dev545270.app511194;

import android.app.Activity;
import android.view.View;

public final class FallbackChain implements FallbackListener {

    /**
     * Helper slots start null. getNextFallbackNetwork fills leadBoltHelper on demand, and every
     * method that reads the slots skips a null one.
     */
    private static AdMobHelper adMobHelper = null;
    private static FacebookBannerHelper facebookBannerHelper = null;
    private static ChartboostHelper chartboostHelper = null;
    private static AdColonyHelper adColonyHelper = null;
    private static StartAppHelper startAppHelper = null;
    private static NoOpInterstitialHelper noOpInterstitialHelper = null;
    private static LeadBoltHelper leadBoltHelper = null;
    private static InterstitialHelper interstitialHelper = null;
    private static UnityAdsHelper unityAdsHelper = null;
    private static InMobiHelper inMobiHelper = null;
    private static NoOpBannerHelper noOpBannerHelper = null;
    private static VungleHelper vungleHelper = null;
    private static AppLovinHelper appLovinHelper = null;
    private static AppBrainHelper appBrainHelper = null;
    private static MillennialHelper millennialHelper = null;

    /**
     * Position in the fallback order, shared by all instances. It is 0 after resetFallback, and
     * each getNextFallbackNetwork call with a non-null container raises it by one before scanning.
     */
    private static int fallbackIndex = 0;
    /**
     * Compile-time flags. debugMode feeds maxFallbackIndex and the pick condition in
     * getNextFallbackNetwork.
     */
    private static final boolean debugMode = false;
    private static final boolean testMode = false;

    private static int adMobIndex = -1;
    private static int facebookIndex = -1;
    private static int chartboostIndex = -1;
    private static int adColonyIndex = -1;
    private static int startAppIndex = -1;
    private static int noOpInterstitialIndex = -1;
    private static int baseFallbackIndex = 0;
    private static int leadBoltIndex = -1;
    private static int interstitialIndex = -1;
    private static int unityAdsIndex = -1;
    private static int inMobiIndex = -1;
    private static int noOpBannerIndex = -1;
    private static int vungleIndex = -1;
    private static int appLovinIndex = -1;
    private static int appBrainIndex = -1;
    private static int millennialIndex = -1;

    private static int spareIndexS = -1;
    private static int spareIndexT = -1;
    private static int spareIndexU = -1;
    private static int spareIndexV = -1;
    private static int spareIndexW = -1;
    private static int spareIndexX = -1;
    private static int spareIndexY = -1;
    private static int spareIndexZ = -1;

    private static int spareIndexA = -1;
    private static int spareIndexB = -1;
    private static int spareIndexC = -1;
    private static int spareIndexD = -1;
    private static int spareIndexE = -1;
    private static int spareIndexF = -1;

    private static boolean fallbackStarted = false;

    static {
        // Math.max(debugMode ? 1 : 0, 9) gives 9 either way, as max(1, 9) or max(0, 9), so the
        // scan never goes past position 9.
        maxFallbackIndex = Math.max(debugMode ? 1 : 0, 9);
    }

    /**
     * Assigned in the static block above. Java lets a static initializer assign a blank final
     * declared later, as long as it only assigns the field and does not read it first.
     */
    private static final int maxFallbackIndex;

    /**
     * Forwards a destroyed screen to each filled helper slot in declaration order. Null slots are
     * skipped, so calling this before any helper exists does nothing. FacebookBannerHelper uses
     * the call to destroy its banner and drop its activity reference.
     */
    static void dispatchActivityDestroyed(Activity activity) {
        if (adMobHelper != null) {
            adMobHelper.onActivityDestroyed(activity);
        }
        if (facebookBannerHelper != null) {
            facebookBannerHelper.onActivityDestroyed(activity);
        }
        if (chartboostHelper != null) {
            chartboostHelper.onActivityDestroyed(activity);
        }
        if (adColonyHelper != null) {
            adColonyHelper.onActivityDestroyed(activity);
        }
        if (startAppHelper != null) {
            startAppHelper.onActivityDestroyed(activity);
        }
        if (noOpInterstitialHelper != null) {
            noOpInterstitialHelper.onActivityDestroyed(activity);
        }
        if (leadBoltHelper != null) {
            leadBoltHelper.onActivityDestroyed(activity);
        }
        if (interstitialHelper != null) {
            interstitialHelper.onActivityDestroyed(activity);
        }
        if (unityAdsHelper != null) {
            unityAdsHelper.onActivityDestroyed(activity);
        }
        if (inMobiHelper != null) {
            inMobiHelper.onActivityDestroyed(activity);
        }
        if (noOpBannerHelper != null) {
            noOpBannerHelper.onActivityDestroyed(activity);
        }
        if (vungleHelper != null) {
            vungleHelper.onActivityDestroyed(activity);
        }
        if (appLovinHelper != null) {
            appLovinHelper.onActivityDestroyed(activity);
        }
        if (appBrainHelper != null) {
            appBrainHelper.onActivityDestroyed(activity);
        }
        if (millennialHelper != null) {
            millennialHelper.onActivityDestroyed(activity);
        }
    }

    // Null checks only; no helper work is done here.
    static void stopHelpers() {
        if (adMobHelper != null) {
            AdMobHelper helper = adMobHelper;
        }
        if (facebookBannerHelper != null) {
            FacebookBannerHelper helper = facebookBannerHelper;
        }
        if (chartboostHelper != null) {
            ChartboostHelper helper = chartboostHelper;
        }
        if (adColonyHelper != null) {
            AdColonyHelper helper = adColonyHelper;
        }
        if (startAppHelper != null) {
            StartAppHelper helper = startAppHelper;
        }
        if (noOpInterstitialHelper != null) {
            NoOpInterstitialHelper helper = noOpInterstitialHelper;
        }
        if (leadBoltHelper != null) {
            LeadBoltHelper helper = leadBoltHelper;
        }
        if (interstitialHelper != null) {
            InterstitialHelper helper = interstitialHelper;
        }
        if (unityAdsHelper != null) {
            UnityAdsHelper helper = unityAdsHelper;
        }
        if (inMobiHelper != null) {
            InMobiHelper helper = inMobiHelper;
        }
        if (noOpBannerHelper != null) {
            NoOpBannerHelper helper = noOpBannerHelper;
        }
        if (vungleHelper != null) {
            VungleHelper helper = vungleHelper;
        }
        if (appLovinHelper != null) {
            AppLovinHelper helper = appLovinHelper;
        }
        if (appBrainHelper != null) {
            AppBrainHelper helper = appBrainHelper;
        }
        if (millennialHelper != null) {
            MillennialHelper helper = millennialHelper;
        }
    }

    // Null checks only; no helper work is done here.
    static void pauseHelpers() {
        if (adMobHelper != null) {
            AdMobHelper helper = adMobHelper;
        }
        if (facebookBannerHelper != null) {
            FacebookBannerHelper helper = facebookBannerHelper;
        }
        if (chartboostHelper != null) {
            ChartboostHelper helper = chartboostHelper;
        }
        if (adColonyHelper != null) {
            AdColonyHelper helper = adColonyHelper;
        }
        if (startAppHelper != null) {
            StartAppHelper helper = startAppHelper;
        }
        if (noOpInterstitialHelper != null) {
            NoOpInterstitialHelper helper = noOpInterstitialHelper;
        }
        if (leadBoltHelper != null) {
            LeadBoltHelper helper = leadBoltHelper;
        }
        if (interstitialHelper != null) {
            InterstitialHelper helper = interstitialHelper;
        }
        if (unityAdsHelper != null) {
            UnityAdsHelper helper = unityAdsHelper;
        }
        if (inMobiHelper != null) {
            InMobiHelper helper = inMobiHelper;
        }
        if (noOpBannerHelper != null) {
            NoOpBannerHelper helper = noOpBannerHelper;
        }
        if (vungleHelper != null) {
            VungleHelper helper = vungleHelper;
        }
        if (appLovinHelper != null) {
            AppLovinHelper helper = appLovinHelper;
        }
        if (appBrainHelper != null) {
            AppBrainHelper helper = appBrainHelper;
        }
        if (millennialHelper != null) {
            MillennialHelper helper = millennialHelper;
        }
    }

    // Null checks only; no helper work is done here.
    static void resumeHelpers() {
        if (adMobHelper != null) {
            AdMobHelper helper = adMobHelper;
        }
        if (facebookBannerHelper != null) {
            FacebookBannerHelper helper = facebookBannerHelper;
        }
        if (chartboostHelper != null) {
            ChartboostHelper helper = chartboostHelper;
        }
        if (adColonyHelper != null) {
            AdColonyHelper helper = adColonyHelper;
        }
        if (startAppHelper != null) {
            StartAppHelper helper = startAppHelper;
        }
        if (noOpInterstitialHelper != null) {
            NoOpInterstitialHelper helper = noOpInterstitialHelper;
        }
        if (leadBoltHelper != null) {
            LeadBoltHelper helper = leadBoltHelper;
        }
        if (interstitialHelper != null) {
            InterstitialHelper helper = interstitialHelper;
        }
        if (unityAdsHelper != null) {
            UnityAdsHelper helper = unityAdsHelper;
        }
        if (inMobiHelper != null) {
            InMobiHelper helper = inMobiHelper;
        }
        if (noOpBannerHelper != null) {
            NoOpBannerHelper helper = noOpBannerHelper;
        }
        if (vungleHelper != null) {
            VungleHelper helper = vungleHelper;
        }
        if (appLovinHelper != null) {
            AppLovinHelper helper = appLovinHelper;
        }
        if (appBrainHelper != null) {
            AppBrainHelper helper = appBrainHelper;
        }
        if (millennialHelper != null) {
            MillennialHelper helper = millennialHelper;
        }
    }

    // Null checks only; no helper work is done here.
    static void destroyHelpers() {
        if (adMobHelper != null) {
            AdMobHelper helper = adMobHelper;
        }
        if (facebookBannerHelper != null) {
            FacebookBannerHelper helper = facebookBannerHelper;
        }
        if (chartboostHelper != null) {
            ChartboostHelper helper = chartboostHelper;
        }
        if (adColonyHelper != null) {
            AdColonyHelper helper = adColonyHelper;
        }
        if (startAppHelper != null) {
            StartAppHelper helper = startAppHelper;
        }
        if (noOpInterstitialHelper != null) {
            NoOpInterstitialHelper helper = noOpInterstitialHelper;
        }
        if (leadBoltHelper != null) {
            LeadBoltHelper helper = leadBoltHelper;
        }
        if (interstitialHelper != null) {
            InterstitialHelper helper = interstitialHelper;
        }
        if (unityAdsHelper != null) {
            UnityAdsHelper helper = unityAdsHelper;
        }
        if (inMobiHelper != null) {
            InMobiHelper helper = inMobiHelper;
        }
        if (noOpBannerHelper != null) {
            NoOpBannerHelper helper = noOpBannerHelper;
        }
        if (vungleHelper != null) {
            VungleHelper helper = vungleHelper;
        }
        if (appLovinHelper != null) {
            AppLovinHelper helper = appLovinHelper;
        }
        if (appBrainHelper != null) {
            AppBrainHelper helper = appBrainHelper;
        }
        if (millennialHelper != null) {
            MillennialHelper helper = millennialHelper;
        }
    }

    static void reserved() {}

    @Override
    public final void resetFallback() {
        // A helper calls this after its ad loads, as FacebookBannerHelper.onAdLoaded does, so the
        // next failure scans from position 1 again.
        fallbackIndex = 0;
    }

    @Override
    public final void getNextFallbackNetwork(Activity activity, View containerView) {

        // A null container leaves fallbackIndex unchanged and picks nothing.
        if (containerView != null) {
            AdHelper nextAdHelper = null;

            // Example: after resetFallback the index is 0. One failure raises it to 1 and scans 1
            // to 9; a second failure with no pick raises it to 2 and scans 2 to 9.
            fallbackIndex = fallbackIndex + 1;
            for (int i = fallbackIndex; i <= maxFallbackIndex; i++) {
                if (debugMode && i == -1) {
                    // A picked position is stored so the next failure scans onward from it, and
                    // the break makes the first pick win.
                    fallbackIndex = i;
                    if (leadBoltHelper == null) {
                        // Lazy not thread safe instantiation
                        leadBoltHelper = new LeadBoltHelper();
                    }
                    nextAdHelper = leadBoltHelper;
                    break;
                }
            }

            if (nextAdHelper != null) {
                // The listener routes the helper's load and fail callbacks back to this chain. The
                // chosenByChain flag decides which analytics label FacebookBannerHelper logs under.
                nextAdHelper.listener = this;
                nextAdHelper.chosenByChain = true;
            }

            if (nextAdHelper != null) {
                // The picked helper binds into the view that ViewFinder.findView returns for
                // containerView and the helper's own layout id; a null result means nothing is
                // bound.
                View nextView = ViewFinder.findView(containerView, nextAdHelper.getLayoutId());
                if (nextView != null) {
                    nextAdHelper.bindView(activity, nextView);
                }
            }
        }
    }
}
