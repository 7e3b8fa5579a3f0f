package com.mivorio.dev545270.app511194;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the screen's progress indicator while a page loads. progressRequested stays set until the page
 * finishes, so a load that began before the menu existed shows once the menu is made.
 */
final class Website330236ViewClient extends WebViewClient {

    private final Website330236 screen;

    Website330236ViewClient(Website330236 screen) {
        this.screen = screen;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        screen.progressRequested = true;
        screen.showProgress();
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        screen.progressRequested = false;
        screen.hideProgress();
    }
}
