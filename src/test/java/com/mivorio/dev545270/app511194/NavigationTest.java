/*
 * Robolectric tests for the options menu, the About dialog, the bar theme and ActivityLauncher.
 * Each screen is started with WebsiteScreenTest.start and its menu is reached through
 * WebsiteScreenTest.optionsMenu. ActivityLifecycleHelper.screenStarting is cleared before a launch
 * so the test can see the launch set it again. Started intents are read from the shadow activity,
 * dialogs from ShadowDialog, and tracked screen names from the Analytics log after a dispatch.
 */
package com.mivorio.dev545270.app511194;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.internal.view.menu.MenuItemWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The navigation menu, the About dialog, the action bar's theme and ActivityLauncher's paths.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void navigationItemsStartTheirScreenOnTopOfTheTask() {
        for (Class<? extends SherlockActivity> variant : WebsiteScreenTest.VARIANTS) {
            SherlockActivity screen = WebsiteScreenTest.start(variant).get();
            // Cleared so the assertion below proves that choosing a navigation item sets it.
            ActivityLifecycleHelper.screenStarting = false;
            WebsiteScreenTest.optionsMenu(screen).performIdentifierAction(R.id.Website330243, 0);

            Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals(Website330243.class.getName(), started.getComponent().getClassName());
            // FLAG_ACTIVITY_CLEAR_TOP must be set so activities above an existing Website330243
            // are removed rather than another copy being stacked.
            assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            assertTrue(ActivityLifecycleHelper.screenStarting);
        }
    }

    @Test
    public void anItemThatIsNotNavigationIsLeftToTheActivity() {
        SherlockActivity screen = WebsiteScreenTest.start(Website330232.class).get();
        Menu menu = WebsiteScreenTest.optionsMenu(screen);

        // handleMenuItem returns false for refresh and must neither start a screen nor open a
        // dialog.
        assertFalse(ActionBarHelper.handleMenuItem(screen, new MenuItemWrapper(menu.findItem(R.id.refresh))));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aboutOpensDialogZeroWithTheAppsVersion() {
        for (Class<? extends SherlockActivity> variant : WebsiteScreenTest.VARIANTS) {
            SherlockActivity screen = WebsiteScreenTest.start(variant).get();
            WebsiteScreenTest.optionsMenu(screen).performIdentifierAction(R.id.about, 0);

            AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(about.isShowing());
            // The About dialog's message must carry the app name and its version.
            assertEquals("Mivorio Websites, version 1.0", ((TextView) about.findViewById(android.R.id.message)).getText().toString());
        }
    }

    @Test
    public void everyStartAppliesTheThemeAgain() throws Exception {
        for (Class<? extends SherlockActivity> variant : WebsiteScreenTest.VARIANTS) {
            ActivityController<? extends SherlockActivity> controller = WebsiteScreenTest.start(variant);
            // Overwriting the bar background with another colour shows that the restart below
            // applies the theme colour again.
            controller.get().getSupportActionBar().setBackgroundDrawable(new ColorDrawable(0xFF000000));
            controller.pause().stop().restart().start().resume();
            // The colour is read back through reflection by WebsiteScreenTest.barColor.
            assertEquals(0xFF1565C0, WebsiteScreenTest.barColor(controller.get()));
        }
    }

    @Test
    public void aClassThatIsNotAnActivityRunsWithTheActivityAndIsTracked() {
        SherlockActivity screen = WebsiteScreenTest.start(Website330232.class).get();
        // RunIntentTarget is not an activity, so launchByClassName must call its runIntent with
        // the screen, start no activity and track the given title as a screen name.
        ActivityLauncher.launchByClassName(screen, "RunIntentTarget", "Target screen");
        // A dispatch is needed before the tracked screen name shows up in the log.
        Analytics.dispatch();

        assertSame(screen, RunIntentTarget.ranWith);
        assertTrue(ShadowLog.getLogsForTag(Analytics.TAG).stream().anyMatch(log -> log.msg.endsWith("screen: Target screen")));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anUnknownNameLaunchesNothing() {
        SherlockActivity screen = WebsiteScreenTest.start(Website330232.class).get();
        // A class name that matches nothing must start no activity.
        ActivityLauncher.launchByClassName(screen, "NoSuchScreen", "Nothing");
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
