/*
 * Maps AdPlacement ordinals to 1, 2 and 3 for DOWN, UP and NONE. Each store is guarded, so a
 * constant missing at run time leaves its slot at 0.
 */
package com.mivorio.dev545270.app511194;

final class AnimationDirectionSwitchMap {
    static final int[] adPlacementCases = new int[AdPlacement.values().length];

    static {
        try {
            adPlacementCases[AdPlacement.DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            adPlacementCases[AdPlacement.UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            adPlacementCases[AdPlacement.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
