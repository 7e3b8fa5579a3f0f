/*
 * Stand-in for the Audience Network ad service, which is not in this app: the callbacks of an
 * ad, onAdLoaded when it loaded, onError when it failed, onAdClicked when it was clicked.
 */
package com.facebook.ads;

public interface AdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);

    void onAdClicked(Ad ad);
}
