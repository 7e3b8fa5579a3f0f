/*
 * Stand-in for the Audience Network ad service, which is not in this app: why an ad failed;
 * a() gives the error code.
 */
package com.facebook.ads;

public final class AdError {
    private final int code;

    AdError(int code) {
        this.code = code;
    }

    public int a() {
        return code;
    }
}
