/*
 * Final class with no declared members or behavior.
 */
package com.mivorio.dev545270.app511194;

public final class EmptyHolder {
}
