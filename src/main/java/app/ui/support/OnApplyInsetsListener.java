package app.ui.support;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Insets callback of UiHelpers4.applyWindowInsets: besides the view and its insets it gets the
 * padding the view had when the callback was attached, so it can add the insets to that padding.
 */
public interface OnApplyInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, Padding initialPadding);
}
