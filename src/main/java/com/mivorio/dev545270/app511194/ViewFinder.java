package com.mivorio.dev545270.app511194;

import android.view.View;

final class ViewFinder {

    /**
     * The view with the given id inside the container (the container itself included), or null.
     */
    static View findView(View container, int id) {
        return container.findViewById(id);
    }
}
