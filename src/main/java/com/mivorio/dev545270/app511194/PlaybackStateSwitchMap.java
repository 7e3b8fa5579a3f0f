/*
 * Maps PlaybackState ordinals to 1 through 4 for Preparing, Stopped, Playing and Paused, an order
 * different from the declaration order. Each store is guarded, so a constant missing at run time
 * leaves its slot at 0.
 */
package com.mivorio.dev545270.app511194;

final class PlaybackStateSwitchMap {
    static final int[] playbackStateCases = new int[PlaybackState.values().length];

    static {
        try {
            playbackStateCases[PlaybackState.Preparing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            playbackStateCases[PlaybackState.Stopped.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            playbackStateCases[PlaybackState.Playing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            playbackStateCases[PlaybackState.Paused.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
