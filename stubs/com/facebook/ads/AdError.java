/*
 * Stand-in for the Audience Network ad service, which is not in this app: why an ad failed.
 */
package com.facebook.ads;

public final class AdError {
    AdError() {
    }
}
