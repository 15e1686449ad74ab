/*
 * Handles a tap on a text field at a packed position. It first requests focus if the field lacks
 * it, or resumes the input session if the field is focused and editable. Then, if the field has
 * focus and is enabled, a tap outside selection mode places a collapsed selection at the tapped
 * offset and shows the cursor handle for non-empty text. A tap in selection mode is passed to the
 * manager instead.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TextFieldTapLambda extends LambdaBase implements Function1 {
    final HighlightState $state;
    final FocusHandle $focusRequester;
    final boolean $readOnly;
    final boolean $enabled;
    final OuterCaller $manager;
    final IndexMapper $offsetMapping;

    public TextFieldTapLambda(HighlightState highlightState, FocusHandle focusHandle, boolean readOnly, boolean enabled, OuterCaller outerCaller, IndexMapper indexMapper) {
        super(1);
        this.$state = highlightState;
        this.$focusRequester = focusHandle;
        this.$readOnly = readOnly;
        this.$enabled = enabled;
        this.$manager = outerCaller;
        this.$offsetMapping = indexMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        long position = ((FloatPacking) obj).packedValue;
        HighlightState highlightState = this.$state;
        FocusHandle focusHandle = this.$focusRequester;
        boolean readOnly = this.$readOnly;
        if (!highlightState.hasFocus()) {
            FocusHandle.requestFocus(focusHandle);
        } else if (!readOnly) {
            ProfileRuleMarker profileRuleMarker = highlightState.inputSession;
            if (profileRuleMarker != null) {
                ((ScopeHolder) profileRuleMarker).onResume();
            }
        }
        // Focus is read again: right after a request the field may not yet report focus, and then
        // the tap does nothing more.
        if (this.$state.hasFocus() && this.$enabled) {
            if (this.$state.getHandleState() != HandleMode.Selection) {
                LayoutSnapshot layoutResult = this.$state.getLayoutResult();
                if (layoutResult != null) {
                    HighlightState highlightState2 = this.$state;
                    IndexMapper indexMapper = this.$offsetMapping;
                    EditState editState = highlightState2.processor;
                    // The layout offset under the tap goes through the offset mapping before it is
                    // placed in the field value.
                    int offset = indexMapper.toLogical(layoutResult.offsetForPosition(position, true));
                    FieldValue newValue = FieldValue.copyOf(editState.value, null, CharClassifier2.range(offset, offset), 5);
                    highlightState2.onValueChange.invoke(newValue);
                    // Empty text gets no cursor handle.
                    if (highlightState2.textDelegate.text.content.length() > 0) {
                        HandleMode cursor = HandleMode.Cursor;
                        ((BooleanState) highlightState2.handleState).setValue(cursor);
                    }
                }
            } else {
                this.$manager.tapAt(new FloatPacking(position));
            }
        }
        return Unit.INSTANCE;
    }
}
