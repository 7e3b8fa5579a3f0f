/*
 * Stand-in for the Audience Network ad service, which is not in this app: the callbacks of an
 * ad, a(ad) when it loaded, onError when it failed, c() when it was clicked.
 */
package com.facebook.ads;

public interface AdListener {
    void a(Ad ad);

    void onError(Ad ad, AdError error);

    void c();
}
