package com.mivorio.dev545270.app511194;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen sessions and events. The analytics service is not in this app: events are held until
 * dispatch(), or the end of a screen's session, and then written to Android's log under the tag
 * "Analytics", which stands in for the service.
 */
public final class Analytics {

    static final String TAG = "Analytics";

    private static final List<String> pending = new ArrayList<>();
    private static String appId = null;

    public static void init(Context context) {
        if (appId == null) {
            appId = context.getPackageName();
        }
    }

    public static void startTracking(Activity activity, String type) {
        pending.add("session start: " + type + " " + activity.getClass().getSimpleName());
    }

    public static void stopTracking(Activity activity) {
        pending.add("session end: " + activity.getClass().getSimpleName());
        dispatch();
    }

    public static void trackScreen(String screenName) {
        pending.add("screen: " + screenName);
    }

    public static void trackEvent(String category, String action) {
        pending.add("event: " + category + " / " + action);
    }

    public static void trackAdNetworkEvent(String network, String event) {
        pending.add("ad network: " + network + " / " + event);
    }

    public static void dispatch() {
        for (String event : pending) {
            Log.i(TAG, appId + " " + event);
        }
        pending.clear();
    }
}
