package com.mivorio.dev545270.app511194;

import android.app.Activity;
import android.view.View;

/**
 * Placeholder for the AdColony network, which is not in this app. Nothing is inflated or bound, so
 * show always returns false.
 */
public final class AdColonyHelper extends AdHelper {

    @Override
    protected final boolean hasLayout() {
        return false;
    }

    @Override
    protected final boolean bindView(Activity activity, View adContainerView) {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }
}
