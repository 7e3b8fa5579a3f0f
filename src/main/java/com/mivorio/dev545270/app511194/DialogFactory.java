/*
 * Builds the About dialog with an empty message. prepareDialog later writes the app's name and
 * installed version into it, so the text is read from the package each time it runs.
 */
package com.mivorio.dev545270.app511194;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;

public final class DialogFactory {

    /**
     * Builds dialog 0, the About box. prepareDialog fills in its text.
     */
    public static Dialog createDialog(Activity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.about)
                .setMessage("")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /**
     * Refreshes the About text: the app's name and its installed version.
     */
    public static void prepareDialog(Dialog dialog) {
        Context context = dialog.getContext();
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package can't be found, the About text still appears, with "?" in place of
            // the version.
            version = "?";
        }
        ((AlertDialog) dialog).setMessage(context.getString(R.string.about_message, context.getString(R.string.app_name), version));
    }
}
