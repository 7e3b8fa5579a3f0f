/*
 * Reads the screen's geolocationEnabled only when a page asks for location, so a change to the
 * flag applies from the next prompt on.
 */
package com.mivorio.dev545270.app511194;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's geolocation prompt with the screen's geolocationEnabled.
 */
final class Website330243ChromeClient extends WebChromeClient {

    private final Website330243 screen;

    Website330243ChromeClient(Website330243 screen) {
        this.screen = screen;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // retain is false, so WebView keeps no answer and asks again on a later request.
        callback.invoke(origin, screen.geolocationEnabled, false);
    }
}
