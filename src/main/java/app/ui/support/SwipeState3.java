/*
 * Holds the state of one swipe gesture in Compose snapshot state: pinned, visible, expanded and
 * settling flags, plus an offset. toggle either expands, which needs expandAnimation and target to
 * be set while visible is false, or collapses when already expanded, and each action runs as a
 * coroutine in scope. reset clears each raised flag and starts its matching job, then returns the
 * offsets, the target and the animations to their starting values.
 */
package app.ui.support;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class SwipeState3 {
    public static final int STABILITY = 0;
    // Both packed 32-bit halves set to Integer.MAX_VALUE.
    public static final long INITIAL_STATE = ((long) Integer.MAX_VALUE & 0xffffffffL) | ((long) Integer.MAX_VALUE << 32);
    public SwipeAnimation expandAnimation;
    public SwipeAnimation collapseAnimation;
    public SwipeAnimation pinAnimation;
    public boolean dragging;
    public final CoroutineScope2 scope;
    public final SwipeCallbacks callbacks;
    public final SwipeConfig config;
    public final MutableState pinned;
    public final MutableState visible;
    public final MutableState expanded;
    public final MutableState settling;
    public long offsetPacked;
    public long startOffset;
    public SwipeTarget target;
    public final AnimatableValue expandedOffset;
    public final AnimatableValue collapsedScale;
    public final MutableState offsetState;
    public long lastOffset;

    public SwipeState3(CoroutineScope2 scope, SwipeCallbacks callbacks, SwipeConfig config) {
        this.scope = scope;
        this.callbacks = callbacks;
        this.config = config;
        Boolean initial = Boolean.FALSE;
        // All four flags start false, and the structural equality policy treats writing an equal
        // value as no change.
        this.pinned = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.visible = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.expanded = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.settling = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.offsetPacked = INITIAL_STATE;
        this.startOffset = 0L;
        // Without callbacks there is no target, so toggle cannot take its expand branch until one
        // is assigned.
        this.target = callbacks != null ? callbacks.createTarget() : null;
        this.expandedOffset = new AnimatableValue(new IntOffsetValue(0L), ColorSchemePairs.outlinePair, null, 12);
        this.collapsedScale = new AnimatableValue(Float.valueOf(1.0F), ColorSchemePairs.primaryPair, null, 12);
        IntOffsetValue obj = new IntOffsetValue(0L);
        this.offsetState = SnapshotStateKt.mutableStateOf(obj, SnapshotStateKt.structuralEqualityPolicy());
        this.lastOffset = INITIAL_STATE;
    }

    public final void toggle() {
        boolean visible;
        SwipeTarget target = this.target;
        SwipeAnimation animation = this.expandAnimation;
        // This is the collapse path: it is taken when already visible or when the animation or
        // target is missing, and it does nothing unless expanded is set.
        if ((Boolean) ((SnapshotValue) this.visible).getValue() || animation == null || target == null) {
            boolean z = this.isExpanded();
            if (z) {
                if (target != null) {
                    target.setProgress(1.0F);
                }
                CoroutineLauncher.launch(this.scope, null, null, new CollapseSwipeAction(this, null), 3);
            }
        } else {
            // Sets the visible flag first, so a second toggle before the job finishes takes the
            // collapse path instead of expanding again.
            setExpanded(true);
            boolean expanded = isExpanded();
            // The job receives !expanded; only when the item was not yet expanded does the target
            // restart from progress 0.
            visible = !expanded;
            if (!expanded) {
                target.setProgress(0.0F);
            }
            CoroutineLauncher.launch(this.scope, null, null, new ExpandSwipeAction(visible, this, animation, target, null), 3);
        }
    }

    public final boolean isExpanded() {
        return (Boolean) ((SnapshotValue) this.expanded).getValue();
    }

    /**
     * Each flag is cleared before its job is launched, so the job observes the cleared value.
     */
    public final void reset() {
        if ((Boolean) ((SnapshotValue) this.pinned).getValue()) {
            setPinned(false);
            CoroutineLauncher.launch(this.scope, null, null, new StateRefreshLoop(this, null), 3);
        }
        if ((Boolean) ((SnapshotValue) this.visible).getValue()) {
            setExpanded(false);
            CoroutineLauncher.launch(this.scope, null, null, new ResetLambda(this, null), 3);
        }
        boolean flag = this.isExpanded();
        if (flag) {
            setVisible(false);
            CoroutineLauncher.launch(this.scope, null, null, new AwaitAndInvokeJob(this, null), 3);
        }
        this.dragging = false;
        // Puts offsetState back to zero and offsetPacked back to its initial value for the next
        // gesture.
        this.setOffset(0L);
        this.offsetPacked = INITIAL_STATE;
        SwipeTarget target = this.target;
        // The target is handed to callbacks.release only when both target and callbacks are
        // non-null; it is dropped afterwards either way.
        if (target != null) {
            SwipeCallbacks callbacks = this.callbacks;
            if (callbacks != null) {
                callbacks.release(target);
            }
        }
        this.target = null;
        // Clearing the animations makes later toggle calls take the collapse path until
        // expandAnimation and target are set again.
        this.expandAnimation = null;
        this.collapseAnimation = null;
        this.pinAnimation = null;
    }

    /**
     * Writes the visible flag that toggle and reset test, not the expanded flag.
     */
    public final void setExpanded(boolean value) {
        Boolean boxed = value;
        ((SnapshotValue) this.visible).setValue(boxed);
    }

    public final void setPinned(boolean value) {
        Boolean boxed = value;
        ((SnapshotValue) this.pinned).setValue(boxed);
    }

    /**
     * Writes the expanded flag that isExpanded reads.
     */
    public final void setVisible(boolean value) {
        Boolean boxed = value;
        ((SnapshotValue) this.expanded).setValue(boxed);
    }

    /**
     * Wraps the packed offset in a new IntOffsetValue before storing it in offsetState.
     */
    public final void setOffset(long newOffset) {
        IntOffsetValue value = new IntOffsetValue(newOffset);
        ((SnapshotValue) this.offsetState).setValue(value);
    }
}
