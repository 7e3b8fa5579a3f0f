package com.mivorio.dev545270.app511194;

public final class ConstructorTag {
    private ConstructorTag() {
    }

    /**
     * Package-private route to the private constructor. The byte argument is ignored.
     */
    ConstructorTag(byte unused) {
        this();
    }
}
