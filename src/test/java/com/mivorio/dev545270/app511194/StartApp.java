package com.mivorio.dev545270.app511194;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric as Android does: the activity that the manifest's MAIN/LAUNCHER
 * entry names, found through the PackageManager. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Resolves the launcher activity from the manifest and starts it. */
    static Activity startLauncher() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> activityClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(activityClass, main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name)).setup().get();
    }

    @Test
    public void start() throws Exception {
        Activity screen = startLauncher();
        WebView webView = (WebView) screen.findViewById(R.id.webView1);
        System.out.println("screen: " + screen.getClass().getName());
        System.out.println("title: " + screen.getTitle());
        System.out.println("url: " + shadowOf(webView).getLastLoadedUrl());
    }
}
