/*
 * Renders the link ranges of an annotated text as interactive Compose elements. The constructor
 * splits each span of the text with the link-annotation splitter and rebuilds annotatedText from
 * the pieces. drawSpans walks every range of that text. For each non-empty range it composes an
 * element with a graphics layer, semantics, a hand hover icon and a remembered click lambda. When
 * the range's item carries styles, drawSpans passes interaction bits and the four styles to
 * drawSpanGroup, which keys a DisposableEffect on them. Both composables register restart lambdas
 * that call them again with the same arguments.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import java.util.ArrayList;
import java.util.List;

public final class TextSpanLayout {

    public final ValueWritable pendingState;
    public final NodeMutableList spanCache;
    public AnnotatedText annotatedText;

    public TextSpanLayout(AnnotatedText annotatedText) {

        // A snapshot state that starts at null and uses structural equality, so writing an equal
        // value does not invalidate readers.
        this.pendingState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());


        TypeConverters linkAnnoSplit = TypeConverters.linkAnnotationSplitter;

        // Fails with NullPointerException on a null text before any building starts.
        annotatedText.getClass();
        SpannableBuilder spannableBuilder = new SpannableBuilder(annotatedText);

        List list = spannableBuilder.spans;

        int size2 = list.size();
        ArrayList arrayList = new ArrayList(size2);


        int i = 0;
        int size = list.size();
        while (i < size) {

            // Each span is turned into a range with toRange(Integer.MIN_VALUE), and the splitter
            // may return several ranges for it. Every piece is rebuilt with its item, start, end
            // and tag, and pieces are appended in span order.
            List annotations = (List) linkAnnoSplit.convert(((SpanBuilder) list.get(i)).toRange(Integer.MIN_VALUE));
            List spanAnnoList = new ArrayList(annotations.size());

            for (int j = 0, count = annotations.size(); j < count; j++) {
                AnnotatedRange spannableRange = (AnnotatedRange) annotations.get(j);
                SpanBuilder spanAnnotation = new SpanBuilder(spannableRange.item, spannableRange.start, spannableRange.end, spannableRange.tag);

                spanAnnoList.add(spanAnnotation);
            }

            MutableCollectionsUtil.addAllTo(spanAnnoList, arrayList);
            ++i;
        }

        // Clearing and refilling the builder's own list means build sees only the split pieces.
        list.clear();
        list.addAll(arrayList);
        this.annotatedText = spannableBuilder.build();
        this.spanCache = new NodeMutableList();
    }

    /**
     * Clamps a range to the end offset of the text layout's last line. A range that starts at or
     * after that offset yields null. For example, with a last-line end of 50, 40..60 becomes
     * 40..50 and 55..60 becomes null.
     */
    public static AnnotatedRange clampSpan(AnnotatedRange spannableRange, TextLayoutResult textLayoutResult3) {

        AnnotatedRange spannedRange = null;


        ParagraphLayout layout = textLayoutResult3.layoutInput;
        int startOffset = layout.lineEnd(layout.lineCount - 1, false);


        if (spannableRange.start < startOffset) {
            spannedRange = AnnotatedRange.copy(spannableRange, null, Math.min(spannableRange.end, startOffset), 11);
        }

        return spannedRange;
    }

    public final void drawSpans(int flags, Composer composer) {

        ComposerImpl composerImpl = (ComposerImpl) composer;

        composerImpl.startRestartGroup(1154651354);

        int flags3;
        // When the caller's bits 2 and 4 are both clear, this instance is checked here and records
        // 4 if it changed or 2 if not. The body below is skipped only when the low two bits equal
        // 2 and the composer allows skipping.
        if ((flags & 6) == 0) {
            flags3 = (composerImpl.changedInstance(this) ? 4 : 2) | flags;
        } else {
            flags3 = flags;
        }


        if (((flags3 & 3) != 2 || !composerImpl.getSkipping())) {

            ListFormatter graphicsContext3 = (ListFormatter) composerImpl.consume(CompositionLocals.listFormatter);


            AnnotatedText text = this.annotatedText;

            // Asking for ranges up to the text length covers the whole text.
            List spans = text.rangesUntil(text.text.length());


            int recompose = spans.size();
            for (int i = 0; i < recompose; ++i) {
                AnnotatedRange annotation = (AnnotatedRange) spans.get(i);

                // Empty ranges only open and close a group with their own key, so nothing is drawn
                // for them.
                if (annotation.start != annotation.end) {
                    composerImpl.startReplaceGroup(1386075176);

                    // The interaction source is created once per range on first composition, when
                    // the slot holds the Empty sentinel, and reused afterwards.
                    Object marker33 = composerImpl.rememberedValue();
                    Object composer1 = Composer.Companion.getEmpty();

                    if (marker33 == composer1) {
                        marker33 = ExceptionFactory.createInteractionSource(composerImpl);
                    }

                    ConfigProvider interactionSource = (ConfigProvider) marker33;
                    Modifier modifier = androidx.compose.foundation.OooO00o.OooO(ModifierSync.withSemantics(
                            GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, new RangeModifierLambda(this, annotation)),
                            false, TypeConverters.linkSemantics).then(new SelfHolder(new BindHandler(24, this, annotation))), interactionSource);

                    HoverIcon.Companion.getClass();
                    Modifier hoverModifier = ComposeUtils2.withHoverIcon(modifier, ConfigFactory.handIcon);

                    // The click lambda is rebuilt when this layout, the range or the formatter
                    // changes. Otherwise the remembered one is reused.
                    boolean ext = composerImpl.changedInstance(this) | composerImpl.changed(annotation) | composerImpl.changedInstance(graphicsContext3);

                    Object marker33c = composerImpl.rememberedValue();
                    if (ext || marker33c == composer1) {
                        marker33c = new RangeEffectLambda(this, annotation, graphicsContext3);
                        composerImpl.updateRememberedValue(marker33c);
                    }

                    TextComposable.render(androidx.compose.foundation.OooO00o.OooO0o(hoverModifier, interactionSource, null, null, (Provider2) marker33c, 508), composerImpl, 0);

                    BaseSource source = (BaseSource) annotation.item;
                    ColorQuad span8 = source.styles();
                    // The styles block runs only when at least one of the four styles is non-null.
                    // Any other case opens an empty group with a distinct key.
                    if (span8 != null
                            && (span8.first != null || span8.second != null || span8.third != null || span8.fourth != null)) {

                        composerImpl.startReplaceGroup(1386898319);

                        Object span4 = composerImpl.rememberedValue();
                        if (span4 == composer1) {
                            span4 = new StateHolder9(interactionSource);
                            composerImpl.updateRememberedValue(span4);
                        }

                        StateHolder9 ix = (StateHolder9) span4;
                        Unit oVar8 = Unit.INSTANCE;


                        Object marker1083 = composerImpl.rememberedValue();
                        if (marker1083 == composer1) {
                            marker1083 = new LinkClickLambda(ix, null);
                            composerImpl.updateRememberedValue(marker1083);
                        }


                        EffectsKt.LaunchedEffect(oVar8, (Function2) marker1083, composerImpl, 0);

                        // Bits 2, 1 and 4 of the tracked interaction int become the first three
                        // keys.
                        Boolean boolean3 = (((MutableIntHolder) ix.snapshotState).getIntValue() & 2) != 0;
                        Boolean boolean32 = (((MutableIntHolder) ix.snapshotState).getIntValue() & 1) != 0;

                        Boolean boolean4 = (((MutableIntHolder) ix.snapshotState).getIntValue() & 4) != 0;

                        ColorQuad obj15 = source.styles();
                        SpanStyle var15 = obj15 != null ? obj15.first : null;
                        ColorQuad obj16 = source.styles();
                        SpanStyle var16Second = obj16 != null ? obj16.second : null;
                        ColorQuad obj17 = source.styles();
                        SpanStyle var17 = obj17 != null ? obj17.third : null;
                        ColorQuad obj18 = source.styles();
                        SpanStyle var18 = obj18 != null ? obj18.fourth : null;

                        // These seven keys are three interaction bits followed by the four styles,
                        // and a change in any of them restarts the effect in drawSpanGroup.
                        Object[] var16 = new Object[]{
                                boolean3, boolean32, boolean4, var15, var16Second, var17, var18};

                        boolean invalidate = composerImpl.changedInstance(this) | composerImpl.changed(annotation);

                        Object marker16 = composerImpl.rememberedValue();
                        if (invalidate || marker16 == composer1) {
                            marker16 = new SpanStyleLambda(this, annotation, ix);
                            composerImpl.updateRememberedValue(marker16);
                        }


                        // Shifting left by 6 and masking with 896 moves this instance's changed
                        // bits 2 and 4 into 128 and 256. Those are the bits drawSpanGroup reads
                        // for this, so a flags3 of 4 arrives as 256.
                        this.drawSpanGroup(var16, (Function1) marker16, composerImpl, flags3 << 6 & 896);


                        composerImpl.endReplaceGroup();
                    } else {

                        composerImpl.startReplaceGroup(1388926990);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1388940878);
                    composerImpl.endReplaceGroup();
                }
            }


        } else {
            composerImpl.skipToGroupEnd();
        }

        // A non-null scope means this call can be recomposed alone, and SpanRestarter re-runs
        // drawSpans with the original flags.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new SpanRestarter(this, flags));
        }
    }


    public final void drawSpanGroup(Object[] values, Function1 function1, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;

        composerImpl.startRestartGroup(-2083052099);
        int flag31;

        // Bits 16 and 32 report whether function1 is unchanged or changed, and bits 128 and 256 do
        // the same for this instance.
        if ((flags & 48) == 0) {
            flag31 = (composerImpl.changedInstance(function1) ? 32 : 16) | flags;
        } else {
            flag31 = flags;
        }


        if ((flags & 384) == 0) {
            flag31 |= composerImpl.changedInstance(this) ? 256 : 128;
        }

        // Each key is compared inside a movable group sized by the key count. Bit 4 is set if any
        // key changed, and bit 2 is set if none did.
        composerImpl.startMovableGroup(-416604407, values.length);

        for (Object value : values) {
            flag31 |= composerImpl.changedInstance(value) ? 4 : 0;
        }

        composerImpl.endMovableGroup();

        if ((flag31 & 14) == 0) {
            flag31 |= 2;
        }


        // The mask 147 covers 128, 16, 2 and 1, and the result 146 means that nothing changed and
        // bit 1 is clear. Only then, and with the composer skipping, is the effect skipped.
        if (((flag31 & 147) != 146 || !composerImpl.getSkipping())) {


            // The effect keys are function1 followed by every value, so replacing the lambda also
            // restarts the effect.
            HeadersBuilder builder = new HeadersBuilder(2);
            builder.add(function1);
            builder.addSpread(values);


            ArrayList delegate = builder.items;

            Object[] values2 = delegate.toArray(new Object[delegate.size()]);


            // A masked value of 32 means function1 was reported as changed, so the remembered
            // SpanGroupLambda is rebuilt.
            boolean invalidateKey = composerImpl.changedInstance(this) | ((flag31 & 112) == 32);

            Object block = composerImpl.rememberedValue();
            if (invalidateKey || block == Composer.Companion.getEmpty()) {
                block = new SpanGroupLambda(this, function1);
                composerImpl.updateRememberedValue(block);
            }


            EffectsKt.DisposableEffect(values2, (Function1) block, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // SpanGroupRestarter re-runs this group with the same values, lambda and flags.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new SpanGroupRestarter(this, values, function1, flags));
        }
    }
}
