/*
 * Subinterface of ClassNamesProvider that adds no methods of its own.
 */
package com.mivorio.dev545270.app511194;

public interface ExtendedClassNamesProvider extends ClassNamesProvider {
}
