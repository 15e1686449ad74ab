/*
 * Passes a font retrieval result into a TextStyleSpec and then on to a dialog callback.
 */
package app.ui.support;

import android.graphics.Typeface;

public final class TypefaceCallback4 extends ShortcutStubs {
    public final TextStyleSpec holder;
    public final PackageSetSelectionDialog resultCallback;

    public TypefaceCallback4(TextStyleSpec holder, PackageSetSelectionDialog resultCallback) {
        this.holder = holder;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        // The retrieved typeface is restyled with holder.textStyle before it is stored and passed
        // on with false.
        holder.font = Typeface.create(typeface, holder.textStyle);
        holder.fontResolved = true;
        Typeface resultTypeface = holder.font;
        resultCallback.onFontRetrieved(resultTypeface, false);
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // fontResolved is set on failure too, so it records that retrieval ended rather than that
        // a font exists; holder.font keeps its previous value.
        holder.fontResolved = true;
        resultCallback.onFontRetrievalFailed(reason);
    }
}
