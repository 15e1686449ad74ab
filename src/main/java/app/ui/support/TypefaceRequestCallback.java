/*
 * Font request callback that passes a typeface to the TypefaceCallback unless it has been
 * cancelled. On success it delivers the retrieved typeface. On failure it delivers the fallback
 * typeface given at construction. Setting cancelled to true stops both kinds of delivery.
 */
package app.ui.support;

import android.graphics.Typeface;

public final class TypefaceRequestCallback extends PackageSetSelectionDialog {
    public boolean cancelled;
    public final Typeface typeface;
    public final TypefaceCallback callback;

    public TypefaceRequestCallback(TypefaceCallback typefaceCallback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = typefaceCallback;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        if (!this.cancelled) {
            // A failed retrieval still yields a typeface, the fallback one.
            this.callback.onTypefaceReady(this.typeface);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        if (!this.cancelled) {
            this.callback.onTypefaceReady(typeface);
        }
    }
}
