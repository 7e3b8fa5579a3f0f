package com.mivorio.dev545270.app511194;

import android.app.Activity;
import android.view.View;

/**
 * Told by an ad helper how its ad went: a load resets the chain, a failure asks for the next
 * network to show in the failed ad's container.
 */
public interface FallbackListener {
    void resetFallback();

    void getNextFallbackNetwork(Activity activity, View containerView);
}
