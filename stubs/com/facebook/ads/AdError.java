/*
 * Stand-in for the Audience Network ad service, which is not in this app: why an ad failed.
 */
package com.facebook.ads;

public final class AdError {
    /** The code of a placement id that names no placement. */
    public static final int NO_FILL_ERROR_CODE = 1001;

    private final int code;

    AdError(int code) {
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }
}
