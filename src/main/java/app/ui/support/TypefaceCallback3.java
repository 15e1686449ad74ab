/*
 * Applies an asynchronously loaded font to a text view that is held only weakly. On API 28 and
 * above, a weight other than -1 is applied to the typeface, with italic taken from the bit of
 * value 2 in style.
 */
package app.ui.support;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class TypefaceCallback3 extends ShortcutStubs {
    public final FontHolder holder;
    public final int weight;
    public final int style;
    public final WeakReference viewRef;

    public TypefaceCallback3(FontHolder holder, int weight, int style, WeakReference viewRef) {
        this.holder = holder;
        this.weight = weight;
        this.style = style;
        this.viewRef = viewRef;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        Typeface loadedFont = typeface;
        if (Build.VERSION.SDK_INT >= 28) {
            int i = this.weight;
            if (i != -1) {
                int i2 = this.style;
                loadedFont = TypefaceCompat.createTypeface(loadedFont, i, (i2 & 2) != 0);
            }
        }
        FontHolder holder = this.holder;
        // Results are ignored once the holder is inactive. Otherwise the typeface is stored on the
        // holder even if the view has already been collected.
        if (holder.active) {
            holder.typeface = loadedFont;
            TextView textView = (TextView) this.viewRef.get();
            if (textView != null) {
                // An attached view gets the typeface through a runnable posted to its message
                // queue, while a detached one is updated directly.
                if (textView.isAttachedToWindow()) {
                    int i3 = holder.textStyle;
                    final TextView textView2 = textView;
                    final Typeface typeface2 = loadedFont;
                    textView.post(new ActionRunnable3(textView2, typeface2, i3, 0));
                    return;
                }
                textView.setTypeface(loadedFont, this.holder.textStyle);
            }
        }
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
    }
}
