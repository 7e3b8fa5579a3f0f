package com.mivorio.dev545270.app511194;

final class PlaybackStateSwitchMap {
    /**
     * Case numbers follow the order Preparing=1, Stopped=2, Playing=3, Paused=4, not the
     * declaration order. Each catch keeps the class loadable when a constant is missing.
     */
    static final int[] $SwitchMap$com$mivorio$dev545270$app511194$PlaybackState = new int[PlaybackState.values().length];

    static {
        try {
            $SwitchMap$com$mivorio$dev545270$app511194$PlaybackState[PlaybackState.Preparing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mivorio$dev545270$app511194$PlaybackState[PlaybackState.Stopped.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mivorio$dev545270$app511194$PlaybackState[PlaybackState.Playing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mivorio$dev545270$app511194$PlaybackState[PlaybackState.Paused.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
