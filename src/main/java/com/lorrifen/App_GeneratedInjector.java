/*
 * Empty marker interface; the singleton component implements it, so Hilt_App can cast its
 * component to it.
 */
package com.lorrifen;

public interface App_GeneratedInjector {
}
