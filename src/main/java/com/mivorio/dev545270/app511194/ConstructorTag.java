/*
 * Empty final class whose package-private constructor limits creation to this package.
 */
package com.mivorio.dev545270.app511194;

public final class ConstructorTag {
    ConstructorTag() {
    }
}
