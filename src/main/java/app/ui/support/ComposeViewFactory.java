/*
 * Produces the Provider2 disposer for a given AbstractComposeView.
 */
package app.ui.support;

import androidx.compose.ui.platform.AbstractComposeView;

public interface ComposeViewFactory {
    Provider2 createDisposer(AbstractComposeView composeView);
}
