package com.mivorio.dev545270.app511194;

import android.app.Activity;

/**
 * A class that is not an activity, for ActivityLauncher.launchByClassName: it records the activity
 * that runIntent got.
 */
public class RunIntentTarget {
    static Activity ranWith;

    public void runIntent(Activity activity) {
        ranWith = activity;
    }
}
