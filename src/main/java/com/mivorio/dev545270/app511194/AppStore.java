/*
 * Store enum with numeric codes. detect returns the first constant whose code is 0, which is
 * GOOGLE_PLAY as declared.
 */
package com.mivorio.dev545270.app511194;

public enum AppStore {
    GOOGLE_PLAY(0),
    AMAZON_APP_STORE(1),
    SAMSUNG_APP_STORE(2);

    private final int code;

    private AppStore(int code) {
        this.code = code;
    }

    public static AppStore detect() {
        return GOOGLE_PLAY.code == 0 ? GOOGLE_PLAY : (AMAZON_APP_STORE.code == 0 ? AMAZON_APP_STORE : (SAMSUNG_APP_STORE.code == 0 ? SAMSUNG_APP_STORE : GOOGLE_PLAY));
    }
}
