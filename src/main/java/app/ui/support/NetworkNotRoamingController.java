/*
 * Reports constraint type 7 and judges network capability states for work whose constraints
 * require network type 4.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class NetworkNotRoamingController extends ConstraintController {
    public final int constraintType;

    static {
        WorkTagFormatter.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(TrackerHolder tracker) {
        super(tracker);
        this.constraintType = 7;
    }

    @Override
    public final int getConstraintType() {
        return this.constraintType;
    }

    @Override
    public final boolean isConstrained(ProfileRule workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        // 4: the work requires a network that is not roaming
        return workSpec.constraints.requiredNetworkType == 4;
    }

    @Override
    public final boolean isSatisfied(Object value) {
        NetworkCapabilitiesState bx = (NetworkCapabilitiesState) value;
        Intrinsics.checkNotNullParameter(bx, "value");
        // True when the network is disconnected or roaming; false only when it is both connected
        // and not roaming.
        return !bx.isConnected || !bx.isNotRoaming;
    }
}
