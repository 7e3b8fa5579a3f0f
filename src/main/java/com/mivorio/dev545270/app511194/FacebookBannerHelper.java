/*
 * Shows an Audience Network banner inside the container that AdHelper.show inflates, and reports
 * load, failure and click events to Analytics. bindView creates the AdView, sized by the is_tablet
 * resource, puts it in the adHeader frame, registers this object as its listener and starts
 * loading. On failure the helper hands the activity and the failed view to the FallbackListener
 * set by FallbackChain, then destroys the view. On success it resets the chain's fallback
 * position. onActivityDestroyed tears down the banner found in a destroyed screen.
 */
package com.mivorio.dev545270.app511194;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Audience Network banner. onAdLoaded is the load callback, onError the failure callback and
 * onAdClicked the click callback.
 */
public final class FacebookBannerHelper extends AdHelper implements com.facebook.ads.AdListener {

    /**
     * Placement id given to every AdView this helper creates.
     */
    private String adId = null;
    /**
     * The current banner. It is null before bindView, after a failed load, and after bindView
     * finds no adHeader frame.
     */
    private com.facebook.ads.AdView adView = null;
    /**
     * Screen from the last bindView, passed to the chain on failure; it is cleared only when that
     * same screen is destroyed.
     */
    private Activity activity = null;

    public FacebookBannerHelper(String placementId) {
        adId = placementId;
    }

    /**
     * chosenByChain, set by FallbackChain, picks the pool label. When it is false, a general event
     * is also logged and dispatched immediately.
     */
    private void logEvent(String event) {

        if (chosenByChain) {
            Analytics.trackAdNetworkEvent("Facebook Audience Network Banner (Examplesoft Pool)", event);
        } else {
            Analytics.trackAdNetworkEvent("Facebook Audience Network Banner (User Pool)", event);
            Analytics.trackEvent("Facebook Audience Network Banner", event);
            Analytics.dispatch();
        }
    }

    @Override
    protected final void onActivityDestroyed(Activity activity) {
        if (activity != null) {
            // The banner is looked up in the destroyed screen's own views, so it is torn down even
            // when that screen is not the stored one.
            destroyBannerInActivity(activity);

            if (activity == this.activity) {
                this.activity = null;
            }
        }
    }

    /**
     * Scans the adHeader container's children for AdView instances; if several are present, only
     * the last one found is destroyed. A null activity or a missing container does nothing.
     */
    private void destroyBannerInActivity(Activity activity) {
        LinearLayout adContainerView;
        com.facebook.ads.AdView adView = null;

        if (activity != null) {
            adContainerView = (LinearLayout) activity.findViewById(R.id.adHeader);

            if (adContainerView != null) {
                final int childCount = adContainerView.getChildCount();

                for (int i = 0; i < childCount; i++) {
                    final View v = adContainerView.getChildAt(i);

                    if (v instanceof com.facebook.ads.AdView) {
                        adView = (com.facebook.ads.AdView) v;
                    }
                }
            }
        }

        if (adView != null) {
            // Children are removed before destroy() is called.
            adView.removeAllViews();
            adView.destroy();
        }
    }

    @Override
    public final void onAdLoaded(com.facebook.ads.Ad ad) {
        // Callbacks for any Ad other than the current banner, such as one already dropped after a
        // failure, are ignored.
        if (ad == adView) {
            logEvent("Ad loaded");

            if (listener != null) {
                // Puts the chain back at position 0, so the next failure scans from the start.
                listener.resetFallback();
            }
        }
    }

    @Override
    public final void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
        if (ad == adView) {
            logEvent("Ad failed");
            if (adView != null) {
                if (listener != null) {
                    // The chain gets the failed view before it is destroyed and nulled, because
                    // getNextFallbackNetwork does nothing for a null container.
                    listener.getNextFallbackNetwork(activity, adView);
                }
                adView.destroy();
                adView = null;
            }
        }
    }

    @Override
    protected final boolean hasLayout() {
        return true;
    }

    @Override
    protected final boolean bindView(Activity activity, View adContainerView) {
        boolean result = false;
        this.activity = activity;

        // is_tablet selects the height-90 banner size; otherwise the height-50 size is used.
        boolean isTablet = activity.getResources().getBoolean(R.bool.is_tablet);

        if (adContainerView != null) {
            adView = new com.facebook.ads.AdView(activity, adId, isTablet ? com.facebook.ads.AdSize.BANNER_HEIGHT_90 : com.facebook.ads.AdSize.BANNER_HEIGHT_50);

            if (adView != null) {
                // The frame is looked up inside the inflated container, not the activity, because
                // show calls bindView before adding the container to the screen.
                LinearLayout adFrame = (LinearLayout) adContainerView.findViewById(R.id.adHeader);

                if (adFrame != null) {
                    adFrame.addView(adView);

                    // The listener is attached before loadAd() is called.
                    adView.setAdListener(this);

                    adView.loadAd();
                    result = true;
                } else {
                    // Without the frame, the new banner is destroyed unused and the method returns
                    // false, though show still adds the container.
                    adView.removeAllViews();
                    adView.destroy();
                    adView = null;
                }
            }
        }
        return result;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.facebook_audience_network_layout;
    }

    @Override
    public final void onAdClicked(com.facebook.ads.Ad ad) {
        // There is no identity check here, so a click on any Ad this listener is attached to is
        // logged.
        logEvent("Ad clicked");
    }
}
