/*
 * State holder over a placeholder and style whose onDispose override does nothing and replaces the
 * base version.
 */
package app.ui.support;

public final class EmptyHandler extends BaseStateHolder {

    public EmptyHandler(Placeholder2 placeholder, StyleParams style) {
        super(placeholder, style);
    }

    @Override
    public final void onDispose() {
        // intentionally empty
    }
}
