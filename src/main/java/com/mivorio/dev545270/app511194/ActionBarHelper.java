package com.mivorio.dev545270.app511194;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Action bar style and theme, and the navigation menu shared by every screen.
 */
public final class ActionBarHelper {

    /**
     * The theme's index in action_bar_colors.
     */
    public static int getThemeId(Activity activity) {
        return activity.getResources().getInteger(R.integer.action_bar_theme);
    }

    /**
     * Sets the style's display options; homeAsUp adds the up arrow.
     */
    public static void applyStyle(ActionBar actionBar, boolean homeAsUp, int displayOptions) {
        actionBar.setDisplayOptions(displayOptions | (homeAsUp ? ActionBar.DISPLAY_HOME_AS_UP : 0));
    }

    public static void configureActionBar(Activity activity, ActionBar actionBar, int themeId) {
        actionBar.setTitle(activity.getTitle());
        applyTheme(actionBar, themeId);
    }

    /**
     * Colours the bar with the theme's entry of action_bar_colors. A screen with no bar is left.
     */
    public static void applyTheme(ActionBar actionBar, int themeId) {
        if (actionBar != null) {
            TypedArray colors = actionBar.getThemedContext().getResources().obtainTypedArray(R.array.action_bar_colors);
            actionBar.setBackgroundDrawable(new ColorDrawable(colors.getColor(themeId, 0)));
            colors.recycle();
        }
    }

    /**
     * Adds one navigation item per screen, each with the id named after its screen's class, and
     * About.
     */
    public static void addMenuItems(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.navigation_menu, menu);
    }

    /**
     * Opens the chosen screen or the About dialog (dialog 0). Any other item gives false.
     */
    @SuppressWarnings("deprecation")
    public static boolean handleMenuItem(Activity activity, MenuItem item) {
        if (item.getGroupId() == R.id.navigation) {
            String className = activity.getResources().getResourceEntryName(item.getItemId());
            ActivityLauncher.launchByClassName(activity, className, item.getTitle().toString());
            return true;
        }
        if (item.getItemId() == R.id.about) {
            activity.showDialog(0);
            return true;
        }
        return false;
    }
}
