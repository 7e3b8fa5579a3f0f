/*
 * Answers a page's geolocation prompt on the Website330246 screen with that screen's
 * geolocationEnabled flag.
 */
package com.mivorio.dev545270.app511194;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's geolocation prompt with the screen's geolocationEnabled.
 */
final class Website330246ChromeClient extends WebChromeClient {

    private final Website330246 screen;

    Website330246ChromeClient(Website330246 screen) {
        this.screen = screen;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Passing false for retain keeps the WebView from storing the answer, so each later prompt
        // reads the flag again.
        callback.invoke(origin, screen.geolocationEnabled, false);
    }
}
