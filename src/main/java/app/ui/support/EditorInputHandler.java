/*
 * One-argument callback that stores the incoming packed value on the host's fling controller. If
 * the controller was active and its current bounds exist but fall outside its anchor, it flags a
 * refresh and schedules an update. It then clears the active flag on every call.
 */
package app.ui.support;

import app.ui.support.mc3;

public final class EditorInputHandler extends LambdaBase implements mc3 {
    final FlingHost outer;

    public EditorInputHandler(FlingHost flingHost) {
        super(1);
        this.outer = flingHost;
    }

    @Override
    public final Object OooO0oO(Object obj) {
        Rect2 bounds;
        PackedValue layoutCoordinates = (PackedValue) obj;
        FlingController flingController = this.outer.controller;
        flingController.pendingValue = layoutCoordinates;
        if (flingController.active && (bounds = flingController.currentBounds()) != null && !flingController.isWithin(bounds, flingController.anchor)) {
            flingController.needsRefresh = true;
            flingController.scheduleUpdate();
        }
        flingController.active = false;
        return Unit.INSTANCE;
    }
}
