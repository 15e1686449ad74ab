/*
 * Passes font load results to a target whose type is chosen by kind: 0 means a Chip, and any other
 * value means a TextLayoutState2 whose referenced listener is told the text changed. The target
 * must match kind, since each branch casts it.
 */
package app.ui.support;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

/** Callback class for receiving {@link Typeface} loading results. */
public final class TypefaceCallbackAdapter extends FontCallback {
    public final int kind;
    public final Object target;

    public TypefaceCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreFailure(int reason) {}

    @Override
    public final void onFontFailed(int reason) {
        // Kind 0 ignores failures; other kinds mark the text dirty and notify the listener only if
        // the reference still holds one.
        switch (kind) {
            case 0: break;
            default:
                final TextLayoutState2 state = (TextLayoutState2) target;
                state.textDirty = true;
                final FontResultListener font = (FontResultListener) state.viewRef.get();
                if (font != null) {
                    font.onTextChanged();
                }
                break;
        }
    }

    @Override
    public final void onFontLoaded(Typeface typeface, boolean isLastCall) {
        switch (kind) {
            case 0: {
                Chip chip = (Chip) target;
                ChipTextDrawable drawable = chip.chipDrawable;
                // Re-sets the drawable's text when visible, or else the chip's current text, then
                // requests layout and a redraw so the new typeface is measured.
                chip.setText(drawable.textVisible ? drawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            }
            default:
                // Only calls that are not the last mark the text dirty; a call with isLastCall
                // true changes nothing.
                if (!isLastCall) {
                    final TextLayoutState2 state = (TextLayoutState2) target;
                    state.textDirty = true;
                    final FontResultListener font = (FontResultListener) state.viewRef.get();
                    if (font != null) {
                        font.onTextChanged();
                    }
                }
                break;
        }
    }
}
