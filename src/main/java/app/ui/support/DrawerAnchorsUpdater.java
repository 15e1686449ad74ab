/*
 * Rebuilds a drawer's drag anchors, with Closed at the stored minimum offset and Open at 0. The
 * new anchors are installed on the drawer's swipe state only if they differ from the current ones.
 * A known current offset picks the nearest new anchor as the target. The change runs at once if
 * the swipe mutex is free; otherwise the target is saved as pending.
 */
package app.ui.support;



import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DrawerAnchorsUpdater extends LambdaBase implements Provider2 {
    final DrawerState drawerState;
    final Density density;
    final float $maxValue;
    final float $minValue;

    public DrawerAnchorsUpdater(DrawerState drawerState, Density density, float f) {
        super(0);
        this.drawerState = drawerState;
        this.density = density;
        // The constructor argument becomes the closed offset, and the open offset is fixed at 0.
        this.$minValue = f;
        this.$maxValue = 0.0f;
    }

    @Override
    public final Object invoke() {
        this.drawerState.density = this.density;
        SwipeState swipeState = new SwipeState(this.$minValue, this.$maxValue);
        Map anchorMap = new LinkedHashMap();
        anchorMap.put(DrawerValue.Closed, Float.valueOf(swipeState.$minValue));
        anchorMap.put(DrawerValue.Open, Float.valueOf(swipeState.$maxValue));
        MapDraggableAnchors draggableAnchors = new MapDraggableAnchors(anchorMap);
        SwipeState2 anchoredState = this.drawerState.swipeState;
        Object target;
        // A NaN offset, or no closest anchor, falls back to the current value of anchorsDerived.
        // For example, with min -300 and offset -200, Closed is 100 away and Open is 200 away, so
        // Closed is the target.
        if (!Float.isNaN(anchoredState.readOffset())) {
            target = draggableAnchors.closestAnchor(anchoredState.readOffset());
            if (target == null) {
                target = anchoredState.anchorsDerived.getValue();
            }
        } else {
            target = anchoredState.anchorsDerived.getValue();
        }
        // Equal anchors skip the whole update, so calling this again with unchanged bounds writes
        // no state.
        if (!Intrinsics.areEqual(anchoredState.getAnchors(), draggableAnchors)) {
            ((MutableState) anchoredState.anchorsState).setValue(draggableAnchors);
            SwipeAnchorUpdate swipeAnchorUpdate = new SwipeAnchorUpdate(anchoredState, target);
            FlowBuffer lock = anchoredState.mutex.lock;
            // tryLock does not wait. If the mutex is held elsewhere, the target is stored through
            // setPendingAnchor and the anchor update is not run here.
            boolean locked = lock.tryLock();
            if (locked) {
                try {
                    swipeAnchorUpdate.run();
                } finally {
                    // Unlocking in finally releases the mutex even if the update throws.
                    lock.unlock(null);
                }
            }
            if (!locked) {
                anchoredState.setPendingAnchor(target);
            }
        }
        return Unit.INSTANCE;
    }
}
