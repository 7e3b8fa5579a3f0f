/*
 * Passes each download that the screen's WebView begins to ActivityLauncher, with the screen as
 * context, as an ACTION_VIEW intent for its URL.
 */
package com.mivorio.dev545270.app511194;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download's URL to another app (ACTION_VIEW).
 */
final class Website330234DownloadListener implements DownloadListener {

    private final Website330234 screen;

    Website330234DownloadListener(Website330234 screen) {
        this.screen = screen;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Only the URL is used; the user agent, disposition, MIME type and length are dropped.
        ActivityLauncher.launch(screen, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
