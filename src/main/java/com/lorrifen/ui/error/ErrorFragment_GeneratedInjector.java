/*
 * Injector type with no methods; Hilt_ErrorFragment casts its component to it but calls nothing on
 * it.
 */
package com.lorrifen.ui.error;

public interface ErrorFragment_GeneratedInjector {
}
