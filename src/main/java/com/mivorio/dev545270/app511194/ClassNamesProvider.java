/*
 * Contract for objects that return an array of class names for a Context.
 */
package com.mivorio.dev545270.app511194;

import android.content.Context;

public interface ClassNamesProvider {
    String[] getClassNamesArray(Context context);
}
