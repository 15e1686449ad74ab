/*
 * Composable three-argument function whose body is chosen by kind, which only the constructors
 * set. Kind 0 lays out a full-size box, padded through LayerCallbacks.padding with the incoming
 * MeasureProvider and attached to the captured CarouselHost. Inside that box sits a column holding
 * a box sized to the top padding and a lazy list, followed by a refresh indicator aligned
 * top-center and tinted with the color scheme accent. Kind 1 passes its captured settings plus the
 * incoming content function to ComposeBinder.decorationBox. In both kinds the third argument
 * carries change flags that decide whether the body may be skipped.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ContentLambda4 implements Function3 {
    /**
     * Selects the branch in invoke: 0 from the CarouselHost constructor and 1 from the String
     * constructor; any value other than 0 takes the decoration branch.
     */
    public final int kind;
    /**
     * The remaining fields hold different types per kind and are cast back in invoke; for example
     * label is a CarouselHost for kind 0 and a String for kind 1.
     */
    public final Object label;
    public final boolean enabled;
    public final Object valueState;
    public final Object interactionSource;
    public final Object colors;
    public final FunctionType onClick;
    public final Object onLongClick;
    public final Object onDoubleClick;

    /**
     * Field names do not follow the argument order: the third ValueWritable lands in colors and
     * the second in interactionSource, and invoke reads them back from those same fields, so both
     * sides must change together.
     */
    public ContentLambda4(CarouselHost carouselHost, boolean z, ValueWritable valueWritable, Provider2 provider2, Provider2 provider22, ValueWritable valueWritable2, Provider2 provider23, ValueWritable valueWritable3) {
        this.kind = 0;
        this.label = carouselHost;
        this.enabled = z;
        this.valueState = valueWritable;
        this.onClick = provider2;
        this.onLongClick = provider22;
        this.interactionSource = valueWritable2;
        this.onDoubleClick = provider23;
        this.colors = valueWritable3;
    }

    /**
     * Here colors and onClick hold the two composable lambdas, onLongClick holds the ColorState
     * and onDoubleClick holds the ComposeScope, matching the casts in the default branch.
     */
    public ContentLambda4(String str, boolean z, SortKeyFactory sortKeyFactory, ConfigProvider configProvider, ComposableLambda composableLambda, ComposableLambda composableLambda2, ColorState colorState, ComposeScope composeScope) {
        this.kind = 1;
        this.label = str;
        this.enabled = z;
        this.valueState = sortKeyFactory;
        this.interactionSource = configProvider;
        this.colors = composableLambda;
        this.onClick = composableLambda2;
        this.onLongClick = colorState;
        this.onDoubleClick = composeScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerImpl composerImpl;
        switch (this.kind) {
            case 0:
                MeasureProvider measureProvider = (MeasureProvider) obj;
                Composer emptyMarker3 = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(measureProvider, "it");
                // When the caller left the argument's change bits (mask 6) empty, the composer is
                // asked instead, and 4 marks the argument changed while 2 marks it unchanged.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((ComposerImpl) emptyMarker3).changed(measureProvider) ? 4 : 2;
                }
                // Skipping needs the masked flags to equal 18 and the composer to allow it; for
                // example 18 (unchanged marker 2 plus 16) may skip, while 20 (changed marker 4
                // plus 16) masks to 16 and always runs.
                if ((iIntValue & 19) == 18 && (composerImpl = (ComposerImpl) emptyMarker3).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Modifier textLayoutInput = Modifier.Companion;
                    Modifier boxModifier = TraceUtils.attachHost(LayerCallbacks.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), measureProvider), (CarouselHost) this.label);
                    MeasurePolicy2 boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                    ComposerImpl composerImpl2 = (ComposerImpl) emptyMarker3;
                    int i2 = composerImpl2.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier boxSlot = ActivityNavigator.materialize(emptyMarker3, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    InstanceProvider instanceProvider = UiNodeCompanion.defaultSpec;
                    // Outer box node
                    composerImpl2.startReusableNode();
                    // On first composition a node is created from the default spec; on
                    // recomposition the existing node at this position is reused instead.
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(instanceProvider);
                    } else {
                        composerImpl2.useNode();
                    }
                    SaverFunction saverFunction = UiNodeCompanion.topOffset;
                    // Each NodeUpdater.set pushes one property onto the current node through a
                    // setter from UiNodeCompanion; the inner column reuses the same setters in the
                    // same order.
                    NodeUpdater.set(boxPolicy, emptyMarker3, saverFunction);
                    SaverFunction saverFunction2 = UiNodeCompanion.endOffset;
                    NodeUpdater.set(localMap, emptyMarker3, saverFunction2);
                    SaverFunction saverFunction3 = UiNodeCompanion.bottomOffset;
                    // The compound key hash is applied only when inserting or when it differs from
                    // the remembered one, so an unchanged hash does no node work.
                    if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), i2)) {
                        composerImpl2.updateRememberedValue(i2); composerImpl2.apply(i2, saverFunction3);
                    }
                    SaverFunction saverFunction4 = UiNodeCompanion.startOffset;
                    NodeUpdater.set(boxSlot, emptyMarker3, saverFunction4);
                    BoxScopeInstance columnScope = BoxScopeInstance.INSTANCE;
                    ColumnMeasurePolicy columnMeasurePolicy = ComposeRemember.remember(Arrangements.TOP, Alignments.VERTICAL_MIN, emptyMarker3, 0);
                    int i3 = composerImpl2.getCompoundKeyHash();
                    CompositionLocalMap columnLocalMap = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier columnSlot = ActivityNavigator.materialize(emptyMarker3, textLayoutInput);
                    // Inner column node
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(instanceProvider);
                    } else {
                        composerImpl2.useNode();
                    }
                    NodeUpdater.set(columnMeasurePolicy, emptyMarker3, saverFunction);
                    NodeUpdater.set(columnLocalMap, emptyMarker3, saverFunction2);
                    if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), i3)) {
                        composerImpl2.updateRememberedValue(i3); composerImpl2.apply(i3, saverFunction3);
                    }
                    NodeUpdater.set(columnSlot, emptyMarker3, saverFunction4);
                    // A box sized to the provider's top padding sits above the list inside the
                    // column.
                    UiHelpers2.ContentBox(emptyMarker3, LayoutModifiers.size(textLayoutInput, measureProvider.topPadding()));
                    // The replace group brackets the remembered builder so its slot keeps a stable
                    // position between recompositions.
                    composerImpl2.startReplaceGroup(-1224400529);
                    ValueWritable valueWritable = (ValueWritable) this.valueState;
                    boolean changed = composerImpl2.changed(valueWritable);
                    Provider2 clickAction = (Provider2) this.onClick;
                    // The non-short-circuit | keeps every changed call running, since each call
                    // checks and records its own remembered slot; with || a true result would skip
                    // the later calls and leave their slots out of step.
                    boolean changed2 = changed | composerImpl2.changed(clickAction);
                    Provider2 longClickAction = (Provider2) this.onLongClick;
                    boolean changed3 = changed2 | composerImpl2.changed(longClickAction);
                    ValueWritable valueWritable2 = (ValueWritable) this.interactionSource;
                    boolean changed4 = changed3 | composerImpl2.changed(valueWritable2);
                    Provider2 doubleClickAction = (Provider2) this.onDoubleClick;
                    boolean changed5 = changed4 | composerImpl2.changed(doubleClickAction);
                    ValueWritable valueWritable3 = (ValueWritable) this.colors;
                    boolean changed6 = changed5 | composerImpl2.changed(valueWritable3);
                    // Composer.Empty means nothing has been remembered yet, which forces
                    // the first build.
                    Object remembered = composerImpl2.rememberedValue();
                    // The list content is rebuilt only when a captured value changed
                    if (changed6 || remembered == Composer.Companion.getEmpty()) {
                        // The builder takes the captured values in its own order, which differs
                        // from the order in which they were compared above.
                        remembered = new ListContentBuilder(clickAction, valueWritable, longClickAction, doubleClickAction, valueWritable2, valueWritable3);
                        composerImpl2.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    composerImpl2.endReplaceGroup();
                    // The lazy list fills the column and draws its items with the remembered
                    // builder.
                    Layouter.lazyList(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, null, false, null, null, null, false, null, function1, emptyMarker3, 6, 510);
                    // Closing the column first makes the indicator below a child of the outer box,
                    // so box-scope alignment applies to it.
                    composerImpl2.endNode();
                    Modifier indicatorModifier = columnScope.align(textLayoutInput, Alignments.TOP_CENTER);
                    StateHolderFactory stateHolderFactory = ColorSchemeKt.getLocalColorScheme();
                    // The indicator receives the enabled flag and the CarouselHost, and takes its
                    // color from the accent of the scheme read through LocalColorScheme.
                    RefreshIndicator.render(this.enabled, (CarouselHost) this.label, indicatorModifier, 0L, ((FrameTiming) ((ComposerImpl) emptyMarker3).consume(stateHolderFactory)).accent, emptyMarker3, 64, 40);
                    composerImpl2.endNode();
                }
                return Unit.INSTANCE;
            // Kind 1: the incoming argument is the inner content function that is passed on to
            // decorationBox.
            default:
                Function2 function2 = (Function2) obj;
                Composer emptyMarker32 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                if ((iIntValue2 & 6) == 0) {
                    // A function argument is compared by instance rather than by equality when the
                    // caller left its change bits empty.
                    iIntValue2 |= ((ComposerImpl) emptyMarker32).changedInstance(function2) ? 4 : 2;
                }
                boolean shouldRun = (iIntValue2 & 19) != 18;
                int i4 = iIntValue2 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) emptyMarker32;
                if ((shouldRun || !composerImpl3.getSkipping())) {
                    ComposeBinder composeBinder = ComposeBinder.INSTANCE;
                    ComposeScope composeScope = (ComposeScope) this.onDoubleClick;
                    // Shifting the flags left by 3 and masking with 112 moves this function's
                    // 3-bit change state from bits 1 to 3 into bits 4 to 6, the group for
                    // decorationBox's second argument, where function2 is passed; for example 4
                    // becomes 32.
                    composeBinder.decorationBox((String) this.label, function2, this.enabled, (SortKeyFactory) this.valueState, (ConfigProvider) this.interactionSource, (ComposableLambda) this.colors,
                            (ComposableLambda) this.onClick, null, (ColorState) this.onLongClick, composeScope, null, null, composerImpl3, (iIntValue2 << 3) & 112);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

}
