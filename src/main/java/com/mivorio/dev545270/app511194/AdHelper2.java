package com.mivorio.dev545270.app511194;

import android.app.Activity;
import android.view.ViewGroup;

public final class AdHelper2 {

    private static final NoOpInterstitialHelper interstitialHelper = new NoOpInterstitialHelper();

    /**
     * Shows the screen's interstitial through the app's interstitial helper.
     */
    public static void loadAds(Activity activity) {
        interstitialHelper.show(activity, (ViewGroup) activity.findViewById(android.R.id.content), AdPlacement.NONE);
    }
}
