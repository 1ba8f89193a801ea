/*
 * A stateless singleton with no members, reachable only through INSTANCE.
 */
package com.lorrifen.ui.toolbar;

public final class ToolbarLogo {

    public static final ToolbarLogo INSTANCE = new ToolbarLogo();

    private ToolbarLogo() {}
}
