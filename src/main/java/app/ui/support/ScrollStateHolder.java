/*
 * Mutable state for a scroll animation: an Animatable offset starting at 0, a list of pending
 * items, an optional job, and a reverse flag and scope fixed at construction.
 */
package app.ui.support;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;

import java.util.ArrayList;

public final class ScrollStateHolder {
    public Tagged9 job;
    public final Animatable offset;
    public final ArrayList pending = new ArrayList();
    public final boolean reverse;
    public final Provider2 scope;

    public ScrollStateHolder(Provider2 scope, boolean z) {
        this.reverse = z;
        this.scope = scope;
        // 0.01f is the default visibility threshold of Animatable(initialValue).
        this.offset = AnimatableKt.Animatable(0.0f, 0.01f);
    }
}
