package app.ui.support;

import java.util.ArrayList;

/**
 * Holds a scroll offset animatable that starts at 0, a pending list and the current job.
 */
public final class ScrollStateHolder {
    public Tagged9 job;
    public final AnimatableValue offset;
    public final ArrayList pending = new ArrayList();
    public final boolean reverse;
    public final Provider2 scope;

    public ScrollStateHolder(Provider2 jc, boolean z) {
        this.reverse = z;
        this.scope = jc;
        this.offset = Animatables.createAnimatable(0.0f);
    }
}
