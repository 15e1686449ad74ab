/*
 * Passes a consumed value on to the owner, cast to DarkThemeState; kind decides how the value is
 * read first.
 */
package app.ui.support;

import android.content.res.Configuration;

public final class ConsumerAdapter2 implements ValueConsumer2 {
    public final int kind;
    public final DualSourceContract owner;

    public ConsumerAdapter2(DualSourceContract owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        int mode = this.kind;
        DarkThemeState f;
        // Kind 0 expects a Configuration and passes the night-mode flag that
        // DragCallback.isNightMode derives from it. Kind 1 and any other kind cast the value to
        // LayoutInfoListener and hand it to update directly. A value of another type fails with
        // ClassCastException.
        switch (mode) {
            case 0:
                Configuration configuration = (Configuration) value;
                f = (DarkThemeState) this.owner;
                f.getClass();
                f.update(DragCallback.isNightMode(configuration));
                return;

            case 1:
                LayoutInfoListener layoutInfo = (LayoutInfoListener) value;
                f = ((DarkThemeState) this.owner);
                f.update(layoutInfo);
                return;

            default:
                LayoutInfoListener otherLayoutInfo = (LayoutInfoListener) value;
                f = ((DarkThemeState) this.owner);
                f.update(otherLayoutInfo);
        }
    }

}
