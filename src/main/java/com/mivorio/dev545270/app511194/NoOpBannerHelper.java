/*
 * AdHelper with no layout. show is overridden to return false at once, so no view is inflated,
 * added or animated. bindView also returns false, and getLayoutId returns 0, the "no resource" id.
 */
package com.mivorio.dev545270.app511194;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpBannerHelper extends AdHelper {

    @Override
    protected final boolean hasLayout() {
        return false;
    }

    @Override
    protected final boolean bindView(Activity activity, View adContainerView) {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup rootLayout, AdPlacement adPlacement) {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }
}
