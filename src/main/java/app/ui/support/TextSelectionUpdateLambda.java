/*
 * Runs when a new text layout result arrives. It first records the result in the highlight state
 * and its selection state. When enabled, it then updates toolbar, handle and cursor visibility
 * according to the selection mode, and applies the selection. Finally it pushes the new layout
 * geometry to the platform input session. The push happens only when that session exists, the
 * field has focus, the coordinates are attached, a container is known, and the session is still
 * the service's current one.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class TextSelectionUpdateLambda extends LambdaBase implements Function1 {
    final HighlightState state;
    final boolean enabled;
    final LayoutMarker3 windowInfo;
    final OuterCaller manager;
    final Failure value;
    final IndexMapper offsetMapping;

    public TextSelectionUpdateLambda(HighlightState state, boolean enabled,
                                     LayoutMarker3 windowInfo, OuterCaller manager,
                                     Failure value, IndexMapper offsetMapping) {
        super(1);
        this.state = state;
        this.enabled = enabled;
        this.windowInfo = windowInfo;
        this.manager = manager;
        this.value = value;
        this.offsetMapping = offsetMapping;
    }

    @Override // app.ui.support.Function1
    public final Object invoke(Object obj) {
        PackedValue textLayoutResult = (PackedValue) obj;
        // Stored before the enabled check, so a disabled field still keeps its latest layout.
        this.state.latestPosition = textLayoutResult;
        SelectionState selectionState2 = this.state.getSelectionState();
        if (selectionState2 != null) {
            selectionState2.start = textLayoutResult;
        }
        if (this.enabled) {
            HighlightState current = this.state;
            if (current.getMode() == SelectionMode.Selection) {
                // The toolbar shows only when the selection is visible and the window is focused.
                // Otherwise it is hidden.
                if (((Boolean) ((BooleanState) current.selectionVisible).getValue()).booleanValue()
                        && ((Boolean) ((BooleanState) ((WindowInfo) this.windowInfo).focused).getValue()).booleanValue()) {
                    this.manager.show();
                } else {
                    this.manager.hide();
                }

                ((BooleanState) this.state.startHandleVisible).setValue(EffectHelper2.shouldShowHandle(this.manager, true));
                ((BooleanState) this.state.endHandleVisible).setValue(EffectHelper2.shouldShowHandle(this.manager, false));
                ((BooleanState) this.state.cursorVisible).setValue(TextRange.isCollapsed(this.value.range));
            } else if (current.getMode() == SelectionMode.Cursor) {
                ((BooleanState) this.state.cursorVisible).setValue(EffectHelper2.shouldShowHandle(this.manager, true));
            }

            // Applied before the selection state is read again, so the layout push below sees the
            // updated selection.
            Dispatcher4.applySelection(this.state, this.value, this.offsetMapping);
            SelectionState selectionState3 = this.state.getSelectionState();
            if (selectionState3 != null) {
                HighlightState target = this.state;
                Failure currentValue = this.value;
                IndexMapper mapping = this.offsetMapping;
                InputSession session = target.inputSession;
                // No layout is pushed without an input session and focus.
                if (session != null && target.hasFocus()) {
                    PackedValue coordinates = selectionState3.start;
                    if (coordinates != null && coordinates.isAttached()) {
                        PackedValue container = selectionState3.container;
                        if (container != null) {
                            // The transform from the coordinates, their bounds in the root, and
                            // the container's bounds in their local space are all passed to
                            // updateLayout.
                            ScreenTransform transform = new ScreenTransform(coordinates);
                            Bounds rootBounds = LayoutBounds.boundsInRoot(coordinates);
                            Bounds containerBounds = coordinates.localBoundsOf(container, false);
                            // only the session that is still current may push layout updates
                            if (Intrinsics.areEqual(session.service.currentSession.get(), session)) {
                                session.platformService.updateLayout(currentValue, mapping, selectionState3.layoutResult,
                                        transform, rootBounds, containerBounds);
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
