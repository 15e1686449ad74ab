/*
 * Wraps a MapHolder named cpuState as a value object whose equality, hash and text all come from
 * it.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class RunningAppDetailState2 {
    public final MapHolder cpuState;

    public RunningAppDetailState2(MapHolder mapHolder) {
        this.cpuState = mapHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunningAppDetailState2)) {
            return false;
        }
        RunningAppDetailState2 runningAppDetailState = (RunningAppDetailState2) obj;
        // Intrinsics.areEqual is null-safe and delegates to MapHolder.equals.
        return Intrinsics.areEqual(this.cpuState, runningAppDetailState.cpuState);
    }

    @Override
    public final int hashCode() {
        // The hash reads cpuState.map directly, so a null cpuState throws NullPointerException
        // here, although equals accepts it.
        return this.cpuState.map.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label omits the trailing 2 in the class name.
        return "RunningAppDetailState(cpuState=" + this.cpuState + ")";
    }
}
