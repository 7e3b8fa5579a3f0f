/*
 * Four playback states, declared in the order Stopped, Preparing, Playing, Paused.
 */
package com.mivorio.dev545270.app511194;

enum PlaybackState {
    Stopped,
    Preparing,
    Playing,
    Paused,
}
