/*
 * Bundles six composable bodies into one two-argument function, picking the body from caseIndex,
 * which is fixed at construction. capturedA and capturedB hold that body's inputs and are cast to
 * a different type in each case. Every body receives the composer and an int of changed flags. It
 * skips to the group end when the low two bits equal 2 and the composer is skipping. Cases 0, 2
 * and 4 emit a layout node in the same order: read key and locals, materialize the modifier,
 * create or reuse the node, set policy, locals, key hash and modifier, run the content, then close
 * the group.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Each instance only ever runs the branch of invoke chosen by caseIndex; values outside 0 to 4
 * fall to the default branch.
 */
final public class ComposeContentLambda implements Function2
{
    /**
     * Branch selector read on every invoke; 0 through 4 have their own case and any other value
     * takes the default case.
     */
    public final int caseIndex;
    /**
     * A content lambda in cases 0, 3 and 4, a click callback in case 1, a MutableState in case 2
     * and a content slot in the default case.
     */
    public final Object capturedA;
    /**
     * A content state in case 0, a boolean state holder in case 1, an activity launcher in case 2,
     * an object holder in case 3, a dialog state whose text is read in case 4, and a Function2 in
     * the default case.
     */
    public final Object capturedB;

    public ComposeContentLambda(int i, Object obj, Object obj1)
    {
        caseIndex = i;
        capturedA = obj;
        capturedB = obj1;
    }

    @Override
    public Object invoke(Object obj, Object obj1)
    {
        switch (caseIndex)
        {
            case 0:
            {
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) obj1).intValue();
                // shouldRun is false only when the low two bits of the changed flags equal 2. The
                // skip check (shouldRun or not skipping) decides between emitting
                // and skipping.
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                // The body runs when changes were passed in or the composer is not skipping; for
                // example flags 6 give 6 & 3 = 2, so the body runs only if getSkipping is false,
                // while flags 7 give 3 and always run.
                if ((shouldRun || !impl.getSkipping()))
                {
                    // The node is measured as a box aligned to TopStart and carries only the plain
                    // modifier.
                    Modifier modifier = Modifier.Companion;
                    BoxMeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.TopStart, false);
                    // The current key is compared further down with the remembered slot, so the
                    // key hash is pushed to the node only when it differs.
                    int keyHash = impl.currentKey;
                    MutableMapLike localMap = impl.getCompositionLocalMap();
                    Modifier materialized = ActivityNavigator.materialize(impl, modifier);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // prepareNode has to come before createNode or useNode; inserting builds a
                    // fresh node from the factory, otherwise the node already at this position is
                    // reused.
                    impl.prepareNode();
                    if (impl.getInserting())
                    {
                        impl.createNode(factory);
                    } else
                    {
                        impl.useNode();
                    }
                    NodeUpdater.set(measurePolicy, impl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(localMap, impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is applied when the node is new or the stored hash differs; it is
                    // remembered first so the next recomposition compares against the new value.
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.nextSlot(), keyHash))
                    {
                        impl.updateRememberedValue(keyHash); impl.apply(keyHash, setKeyHash);
                    }
                    NodeUpdater.set(materialized, impl, ComposeUiNode.Companion.getSetModifier());
                    // The child content receives capturedB as its receiver, the composer and fixed
                    // flags 6.
                    Integer flags = 6;
                    ((ComposableLambda) capturedA).invokeTwoArgs((ContentState) capturedB, impl, flags);
                    // Runs after the child content so the children are emitted inside this node
                    // before its group closes.
                    impl.endReplaceGroup(true);
                } else
                {
                    // Skipping jumps past everything this body would emit and keeps the earlier
                    // output.
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1:
            {
                Composer composer = (Composer) obj;
                ComposerImpl impl;
                // Same skip rule as case 0 in one condition: the composer is only asked about
                // skipping when the low two bits equal 2.
                if ((((Number) obj1).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).skipping())
                {
                    impl.skipToGroupEnd();
                } else
                {
                    ComposerImpl groupComposer = (ComposerImpl) composer;
                    // The replaceable group with key -1633490746 wraps only the remembered
                    // callback; case 2 uses the same key for its remembered content.
                    groupComposer.startReplaceableGroup(-1633490746);
                    Function0 onClick = (Function0) capturedA;
                    boolean changed = groupComposer.changedInstance(onClick);
                    BooleanStateHolder state = (BooleanStateHolder) capturedB;
                    // The non-short-circuit | makes both changed calls run every time, so their
                    // slot reads stay in the same order on each composition.
                    boolean anyChanged = changed | groupComposer.changed(state);
                    Object remembered = groupComposer.nextSlot();
                    // A new ActionTask is built when either input changed or the slot is empty on
                    // first composition; otherwise the stored instance is reused and the button
                    // gets the same callback object.
                    if (anyChanged || remembered == Composer.Companion.getEmpty())
                    {
                        remembered = new ActionTask(11, onClick, state);
                        groupComposer.updateValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    groupComposer.endReplaceGroup(false);
                    ActiveCheck.ActionButton(action, null, false, null, null, null, ActionDefaults.defaultShape, groupComposer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 2:
            {
                Composer composer = (Composer) obj;
                ComposerImpl skipCheck;
                if ((((Number) obj1).intValue() & 3) == 2 && (skipCheck = (ComposerImpl) composer).skipping())
                {
                    skipCheck.skipToGroupEnd();
                } else
                {
                    Modifier modifier = Modifier.Companion;
                    // The outer node's modifier combines 0.68F through OooO0OO with a remembered
                    // box measure policy, and the node is measured with a row policy using
                    // VERTICAL_MIN and Top.
                    Modifier scrollModifier = PackageSetSelectionDialog.box(androidx.compose.foundation.layout.OooO0OO.OooO0OO(modifier, 0.68F),
                            PackageSetSelectionDialog.rememberBoxMeasurePolicy(composer), true);
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangements.VERTICAL_MIN, Alignments.Top, composer, 0);
                    ComposerImpl impl = (ComposerImpl) composer;
                    int keyHash = impl.currentKey;
                    MutableMapLike localMap = impl.getCompositionLocalMap();
                    Modifier materialized = ActivityNavigator.materialize(composer, scrollModifier);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
                    impl.prepareNode();
                    if (impl.getInserting())
                    {
                        impl.createNode(factory);
                    } else
                    {
                        impl.useNode();
                    }
                    NodeUpdater.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.nextSlot(), keyHash))
                    {
                        impl.updateRememberedValue(keyHash); impl.apply(keyHash, setKeyHash);
                    }
                    NodeUpdater.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    // Column modifier: padding of 8, then full width at fraction 1.0F, then
                    // OooO0oO with 0.0F, 1000 and 1.
                    Modifier listModifier = androidx.compose.foundation.layout.OooO0OO.OooO0oO(SizeKt.fillMaxWidth(LayoutModifiers.padding(modifier, 8), 1.0F), 0.0F, 1000, 1);
                    Arrangement spacing = Arrangements.Spacing;
                    // The column content is remembered on the MutableState and the launcher, and
                    // is rebuilt only when either changes or nothing is stored yet.
                    impl.startReplaceableGroup(-1633490746);
                    MutableState value = (MutableState) capturedA;
                    boolean changed = impl.changedInstance(value);
                    ActivityLauncher launcher = (ActivityLauncher) capturedB;
                    boolean anyChanged = changed | impl.changed(launcher);
                    Object remembered = impl.nextSlot();
                    if (anyChanged || remembered == Composer.Companion.getEmpty())
                    {
                        remembered = new SwitchFunction(15, value, launcher);
                        impl.updateValue(remembered);
                    }
                    Function1 content = (Function1) remembered;
                    impl.endReplaceGroup(false);
                    // The same Spacing arrangement is passed for both arrangement arguments, and
                    // the remembered SwitchFunction supplies the column's content.
                    ListLayouts.Column(listModifier, null, spacing, spacing, null, false, null, content, composer, 27654);
                    // Closes the outer node opened above, after the inner Column has emitted its
                    // own node inside it.
                    impl.endReplaceGroup(true);
                }
                return Unit.INSTANCE;
            }
            case 3:
            {
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) obj1).intValue();
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if ((shouldRun || !impl.getSkipping()))
                {
                    // Case 3 emits no node of its own and only forwards to the captured lambda
                    // when the skip check allows.
                    Integer flags = 6;
                    ((ComposableLambda) capturedA).invokeTwoArgs((ObjectHolder) capturedB, impl, flags);
                } else
                {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4:
            {
                Composer composer = (Composer) obj;
                ComposerImpl skipCheck;
                if ((((Number) obj1).intValue() & 3) == 2 && (skipCheck = (ComposerImpl) composer).skipping())
                {
                    skipCheck.skipToGroupEnd();
                } else
                {
                    Modifier modifier = Modifier.Companion;
                    // The background colour comes from a composition local read through consume,
                    // so this body depends on that local's current value.
                    StateHolderFactory colorsLocal = StateHelper.defaults;
                    ComposerImpl impl = (ComposerImpl) composer;
                    Modifier background = LayoutModifiers.background(modifier, ((FrameTiming) impl.consume(colorsLocal)).value, ListLayouts.DefaultBorder);
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangements.VERTICAL_MIN, Alignments.Top, composer, 0);
                    int keyHash = impl.currentKey;
                    MutableMapLike localMap = impl.getCompositionLocalMap();
                    Modifier materialized = ActivityNavigator.materialize(composer, background);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
                    impl.prepareNode();
                    if (impl.getInserting())
                    {
                        impl.createNode(factory);
                    } else
                    {
                        impl.useNode();
                    }
                    NodeUpdater.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.nextSlot(), keyHash))
                    {
                        impl.updateRememberedValue(keyHash); impl.apply(keyHash, setKeyHash);
                    }
                    NodeUpdater.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    HorizontalAlignFactory columnScope = HorizontalAlignFactory.INSTANCE;
                    // The dialog text is read from its MutableState during composition, so the
                    // content lambda gets whatever value the state holds at this point.
                    String text = (String) ((MutableState) ((SubscribeDialogState) capturedB).text).getValue();
                    Integer flags = 6;
                    ((ComposableLambda) capturedA).invokeFourArgsAlt(columnScope, text, composer, flags);
                    impl.endReplaceGroup(true);
                }
                return Unit.INSTANCE;
            }
            default:
            {
                Composer composer = (Composer) obj;
                ComposerImpl impl;
                if ((((Number) obj1).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).skipping())
                {
                    impl.skipToGroupEnd();
                } else
                {
                    // The default case emits no node itself and hands both captured values to
                    // MainLooperHolder.render with flags 0.
                    MainLooperHolder.render((ContentSlot) capturedA, (Function2) capturedB, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
