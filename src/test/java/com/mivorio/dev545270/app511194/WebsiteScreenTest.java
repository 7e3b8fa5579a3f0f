/*
 * Robolectric tests for behaviour shared by the website screens, run on each class in VARIANTS,
 * plus helpers that the other test classes reuse. start builds a screen through the full setup,
 * webView finds its WebView, and optionsMenu and barColor locate the action bar's ActionMenuView
 * in the window's view tree. Page loads, history, downloads and geolocation are driven by calling
 * the WebViewClient, DownloadListener and WebChromeClient that the screen registered on its shadow
 * WebView, and the results are read back from that shadow.
 */
package com.mivorio.dev545270.app511194;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ActionMenuView;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a screen does, checked on Website330232 and Website330238, one of each of the two ways the
 * screens' code is written.
 */
@RunWith(RobolectricTestRunner.class)
public class WebsiteScreenTest {

    /**
     * Intent extra naming a page path relative to the screen's own asset folder.
     */
    static final String PAGE_EXTRA = "com.mivorio.dev545270.app511194.NAVIGATION_PAGE";
    static final List<Class<? extends SherlockActivity>> VARIANTS = Arrays.asList(Website330232.class, Website330238.class);

    /**
     * setup runs create, start, postCreate, resume and visible, so the returned controller holds a
     * visible screen that has built its menu.
     */
    static <T extends Activity> ActivityController<T> start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup();
    }

    static WebView webView(Activity screen) {
        return (WebView) screen.findViewById(R.id.webView1);
    }

    /** The options menu that the screen built, as the action bar shows it. */
    static Menu optionsMenu(Activity screen) {
        // Throws NullPointerException when no ActionMenuView is found in the window.
        return findMenuView(screen.getWindow().getDecorView()).getMenu();
    }

    /**
     * Depth-first search of the view tree that returns the first ActionMenuView met, or null if
     * there is none.
     */
    private static ActionMenuView findMenuView(View view) {
        if (view instanceof ActionMenuView) {
            return (ActionMenuView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ActionMenuView found = findMenuView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static int barColor(Activity screen) throws Exception {
        // The ActionMenuView's grandparent is taken to be the bar container whose background holds
        // the bar colour.
        View container = (View) findMenuView(screen.getWindow().getDecorView()).getParent().getParent();
        // getDeclaredField looks only at the container's own class, so it throws
        // NoSuchFieldException if mBackground is declared in a superclass instead.
        java.lang.reflect.Field background = container.getClass().getDeclaredField("mBackground");
        background.setAccessible(true);
        // Fails with ClassCastException unless the background is a ColorDrawable.
        return ((ColorDrawable) background.get(container)).getColor();
    }

    @Test
    public void launcherOpensFirstScreenWithPageStyledBarAndMenu() throws Exception {
        // The screen comes from the manifest's launcher entry, resolved as a device would resolve
        // it.
        SherlockActivity screen = (SherlockActivity) StartApp.startLauncher();

        assertEquals(Website330232.class, screen.getClass());
        assertEquals("file:///android_asset/Website330232/index.html", shadowOf(webView(screen)).getLastLoadedUrl());
        // The display options must be exactly home plus title, with no other flag set.
        assertEquals(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE, screen.getSupportActionBar().getDisplayOptions());
        assertEquals(0xFF1565C0, barColor(screen));
        Menu menu = optionsMenu(screen);
        assertEquals("Refresh", menu.findItem(R.id.refresh).getTitle());
        assertEquals("Website 330246", menu.findItem(R.id.Website330246).getTitle());
    }

    @Test
    public void pageExtraOpensAssetPageEmptyExtraTheConfiguredPageAndRecreateTheSavedState() {
        for (Class<? extends SherlockActivity> variant : VARIANTS) {
            String name = variant.getSimpleName();
            Intent withPage = new Intent().setClassName("com.mivorio.dev545270.app511194", variant.getName()).putExtra(PAGE_EXTRA, "/x.html");
            Activity screen = Robolectric.buildActivity(variant, withPage).setup().get();
            assertEquals("file:///android_asset/" + name + "/x.html", shadowOf(webView(screen)).getLastLoadedUrl());

            // An empty page extra falls back to index.html in the same folder.
            ActivityController<? extends SherlockActivity> controller = Robolectric.buildActivity(variant, withPage.putExtra(PAGE_EXTRA, "")).setup();
            assertEquals("file:///android_asset/" + name + "/index.html", shadowOf(webView(controller.get())).getLastLoadedUrl());

            // Pushing a history entry makes saved.html the current URL, which must survive
            // saveInstanceState and recreate.
            shadowOf(webView(controller.get())).pushEntryToHistory("file:///android_asset/" + name + "/saved.html");
            Bundle saved = new Bundle();
            controller.saveInstanceState(saved);
            assertTrue(saved.containsKey("android:viewHierarchyState"));
            controller.recreate();
            assertEquals("file:///android_asset/" + name + "/saved.html", webView(controller.get()).getUrl());
        }
    }

    @Test
    public void refreshReloadsThePage() {
        for (Class<? extends SherlockActivity> variant : VARIANTS) {
            Activity screen = start(variant).get();
            optionsMenu(screen).performIdentifierAction(R.id.refresh, 0);
            // Each refresh click must cause exactly one reload.
            assertEquals(1, shadowOf(webView(screen)).getReloadInvocations());
        }
    }

    private static void pressBack(Activity screen) {
        // A full down-then-up pair is sent, as a hardware key press does.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backWalksPageHistoryThenClosesTheScreenTellingTheHelper() {
        for (Class<? extends SherlockActivity> variant : VARIANTS) {
            Activity screen = start(variant).get();
            // While the page can go back, back steps the WebView history and leaves the screen
            // open.
            shadowOf(webView(screen)).setCanGoBack(true);
            pressBack(screen);
            assertEquals(1, shadowOf(webView(screen)).getGoBackInvocations());
            assertFalse(screen.isFinishing());

            shadowOf(webView(screen)).setCanGoBack(false);
            // Set beforehand so the assertion below shows that closing the screen clears it.
            ActivityLifecycleHelper.screenStarting = true;
            pressBack(screen);
            // The count stays at 1: with no history, back closes the screen instead of calling
            // goBack.
            assertEquals(1, shadowOf(webView(screen)).getGoBackInvocations());
            assertFalse(ActivityLifecycleHelper.screenStarting);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void refreshItemShowsProgressWhileAPageLoads() {
        for (Class<? extends SherlockActivity> variant : VARIANTS) {
            Activity screen = start(variant).get();
            WebView webView = webView(screen);
            // A started page must put a ProgressBar in the refresh item's action view, and a
            // finished page must remove it again.
            shadowOf(webView).getWebViewClient().onPageStarted(webView, "file:///android_asset/a.html", null);
            assertTrue(optionsMenu(screen).findItem(R.id.refresh).getActionView() instanceof ProgressBar);
            shadowOf(webView).getWebViewClient().onPageFinished(webView, "file:///android_asset/a.html");
            assertNull(optionsMenu(screen).findItem(R.id.refresh).getActionView());
        }
    }

    @Test
    public void loadStartedBeforeTheMenuExistedShowsOnceTheMenuIsMade() {
        for (Class<? extends SherlockActivity> variant : VARIANTS) {
            // create alone builds the WebView before any options menu exists; the page start is
            // reported then, and the menu built later in the lifecycle must still show progress.
            ActivityController<? extends SherlockActivity> controller = Robolectric.buildActivity(variant).create();
            WebView webView = webView(controller.get());
            shadowOf(webView).getWebViewClient().onPageStarted(webView, "file:///android_asset/a.html", null);
            controller.start().postCreate(null).resume().visible();
            assertTrue(optionsMenu(controller.get()).findItem(R.id.refresh).getActionView() instanceof ProgressBar);
        }
    }

    @Test
    public void downloadHandsTheUrlToAnotherApp() {
        for (Class<? extends SherlockActivity> variant : VARIANTS) {
            Activity screen = start(variant).get();
            ActivityLifecycleHelper.screenStarting = false;
            // The listener must start an ACTION_VIEW intent carrying the URL, and the launch must
            // set screenStarting again.
            shadowOf(webView(screen)).getDownloadListener().onDownloadStart("http://localhost/file.pdf", "agent", "", "application/pdf", 10);
            Intent view = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("http://localhost/file.pdf", view.getDataString());
            assertTrue(ActivityLifecycleHelper.screenStarting);
        }
    }

    @Test
    public void geolocationIsGrantedOnlyWhereTheScreenEnablesIt() {
        // Only these two screens grant geolocation; the other two checked here must deny it.
        List<Class<? extends SherlockActivity>> granting = Arrays.asList(Website330232.class, Website330245.class);
        for (Class<? extends SherlockActivity> screenClass : Arrays.asList(Website330232.class, Website330235.class, Website330238.class, Website330245.class)) {
            // A one-element array lets the lambda callback hand back the allow flag.
            Boolean[] answer = new Boolean[1];
            shadowOf(webView(start(screenClass).get())).getWebChromeClient()
                    .onGeolocationPermissionsShowPrompt("file://", (origin, allow, retain) -> answer[0] = allow);
            // The class name is the assertion message, so a failure names the screen.
            assertEquals(screenClass.getSimpleName(), granting.contains(screenClass), answer[0]);
        }
    }

    @Test
    public void lifecycleReachesTheWebViewAndTheHelpers() {
        for (Class<? extends SherlockActivity> variant : VARIANTS) {
            ActivityController<? extends SherlockActivity> controller = start(variant);
            WebView webView = webView(controller.get());
            controller.pause();
            // Pausing the activity must pause its WebView, and resuming must resume it.
            assertTrue(shadowOf(webView).wasOnPauseCalled());
            controller.resume();
            assertTrue(shadowOf(webView).wasOnResumeCalled());
            // The lifecycle is run to destroy so each variant's screen is torn down before the
            // next one starts.
            controller.pause().stop().destroy();
        }
    }
}
