/*
 * Lays out the inner content of a text field as a composable lambda that receives a composer and a
 * change-flags int. When the call may be skipped and the composer is skipping, it leaves the group
 * as it is. Otherwise it builds one modifier chain in order: a size taken from the state's Dp,
 * line limits, a scroll modifier chosen by orientation, cursor and drawing, text style,
 * positioning, magnifier and bring-into-view. It then passes that chain and a content lambda built
 * from the captured values to a layout call. Each composition also overwrites the scroller's last
 * selection, so consecutive passes share that state.
 */
package app.ui.support;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class TextFieldContentLambda extends LambdaBase implements Function2 {
    final HighlightState $state;
    final PainterState $textStyle;
    final int $minLines;
    final int $maxLines;
    /**
     * Holds the orientation state and the last seen selection; invoke reads both and writes the
     * selection back, so this object carries state from one composition to the next.
     */
    final OrientedFloat $scrollerPosition;
    /**
     * Its packed selection holds the start in the high 32 bits and the end in the low 32 bits,
     * which is how invoke unpacks it.
     */
    final Failure $value;
    final VisualTransformation $visualTransformation;
    final Modifier $cursorModifier;
    final Modifier $drawModifier;
    final Modifier $onPositionedModifier;
    final Modifier $magnifierModifier;
    final BringIntoViewRequester $bringIntoViewRequester;
    final OuterCaller $manager;
    final boolean $showHandleAndMagnifier;
    final boolean $readOnly;
    final Function1 $onTextLayout;
    final IndexMapper $offsetMapping;
    final Density $density;

    public TextFieldContentLambda(HighlightState highlightState, PainterState painterState, int i, int i2, OrientedFloat orientedFloat, Failure failure, VisualTransformation visualTransformation, Modifier modifier2, Modifier modifier22, Modifier modifier23, Modifier modifier24, BringIntoViewRequester bringIntoViewRequester, OuterCaller outerCaller, boolean z, boolean z2, Function1 function1, IndexMapper indexMapper, Density density) {
        // Arity 2 matches invoke, which takes the composer and the flags int.
        super(2);
        this.$state = highlightState;
        this.$textStyle = painterState;
        this.$minLines = i;
        this.$maxLines = i2;
        this.$scrollerPosition = orientedFloat;
        this.$value = failure;
        this.$visualTransformation = visualTransformation;
        this.$cursorModifier = modifier2;
        this.$drawModifier = modifier22;
        this.$onPositionedModifier = modifier23;
        this.$magnifierModifier = modifier24;
        this.$bringIntoViewRequester = bringIntoViewRequester;
        this.$manager = outerCaller;
        this.$showHandleAndMagnifier = z;
        this.$readOnly = z2;
        this.$onTextLayout = function1;
        this.$offsetMapping = indexMapper;
        this.$density = density;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer emptyMarker3 = (Composer) obj;
        // The second argument arrives boxed, so it is read through Number rather than cast
        // straight to Integer.
        int iIntValue = ((Number) obj2).intValue();
        // Low two bits equal to 2 mark the call as skippable; any other value forces the body to
        // run.
        boolean shouldCompose = (iIntValue & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) emptyMarker3;
        if ((shouldCompose || !composerImpl.getSkipping())) {
            // Reads the current Dp from the state's size state, so a change to that state changes
            // the size on the next composition.
            Modifier sizedModifier = androidx.compose.foundation.layout.OooO0OO.OooO0oO(Modifier.Companion, ((Dp) ((MutableState) this.$state.sizeState).getValue()).value, 0.0f, 2);
            PainterState painterState = this.$textStyle;
            int i = this.$minLines;
            int i2 = this.$maxLines;
            // Line limits depend on the style as well as the counts, so both go into the one
            // modifier.
            Modifier modifierThen = ActivityNavigator.then(sizedModifier, new MinMaxLinesModifier(i, i2, painterState));
            OrientedFloat orientedFloat = this.$scrollerPosition;
            Failure failure = this.$value;
            VisualTransformation visualTransformation = this.$visualTransformation;
            HighlightState highlightState = this.$state;
            // Comparing the state object against the composer's record is what decides whether the
            // remembered holder below is still valid.
            boolean zChanged = composerImpl.changed(highlightState);
            Object objRememberedValue = composerImpl.rememberedValue();
            // The holder is rebuilt only when the state object changes or nothing is remembered
            // yet, so recomposition keeps the same instance.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new HighlightStateHolder(highlightState);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Provider2 provider2 = (Provider2) objRememberedValue;
            Orientation orientation = (Orientation) ((MutableState) orientedFloat.orientationState).getValue();
            // Unpacks the start with a 32-bit right shift; the low half is masked off further
            // down.
            long j = failure.selection;
            // offset of the selection edge that moved since the last pass
            int offset = (int) (j >> 32);
            long j2 = orientedFloat.lastSelection;
            // Unchanged start means the end moved; if neither edge moved, the start is used. Last
            // (3,5), now (3,8) gives offset 8.
            if (offset == ((int) (j2 >> 32))) {
                // The mask keeps only the low 32 bits, the end offset. If the start moved instead,
                // last (3,5) and now (1,5) gives offset 1.
                offset = (int) (j & 4294967295L);
                if (offset == ((int) (j2 & 4294967295L))) {
                    offset = TextRange.getStart(j);
                }
            }
            // Stored only after the comparison so the next pass compares against this selection.
            orientedFloat.lastSelection = failure.selection;
            // The text is transformed on every pass so the scroll modifier gets offsets that match
            // the displayed text rather than the raw value.
            TransformedText transformedTextTransform = Dispatcher4.transform(visualTransformation, failure.text);
            Modifier verticalScrollLayoutModifier;
            // Ordinal 0 is vertical and 1 horizontal; any other orientation throws.
            int iOrdinal = orientation.ordinal();
            if (iOrdinal == 0) {
                // The scroll modifier gets the moved edge's offset, the transformed text and the
                // remembered holder.
                verticalScrollLayoutModifier = new VerticalScrollLayoutModifier(orientedFloat, offset, transformedTextTransform, provider2);
            } else {
                if (iOrdinal != 1) {
                    throw new IllegalOperationException();
                }
                verticalScrollLayoutModifier = new HorizontalScrollLayoutModifier(orientedFloat, offset, transformedTextTransform, provider2);
            }
            // Order matters: width sizing and line limits apply before scrolling, then cursor and
            // drawing wrap the scrolled content.
            Modifier scrollableModifier = ActiveCheck.wrap(modifierThen).then(verticalScrollLayoutModifier).then(this.$cursorModifier).then(this.$drawModifier);
            PainterState textStyle = this.$textStyle;
            // Text style, positioning and magnifier come after cursor and drawing, and
            // bring-into-view wraps the whole chain. The content lambda receives the manager,
            // state, flags, layout callback, value, offset mapping, density and max lines for
            // drawing the text itself.
            ResultUtils.applyLayout(androidx.compose.foundation.relocation.OooO00o.OooO00o(ActivityNavigator.then(scrollableModifier, new TextStyleModifier(textStyle)).then(this.$onPositionedModifier).then(this.$magnifierModifier), this.$bringIntoViewRequester), AppLogger.rememberLambda(-1172467467, new TextFieldContent(this.$manager, this.$state, this.$showHandleAndMagnifier, this.$readOnly, this.$onTextLayout, this.$value, this.$offsetMapping, this.$density, this.$maxLines), composerImpl), composerImpl, 48, 0);
        } else {
            // Skipping keeps the previous output for this group untouched.
            composerImpl.skipToGroupEnd();
        }
        // Both branches end here, so the lambda always returns Unit.
        return Unit.INSTANCE;
    }
}
