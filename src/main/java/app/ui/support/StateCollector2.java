/*
 * Mirrors a stream of marker events into an InteractionsHolder supplied by the caller. Each
 * emitted value is cast to Marker and tested against a chain of instanceof checks. A matching
 * start type is added to the holder as itself. A matching end type instead removes the object held
 * in its source or delegate field. The kind fixed at construction chooses which chain runs, and
 * the collector keeps no state of its own beyond the holder reference.
 */
package app.ui.support;


import kotlin.coroutines.Continuation;
/**
 * Folds interaction markers into a holder. Start markers are added; end markers remove the marker
 * they reference rather than themselves. kind selects which marker families are tracked.
 */
public final class StateCollector2 implements FlowCollector {
    /**
     * Read on every emit but final, so the tracked families of a collector cannot change after it
     * is built.
     */
    public final int kind;
    /**
     * The collector only calls add and remove on this holder and never reads it, so what is
     * currently tracked must be queried from the holder itself.
     */
    public final InteractionsHolder collection;

    /**
     * The holder is stored by reference, so anything else holding the same holder sees the
     * additions and removals this collector makes.
     */
    public StateCollector2(InteractionsHolder interactionsHolder, int i) {
        this.kind = i;
        this.collection = interactionsHolder;
    }

    /**
     * Never suspends and always returns Unit.INSTANCE. A value that is not a Marker throws
     * ClassCastException at the cast. A null value passes the cast, matches no instanceof test and
     * is ignored.
     */
    @Override // app.ui.support.FlowCollector
    public final Object emit(Object obj, Continuation continuation2) {
        // Kind 0 tracks the EmptyMarkerImpl, TriangleState and Flow families. Kinds 1 and 2 behave
        // identically and also track the Pending family.
        switch (this.kind) {
            case 0:
                Marker marker = (Marker) obj;
                boolean z = marker instanceof EmptyMarkerImpl;
                InteractionsHolder interactionsHolder = this.collection;
                // Example with kind 0: emitting EmptyMarkerImpl m calls add(m). A later
                // WrappedSource w whose source is m then calls remove(m), leaving the holder as it
                // was before m.
                if (z) {
                    interactionsHolder.add(marker);
                } else if (marker instanceof WrappedSource) {
                    WrappedSource wrappedSource = (WrappedSource) marker;
                    // Removal uses the referenced source. Whether removing one that was never
                    // added has any effect depends on InteractionsHolder.remove.
                    interactionsHolder.remove(wrappedSource.source);
                } else if (marker instanceof TriangleState) {
                    interactionsHolder.add(marker);
                } else if (marker instanceof ProviderWrapper) {
                    ProviderWrapper providerWrapper = (ProviderWrapper) marker;
                    // This type ends through its delegate field rather than a source field, as
                    // AppSettingsProviderImpl does below.
                    interactionsHolder.remove(providerWrapper.delegate);
                } else if (marker instanceof Flow) {
                    interactionsHolder.add(marker);
                } else if (marker instanceof Holder) {
                    Holder holder = (Holder) marker;
                    interactionsHolder.remove(holder.source);
                } else if (marker instanceof AppSettingsProviderImpl) {
                    AppSettingsProviderImpl appSettingsProviderImpl = (AppSettingsProviderImpl) marker;
                    interactionsHolder.remove(appSettingsProviderImpl.delegate);
                }
                // Markers of untracked types fall through unchanged. In the instanceof chain the
                // first match wins, so a marker of two types is handled by the earliest branch.
                return Unit.INSTANCE;
            // Same seven branches as kind 0, in the same order, with three Pending branches
            // appended. A marker that also matches an earlier type therefore never reaches the
            // Pending tests.
            case 1:
                Marker marker2 = (Marker) obj;
                boolean z2 = marker2 instanceof EmptyMarkerImpl;
                InteractionsHolder interactionsHolder2 = this.collection;
                if (z2) {
                    interactionsHolder2.add(marker2);
                } else if (marker2 instanceof WrappedSource) {
                    WrappedSource wrappedSource2 = (WrappedSource) marker2;
                    interactionsHolder2.remove(wrappedSource2.source);
                } else if (marker2 instanceof TriangleState) {
                    interactionsHolder2.add(marker2);
                } else if (marker2 instanceof ProviderWrapper) {
                    ProviderWrapper providerWrapper2 = (ProviderWrapper) marker2;
                    interactionsHolder2.remove(providerWrapper2.delegate);
                } else if (marker2 instanceof Flow) {
                    interactionsHolder2.add(marker2);
                } else if (marker2 instanceof Holder) {
                    Holder holder2 = (Holder) marker2;
                    interactionsHolder2.remove(holder2.source);
                } else if (marker2 instanceof AppSettingsProviderImpl) {
                    AppSettingsProviderImpl appSettingsProviderImpl2 = (AppSettingsProviderImpl) marker2;
                    interactionsHolder2.remove(appSettingsProviderImpl2.delegate);
                } else if (marker2 instanceof PendingMarker) {
                    // PendingMarker is added as itself, like the other start types.
                    interactionsHolder2.add(marker2);
                } else if (marker2 instanceof PendingHolder) {
                    PendingHolder pendingHolder = (PendingHolder) marker2;
                    // PendingHolder and PendingWrapper both end through their source field.
                    interactionsHolder2.remove(pendingHolder.source);
                } else if (marker2 instanceof PendingWrapper) {
                    PendingWrapper pendingWrapper = (PendingWrapper) marker2;
                    interactionsHolder2.remove(pendingWrapper.source);
                }
                return Unit.INSTANCE;
            // Repeats kind 1 branch for branch. Editing one case without the other makes kinds 1
            // and 2 behave differently.
            case 2:
                Marker marker3 = (Marker) obj;
                boolean z3 = marker3 instanceof EmptyMarkerImpl;
                InteractionsHolder interactionsHolder3 = this.collection;
                if (z3) {
                    interactionsHolder3.add(marker3);
                } else if (marker3 instanceof WrappedSource) {
                    WrappedSource wrappedSource3 = (WrappedSource) marker3;
                    interactionsHolder3.remove(wrappedSource3.source);
                } else if (marker3 instanceof TriangleState) {
                    interactionsHolder3.add(marker3);
                } else if (marker3 instanceof ProviderWrapper) {
                    ProviderWrapper providerWrapper3 = (ProviderWrapper) marker3;
                    interactionsHolder3.remove(providerWrapper3.delegate);
                } else if (marker3 instanceof Flow) {
                    interactionsHolder3.add(marker3);
                } else if (marker3 instanceof Holder) {
                    Holder holder3 = (Holder) marker3;
                    interactionsHolder3.remove(holder3.source);
                } else if (marker3 instanceof AppSettingsProviderImpl) {
                    AppSettingsProviderImpl appSettingsProviderImpl3 = (AppSettingsProviderImpl) marker3;
                    interactionsHolder3.remove(appSettingsProviderImpl3.delegate);
                } else if (marker3 instanceof PendingMarker) {
                    interactionsHolder3.add(marker3);
                } else if (marker3 instanceof PendingHolder) {
                    PendingHolder pendingHolder2 = (PendingHolder) marker3;
                    interactionsHolder3.remove(pendingHolder2.source);
                } else if (marker3 instanceof PendingWrapper) {
                    PendingWrapper pendingWrapper2 = (PendingWrapper) marker3;
                    interactionsHolder3.remove(pendingWrapper2.source);
                }
                return Unit.INSTANCE;
            // Reached for every kind except 0, 1 and 2.
            default:
                // Any kind other than 0, 1 or 2, including negative values, tracks only the Flow
                // and Pending families.
                Marker marker4 = (Marker) obj;
                // The chain starts at Flow, so EmptyMarkerImpl, WrappedSource, TriangleState and
                // ProviderWrapper values are dropped here unless they are also a tracked type.
                // Their start markers are never added and their end markers never remove anything.
                boolean z4 = marker4 instanceof Flow;
                InteractionsHolder interactionsHolder4 = this.collection;
                if (z4) {
                    interactionsHolder4.add(marker4);
                } else if (marker4 instanceof Holder) {
                    Holder holder4 = (Holder) marker4;
                    interactionsHolder4.remove(holder4.source);
                } else if (marker4 instanceof AppSettingsProviderImpl) {
                    AppSettingsProviderImpl appSettingsProviderImpl4 = (AppSettingsProviderImpl) marker4;
                    interactionsHolder4.remove(appSettingsProviderImpl4.delegate);
                } else if (marker4 instanceof PendingMarker) {
                    // The Pending branches sit after the Flow family branches, so the first-match
                    // order is the same as in kinds 1 and 2.
                    interactionsHolder4.add(marker4);
                } else if (marker4 instanceof PendingHolder) {
                    PendingHolder pendingHolder3 = (PendingHolder) marker4;
                    interactionsHolder4.remove(pendingHolder3.source);
                } else if (marker4 instanceof PendingWrapper) {
                    PendingWrapper pendingWrapper3 = (PendingWrapper) marker4;
                    interactionsHolder4.remove(pendingWrapper3.source);
                }
                // Unit is returned whether or not the holder changed, so the caller cannot tell an
                // ignored marker from a handled one.
                return Unit.INSTANCE;
        }
    }
}
