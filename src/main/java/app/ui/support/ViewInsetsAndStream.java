/*
 * Serves two roles on one stored target: as an insets listener the target must be margin layout
 * params, and as an IOSupplier it must be a byte array. Using the wrong role fails with a
 * ClassCastException.
 */
package app.ui.support;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.search.SearchView;

import java.io.IOException;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream;

public final class ViewInsetsAndStream implements InsetsListener, IOSupplier {

    public final int leftInset;
    public final int rightInset;
    public final Object target;

    public ViewInsetsAndStream(int i, int i2, Object obj) {
        this.target = obj;
        this.leftInset = i;
        this.rightInset = i2;
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View v, InsetsCompat insets) {
        int i = SearchView.OoooO00;
        // Each margin becomes the stored base plus the matching bar inset: leftInset 16 with a
        // left bar inset of 24 gives leftMargin 40, and the right side works the same way.
        InsetValues systemBars = insets.impl.getInsets(647);
        ((ViewGroup.MarginLayoutParams) this.target).leftMargin = this.leftInset + systemBars.left;
        ((ViewGroup.MarginLayoutParams) this.target).rightMargin = this.rightInset + systemBars.right;
        return insets;
    }

    @Override
    public Object get() throws IOException {
        // Passes leftInset, the target array and rightInset to the helper in that order and
        // returns its result.
        return UnsynchronizedByteArrayOutputStream.OooO0oO(this.leftInset, (byte[]) this.target, this.rightInset);
    }
}
