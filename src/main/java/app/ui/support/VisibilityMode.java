/*
 * ViewItem variant for the private-to-this visibility. Its shared instance PRIVATE_TO_THIS is
 * named private_to_this with a false flag, and getText returns a fixed text that puts the
 * qualifier inside a block comment.
 */
package app.ui.support;

public final class VisibilityMode
extends ViewItem {
    public static final VisibilityMode PRIVATE_TO_THIS;

    static {
        PRIVATE_TO_THIS = new VisibilityMode(
            "private_to_this",
            false
        );
    }

    @Override
    public final String getText() {
        return "private/*private to this*/";
    }

    public VisibilityMode(
        final String name,
        final boolean value
    ) {
        super(
            name,
            value
        );
    }
}
