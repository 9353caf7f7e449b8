/*
 * Wraps the toolbar so that several screen bindings can nest it.
 */
package app.layouts;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarBinding {
    public final Toolbar toolbar;

    public ToolbarBinding(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
