/*
 * Compose tooling animation that also exposes its ComposeTarget state.
 */
package app.ui.support;

import androidx.compose.animation.tooling.ComposeAnimation;

public interface ComposeAnimationProvider extends ComposeAnimation {
    ComposeTarget getState();
}
