/*
 * Starts screens either from a ready Intent or from a class name relative to the app's package
 * name, and notifies ActivityLifecycleHelper just before each startActivity. A name that resolves
 * to an Activity subclass is started with FLAG_ACTIVITY_CLEAR_TOP. Any other class is
 * instantiated, and its runIntent methods are run with the current activity; each run that returns
 * normally is logged as a screen view.
 */
package com.mivorio.dev545270.app511194;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {

    public static void launch(Activity activity, Intent intent) {

        ActivityLifecycleHelper.onActivityStarting();
        activity.startActivity(intent);
    }

    public static void launchByClassName(Activity currentActivity, String activityClassName, String screenName) {
        // Example: package name a.b and class name Main give a.b.Main. getPackageName returns the
        // application id, so the class must sit in a Java package of that exact name.
        String activityClassFullName = currentActivity.getPackageName() + "." + activityClassName;

        Class<?> activityClass;
        try {
            activityClass = Class.forName(activityClassFullName);
            if (Activity.class.isAssignableFrom(activityClass)) {
                // This is an Activity subclass - launch it.
                Intent intent = new Intent(currentActivity, activityClass);
                // With CLEAR_TOP, if the target already runs in the task, the screens above it are
                // closed rather than stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                ActivityLifecycleHelper.onActivityStarting();
                currentActivity.startActivity(intent);
            } else {
                // not an Activity subclass
                // Non-activity classes need an accessible no-arg constructor. Every declared
                // method named runIntent is then invoked with the current activity.
                Object activityObject = activityClass.newInstance();

                Method[] methods = activityClass.getDeclaredMethods();
                for (Method method : methods) {
                    if (method.getName().equals("runIntent")) {
                        try {
                            method.invoke(activityObject, currentActivity);
                            // The screen is tracked only after runIntent returns normally. An
                            // IllegalAccessException here reaches the outer catch and ends the
                            // loop early.
                            Analytics.trackScreen(screenName);
                        } catch (InvocationTargetException e) {
                            // The runIntent(...) method threw; ignore it.
                        }
                    }
                }
            }
        } catch (ClassNotFoundException e) {
        } catch (InstantiationException | IllegalAccessException e) {
            // Ignore instantiation exceptions
        }
    }
}
