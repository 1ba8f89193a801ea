/*
 * Names the toolbar parts a screen can hide: the navigation icon and the title.
 */
package com.lorrifen.ui.toolbar;

public enum ToolbarElement {
    MENU_DRAWER,
    TITLE
}
