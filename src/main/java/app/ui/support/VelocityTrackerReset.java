/*
 * Callback run for each pointer change. It feeds the change into a velocity tracker and computes x
 * and y velocity, capped by the view configuration's maximum fling velocity. It then clears both
 * axis trackers' samples, their indexes and the last timestamp. If the outer node holds a
 * continuation, that continuation is resumed with the velocity, with any NaN component replaced by
 * 0.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class VelocityTrackerReset extends LambdaBase implements Function1 {
    final VelocityState velocityTracker;
    final PointerScope pointerInputScope;
    final RippleNode outer;

    public VelocityTrackerReset(VelocityState velocityState, PointerScope pointerInputScope, RippleNode rippleNode) {
        super(1);
        this.velocityTracker = velocityState;
        this.pointerInputScope = pointerInputScope;
        this.outer = rippleNode;
    }

    @Override
    public final Object invoke(Object any) {
        PointerChange pointerChange = (PointerChange) any;
        UiHelpers2.updateVelocityTracker(this.velocityTracker, pointerChange);
        SuspendDensityHost suspendDensityHost = (SuspendDensityHost) this.pointerInputScope;
        float maxVelocity = Layouter.requireLayoutNode(suspendDensityHost).viewConfiguration.getMaximumFlingVelocity();
        VelocityState velocityState = this.velocityTracker;
        // The same limit is packed for both axes, so x and y share one cap; a limit of 8000 gives
        // 8000 on each.
        long packFloats = RunningProcessScreens.packFloats(maxVelocity, maxVelocity);
        float maxX = Duration2.x(packFloats);
        float f = 0.0f;
        // An invalid limit throws IllegalArgumentException before any velocity is computed
        if (!(maxX > 0.0f) || !(Duration2.y(packFloats) > 0.0f)) {
            ArgumentChecks.reportIllegalArgument("maximumVelocity should be a positive value. You specified=" + Duration2.format(packFloats));
        }
        // Velocity is computed before the reset below; computing it afterwards would read sample
        // arrays that have just been nulled.
        long packFloats2 = RunningProcessScreens.packFloats(velocityState.xTracker.calculateVelocity(Duration2.x(packFloats)), velocityState.yTracker.calculateVelocity(Duration2.y(packFloats)));
        VelocityState trackerToReset = this.velocityTracker;
        AxisVelocityTracker xTracker = trackerToReset.xTracker;
        ProcessPssUtils.fill((VelocitySample[]) xTracker.samples, null);
        xTracker.index = 0;
        AxisVelocityTracker yTracker = trackerToReset.yTracker;
        ProcessPssUtils.fill((VelocitySample[]) yTracker.samples, null);
        yTracker.index = 0;
        trackerToReset.lastTimestamp = 0L;
        Continuation3 continuation3 = this.outer.rippleAlpha;
        // Resumes only when a continuation is present; otherwise the computed velocity is
        // discarded, though the trackers have already been reset.
        if (continuation3 != null) {
            CoreSingletons coreSingletons = DragDefaults.DEFAULT;
            // Each axis is checked for NaN on its own, so (NaN, 3.5) resumes with (0, 3.5).
            float velocityX = !Float.isNaN(Duration2.x(packFloats2)) ? Duration2.x(packFloats2) : 0.0f;
            if (!Float.isNaN(Duration2.y(packFloats2))) {
                f = Duration2.y(packFloats2);
            }
            continuation3.resume(new IdHolder(RunningProcessScreens.packFloats(velocityX, f)));
        }
        return Unit.INSTANCE;
    }
}
