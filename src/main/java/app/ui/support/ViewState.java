/*
 * A plain mutable record of public fields with no behavior: views, start and end coordinates,
 * flags, transition and scene state, an index and a saved Bundle. Holders read and write these
 * fields directly.
 */
package app.ui.support;


import androidx.compose.animation.core.TransitionState;
import android.os.Bundle;
import android.view.View;

public final class ViewState {
    // View related state
    public View contentView;
    public View anchorView;

    public int startX;
    public int startY;
    public int endX;

    // Boolean flags
    public boolean isEnabled;
    public boolean isVisible;
    public boolean isFocused;
    public boolean isExpanded;
    public boolean isAnimating;

    public StateOwner stateOwner;
    public TransitionState transition;
    public SceneState scene;
    public PopupMenuBuilder layoutInfo;

    public int index;
    public Bundle savedState;
}
