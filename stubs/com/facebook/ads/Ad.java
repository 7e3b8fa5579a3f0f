/*
 * Stand-in for the Audience Network ad service, which is not in this app: an ad that a listener
 * is told about.
 */
package com.facebook.ads;

public interface Ad {
}
