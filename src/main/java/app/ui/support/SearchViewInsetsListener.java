/*
 * Insets callbacks for a SearchView. One pads its OooOOoo view horizontally by the system insets,
 * and the other hands the insets to a SearchView static helper.
 */
package app.ui.support;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements OnApplyInsetsListener, InsetsListener {
    public final SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insetsCompat, Padding padding) {
        boolean isRtl = UiHelpers4.isRtl(this.searchView.OooOOoo);
        // Start and end are swapped in right-to-left layout, so i is always the left padding and
        // i2 the right. The left and right system insets are then added, while top and bottom keep
        // their saved values.
        int i = isRtl ? padding.end : padding.start;
        int i2 = isRtl ? padding.start : padding.end;
        Insets2 systemInsets = insetsCompat.impl.getInsets(647);
        int i3 = systemInsets.left;
        int i4 = padding.bottom;
        this.searchView.OooOOoo.setPadding(i + i3, padding.top, i2 + systemInsets.right, i4);
        return insetsCompat;
    }

    @Override
    public InsetsCompat onWindowInsetsReceived(View view, InsetsCompat insetsCompat) {
        // The insets are returned unchanged after the helper call, so this listener consumes none
        // of them.
        SearchView.OooO0o0(this.searchView, insetsCompat);
        return insetsCompat;
    }
}
