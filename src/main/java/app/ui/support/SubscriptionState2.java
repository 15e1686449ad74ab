/*
 * Immutable subscription state: a subscribed flag, an optional source and two required state
 * values. copy builds a new instance in which chosen fields come from an existing state and the
 * rest from its arguments. Null checks run in both the constructor and copy, and equals, hashCode
 * and toString all cover the four fields.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionState2 {
    public final boolean isSubscribed;
    public final Marker7 remainingState;
    public final Marker7 subscriptionConfigState;
    /**
     * The only field allowed to be null. hashCode counts it as 0 and equals matches two nulls.
     */
    public final EmptyMarker6 source;

    /**
     * source may be null; the two state arguments may not.
     */
    public SubscriptionState2(boolean isSubscribed, EmptyMarker6 source, Marker7 subscriptionConfigState, Marker7 remainingState) {
        // These throw with the parameter name before any field is assigned.
        Intrinsics.checkNotNullParameter(subscriptionConfigState, "subscriptionConfigState");
        Intrinsics.checkNotNullParameter(remainingState, "remainingState");
        this.isSubscribed = isSubscribed;
        this.source = source;
        this.subscriptionConfigState = subscriptionConfigState;
        this.remainingState = remainingState;
    }

    /**
     * Each set mask bit keeps the current field: 1 isSubscribed, 2 source, 4
     * subscriptionConfigState, 8 remainingState. Clear bits take the passed argument. For example,
     * mask 14 changes only isSubscribed.
     */
    public static SubscriptionState2 copy(SubscriptionState2 subscriptionState, boolean isSubscribed, EmptyMarker6 source, Marker7 subscriptionConfigState, Marker7 remainingState, int mask) {
        // With mask 0 the fields of subscriptionState are never read. A null subscriptionState
        // then fails only at the getClass call below, while any set bit makes it fail here at the
        // field read.
        if ((mask & 1) != 0) {
            isSubscribed = subscriptionState.isSubscribed;
        }
        if ((mask & 2) != 0) {
            source = subscriptionState.source;
        }
        if ((mask & 4) != 0) {
            subscriptionConfigState = subscriptionState.subscriptionConfigState;
        }
        if ((mask & 8) != 0) {
            remainingState = subscriptionState.remainingState;
        }
        // Throws NullPointerException when subscriptionState is null.
        subscriptionState.getClass();
        // A clear bit 4 or 8 together with a null argument throws here, before the constructor
        // would check again.
        Intrinsics.checkNotNullParameter(subscriptionConfigState, "subscriptionConfigState");
        Intrinsics.checkNotNullParameter(remainingState, "remainingState");
        // Always a new object; subscriptionState itself is left unchanged.
        return new SubscriptionState2(isSubscribed, source, subscriptionConfigState, remainingState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionState2)) {
            return false;
        }
        SubscriptionState2 subscriptionState = (SubscriptionState2) obj;
        if (this.isSubscribed != subscriptionState.isSubscribed || !Intrinsics.areEqual(this.source, subscriptionState.source) || !Intrinsics.areEqual(this.subscriptionConfigState, subscriptionState.subscriptionConfigState) || !Intrinsics.areEqual(this.remainingState, subscriptionState.remainingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, true with a null
        // source gives 1231 * 31 + 0 = 38161, which is then multiplied by 31 and added to the
        // config state's hash, then multiplied by 31 again before remainingState's hash is added.
        int hashCode = (Boolean.hashCode(this.isSubscribed) * 31) + (this.source == null ? 0 : this.source.hashCode());
        int hashCode2 = (this.subscriptionConfigState.hashCode() + (hashCode * 31)) * 31;
        return this.remainingState.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        // The printed name is SubscriptionState, without the 2.
        return "SubscriptionState(isSubscribed=" + this.isSubscribed + ", source=" + this.source + ", subscriptionConfigState=" + this.subscriptionConfigState + ", remainingState=" + this.remainingState + ")";
    }
}
