/*
 * Collector that keeps a running list from an emitted stream of events and, after each event,
 * writes to a writable state whether the list is non-empty. Variant 0 adds
 * PlayerClientConstraintProvider events and removes the inner item of SolverEffect events. Any
 * other variant adds TabSelectionModel events and removes the inner item of both proxy-tab and
 * offer selection events.
 */
package app.ui.support;

import java.util.ArrayList;

import app.ui.support.b23;
import app.ui.support.nn1;

public final class ListNonEmptyEmitter implements b23 {
    // Selects which set of item types this collector tracks.
    public final int variant;
    public final ArrayList items;
    public final ValueWritable state;

    public ListNonEmptyEmitter(ArrayList items, ValueWritable state2, int i) {
        this.variant = i;
        this.items = items;
        this.state = state2;
    }

    @Override
    public final Object emit(Object obj, nn1 continuation) {
        switch (this.variant) {
            case 0:
                ConstraintProviderImpl constraintProviderImpl = (ConstraintProviderImpl) obj;
                if (constraintProviderImpl instanceof PlayerClientConstraintProvider) {
                    this.items.add(constraintProviderImpl);
                } else if (constraintProviderImpl instanceof SolverEffect) {
                    // ArrayList.remove drops only the first equal element and does nothing if
                    // there is none, so a removal with no matching add leaves the list unchanged.
                    this.items.remove(((SolverEffect) constraintProviderImpl).inner);
                }
                // Written after every event, even one matching no type; for example, adding then
                // removing the same item sets true, then false.
                this.state.setValue(Boolean.valueOf(!this.items.isEmpty()));
                return Unit.INSTANCE;
            default:
                ConstraintProviderImpl styleCandidate = (ConstraintProviderImpl) obj;
                if (styleCandidate instanceof TabSelectionModel) {
                    this.items.add(styleCandidate);
                } else if (styleCandidate instanceof ProxyTabSelectionModel) {
                    this.items.remove(((ProxyTabSelectionModel) styleCandidate).inner);
                } else if (styleCandidate instanceof OfferSelectionModel) {
                    this.items.remove(((OfferSelectionModel) styleCandidate).inner);
                }
                this.state.setValue(Boolean.valueOf(!this.items.isEmpty()));
                return Unit.INSTANCE;
        }
    }
}
