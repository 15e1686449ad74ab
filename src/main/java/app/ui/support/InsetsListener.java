package app.ui.support;

import androidx.core.view.OnApplyWindowInsetsListener;

/**
 * Callback that receives a view with its insets and returns the insets left over: the core
 * library's OnApplyWindowInsetsListener, onApplyWindowInsets(View, WindowInsetsCompat).
 */
public interface InsetsListener extends OnApplyWindowInsetsListener {
}
