package com.mivorio.dev545270.app511194;

import android.content.Context;
import android.content.res.Resources;

public final class StyleResolver {

    /**
     * The action bar display options of the named style, from the integer resource
     * style_&lt;name&gt;.
     */
    public int resolve(Context context, String styleName) {
        Resources resources = context.getResources();
        return resources.getInteger(resources.getIdentifier("style_" + styleName, "integer", context.getPackageName()));
    }
}
