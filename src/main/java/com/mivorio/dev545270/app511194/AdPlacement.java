package com.mivorio.dev545270.app511194;

/**
 * Where a banner sits in its screen: DOWN and UP slide it away after a while, NONE keeps it.
 */
public enum AdPlacement {
    DOWN,
    UP,
    NONE,
}
