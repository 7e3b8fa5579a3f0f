/*
 * Two package-visible static int counters, both starting at zero.
 */
package com.mivorio.dev545270.app511194;

public final class Counters {
    static int first;
    static int second;
}
