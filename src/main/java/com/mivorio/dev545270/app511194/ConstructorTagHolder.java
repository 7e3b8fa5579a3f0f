/*
 * Holds one shared ConstructorTag, created when this holder class initializes.
 */
package com.mivorio.dev545270.app511194;

final class ConstructorTagHolder {
    public static final ConstructorTag instance = new ConstructorTag();
}
