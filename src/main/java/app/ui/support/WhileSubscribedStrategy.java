/*
 * A sharing-start strategy that turns a subscriber-count flow into a stream of commands, using an
 * emitter and a forwarding collector and keeping only distinct values.
 */
package app.ui.support;

public final class WhileSubscribedStrategy implements ValueMapper3 {

    @Override
    public final SuspendFunction command(ReplayIntState subscriptionCount) {
        FlowCollectScope stateImpl = UiHelpers.produceInScope(subscriptionCount, new StateReplayEmitter(this, null));
        StateNotStartChecker ssl = new StateNotStartChecker(2, null);
        return UiHelpers.ensureDistinct(new ForwardingFlowCollector2(stateImpl, ssl, 0));
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = other instanceof WhileSubscribedStrategy;
        if (z) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every instance gives the same value. Long.hashCode(0) is 0, and
        // Long.hashCode(Long.MAX_VALUE) XORs 0x7FFFFFFF with 0xFFFFFFFF to get 0x80000000, which
        // is Integer.MIN_VALUE. This agrees with equals treating all instances as equal.
        int i = Long.hashCode(0L) * 31;
        return Long.hashCode(Long.MAX_VALUE) + i;
    }

    @Override
    public final String toString() {
        String joinToString;
        GrowableList list = new GrowableList(2).trim();
        joinToString = CollectionUtils2.joinToString(list, null, null, null, null, 63);
        return "SharingStarted.WhileSubscribed(" + joinToString + ')';
    }
}
