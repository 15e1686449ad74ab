/*
 * Collects a flow in one of two modes chosen by classId, using four untyped fields whose meaning
 * depends on the mode. Mode 0 takes boolean emissions. A true value with an enabled HighlightState
 * processes the result holder with the caller's failure and mapper, and a false value or a
 * disabled state releases the highlight. Any other mode treats emissions as interaction events and
 * keeps three running counters. It copies whether each counter is positive onto an
 * InteractionEffect's hovered, pressed and focused flags, and traces the effect only when a flag
 * changed. emit returns Unit in every path.
 */
package app.ui.support;


import kotlin.coroutines.Continuation;
public final class StateTrackingCollector implements FlowCollector {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The last argument selects the mode, and the four objects must match the casts emit makes for
     * that mode.
     */
    public StateTrackingCollector(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int classId = this.classId;
        boolean pressed = false;
        Object unit = Unit.INSTANCE;
        switch (classId) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    HighlightState highlightState = (HighlightState) this.first;
                    if (highlightState.isEnabled()) {
                        OuterCaller outerCaller = (OuterCaller) this.third;
                        Failure failure = outerCaller.getFailure();
                        Dispatcher4.processResult((ResultHolder2) this.second, highlightState, failure, (ImeOptions) this.fourth, outerCaller.mapper);
                        return unit;
                    }
                }
                // Reached for false emissions and for true ones whose highlight state is disabled.
                Dispatcher4.release((HighlightState) this.first);
                return unit;
            default:
                Tagged9 tagged9 = (Tagged9) obj;
                boolean z = tagged9 instanceof Flow;
                IndexCounter indexCounter = (IndexCounter) this.third;
                IndexCounter indexCounter2 = (IndexCounter) this.second;
                IndexCounter indexCounter3 = (IndexCounter) this.first;
                // Each event kind moves one counter. Flow raises the first counter, and Holder or
                // AppSettingsProviderImpl lower it. EmptyMarkerImpl raises the second and
                // WrappedSource lowers it. TriangleState raises the third and ProviderWrapper
                // lowers it. Any other kind changes no counter, but the flags are still
                // recomputed.
                if (z) {
                    indexCounter3.element++;
                } else if (tagged9 instanceof Holder) {
                    indexCounter3.element--;
                } else if (tagged9 instanceof AppSettingsProviderImpl) {
                    indexCounter3.element--;
                } else if (tagged9 instanceof EmptyMarkerImpl) {
                    indexCounter2.element++;
                } else if (tagged9 instanceof WrappedSource) {
                    indexCounter2.element--;
                } else if (tagged9 instanceof TriangleState) {
                    indexCounter.element++;
                } else if (tagged9 instanceof ProviderWrapper) {
                    indexCounter.element--;
                }
                // A counter above zero turns its flag on. For example, two Flow events and one
                // Holder leave the first counter at 1, so hovered is true. A counter that goes
                // negative still reads as false.
                boolean z2 = indexCounter3.element > 0;
                if (indexCounter2.element > 0) {
                    pressed = true;
                }
                boolean z4 = indexCounter.element > 0;
                InteractionEffect interactionEffect = (InteractionEffect) this.fourth;
                boolean z3 = false;
                if (interactionEffect.isHovered != z2) {
                    interactionEffect.isHovered = z2;
                    z3 = true;
                }
                if (interactionEffect.isPressed != pressed) {
                    interactionEffect.isPressed = pressed;
                    z3 = true;
                }
                // If focus is unchanged and neither earlier flag changed, the method returns
                // without tracing. A change to any of the three flags reaches the trace call.
                if (interactionEffect.isFocused != z4) {
                    interactionEffect.isFocused = z4;
                } else if (!z3) {
                    return unit;
                }
                LazyFactory.traceIfEnabled(interactionEffect);
                return unit;
        }
    }
}
