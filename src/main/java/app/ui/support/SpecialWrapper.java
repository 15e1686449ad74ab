/*
 * Runs one of several composable bodies chosen by classId, all driven through the composer passed
 * to invoke. Most branches emit one layout node: they build a modifier and measure policy, read
 * the compound key hash, local map and materialized modifier, start a reusable node, create or
 * reuse it, store those values on it, run content inside it and close it with endNode. Branches 3,
 * 4, 13 and the default emit no node and call content directly in the caller's group. Every branch
 * first tests the low two bits of changed together with the composer's skipping state, and calls
 * skipToGroupEnd instead of its body when both indicate nothing changed. content and classId are
 * shared by all branches and fixed at construction.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;


import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Single Function2 that runs one of several composable bodies, chosen by classId. Values 0 to 13
 * each have a branch. Any other value takes the default branch, which behaves like branches 3, 4
 * and 13.
 */
public final class SpecialWrapper implements Function2 {
    /**
     * Picks the branch in invoke. It is set once in the constructor and never changes.
     */
    public final int classId;
    /**
     * Every branch invokes this, either as (composer, 0) or with a receiver object first and 6
     * last.
     */
    public final ComposableLambda content;

    /**
     * The arguments come as content first and classId second, the reverse of the field order.
     */
    public SpecialWrapper(ComposableLambda composableLambda, int classId) {
        // Both fields are final and set only here, so a given instance runs the same branch with
        // the same content on every invoke.
        this.classId = classId;
        this.content = composableLambda;
    }

    /**
     * composerArg must be a ComposerImpl and changedArg a Number, otherwise the casts throw
     * ClassCastException. The result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case ends in break, so one body runs per call and control then reaches the single
        // return of Unit.INSTANCE after the switch.
        switch (this.classId) {
            // Box with weight 1.0 and the flag false, followed by an alignment element, and a
            // measure policy that starts children at the top start.
            case 0: {
                Composer composer = (Composer) composerArg;
                // Only the low two bits of changed are tested; higher bits are read but have no
                // effect in this branch or any other.
                int changed = ((Number) changedArg).intValue();
                // All later composer calls in this branch go through this reference, so the
                // skipping check, node creation and remembered values act on the same
                // ComposerImpl.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Passes bit 0 of changed and whether the low two bits differ from 2. If the call
                // returns false, the whole body is replaced by skipToGroupEnd. For example,
                // changed = 6 passes (0, false) and changed = 3 passes (1, true).
                if (((changed & 3) != 2 || !composerImpl.getSkipping())) {
                    // weight must be positive
                    if (!(1.0f > 0.0)) {
                        // The weight must be greater than zero; 1.0f passes, and editing it to
                        // zero or below would throw IllegalArgumentException here, before any node
                        // is started.
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The padding call receives the weight element as its modifier, so the weight
                    // sits ahead of the padding in the resulting chain.
                    Modifier m = PaddingKt.padding(new LayoutWeightElement(1.0f, false), ComposeDefaults.Default);
                    // SharedConstants2.VERTICAL_MIN is the same value the column branches 1, 2 and
                    // 12 pass to ComposeRemember.remember.
                    HorizontalAlignment alignment = SharedConstants2.VERTICAL_MIN;
                    // The alignment element is chained after the weight element, so both stay on
                    // the same modifier in that order.
                    Modifier modifier = m.then(new HorizontalAlignElement(alignment));
                    // The false argument matches branches 6 to 10; only branch 11 passes true.
                    // Every box-emitting branch uses Alignments.TOP_START.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TOP_START, false);
                    // The key hash, local map and materialized modifier are all read before
                    // startReusableNode. They are written onto the node only after it has been
                    // created or reused.
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    // materializeModifier is given the composer so composed modifier elements in
                    // the chain are resolved in this composition before the result is stored on
                    // the node.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    // getClass on Companion only reads the field; the getters that follow supply
                    // the node constructor and the setters used by the stores below.
                    ComposeUiNode.Companion.getClass();
                    // The constructor function is passed to createNode only while inserting; when
                    // an existing node is reused it is fetched but not called.
                    kotlin.jvm.functions.Function0 instanceProvider = ComposeUiNode.Companion.getConstructor();
                    // This call must be balanced by the endNode below; the skip path starts no
                    // node and so ends none.
                    composerImpl.startReusableNode();
                    // While inserting, a new node is built from instanceProvider. Otherwise the
                    // node already at this position is used, so recomposition never adds a second
                    // node.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(instanceProvider);
                    } else {
                        composerImpl.useNode();
                    }
                    // Each updateNode call stores one value through the setter passed as its third
                    // argument. Every node-emitting branch applies the measure policy, the local
                    // map, the composite key and the modifier, in that order.
                    NodeUpdater.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    // The key-hash setter is not passed to NodeUpdater.set; the value instead goes
                    // through the remembered-value check that follows.
                    kotlin.jvm.functions.Function2 saverFunction = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key is written only when inserting or when the remembered
                    // value no longer equals keyHash. An unchanged position therefore does not
                    // reapply it on every recomposition.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        // updateRememberedValue records keyHash in the composition so the next
                        // pass can compare against it, and apply queues the setter call that
                        // writes keyHash onto the node.
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, saverFunction);
                    }
                    NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    // Content runs after the node's properties are set and before endNode().
                    // Whatever it emits is therefore placed inside this node.
                    this.content.invoke(composerImpl, 0);
                    // Balances startReusableNode; it must stay after the content call and inside
                    // the non-skipped path.
                    composerImpl.endNode();
                } else {
                    // When skipped, the node and its content from the previous composition stay as
                    // they were.
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Column arranged from the top and aligned by SharedConstants2.VERTICAL_MIN, on a
            // plain modifier. The node setup follows the same steps as branch 0.
            case 1: {
                // The steps from here match branch 0, except that there is no weight, padding or
                // alignment element, the measure policy is a column policy, and content receives a
                // receiver object.
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // As in branch 0, changed = 2 with skipping true jumps to skipToGroupEnd, while
                // changed = 2 with skipping false still builds the column.
                if (((changed & 3) != 2 || !composerImpl.getSkipping())) {
                    // Modifier.Companion is the empty modifier, so the node carries no size,
                    // weight or padding elements.
                    Modifier composeContext = Modifier.Companion;
                    // The trailing 0 is passed as the changed value for this call.
                    ColumnMeasurePolicy columnMeasurePolicy = ComposeRemember.remember(Arrangement.INSTANCE.getTop(), SharedConstants2.VERTICAL_MIN, composerImpl, 0);
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    // Materializing the empty modifier still runs, so the node's modifier slot is
                    // set on every non-skipped pass.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, composeContext);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 instanceProvider = ComposeUiNode.Companion.getConstructor();
                    // Begun only after the measure policy, key hash, local map and modifier have
                    // all been computed, as in branch 0.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(instanceProvider);
                    } else {
                        composerImpl.useNode();
                    }
                    // The column policy from remember is stored in the same slot that branch 0
                    // fills with its box policy.
                    NodeUpdater.set(columnMeasurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 saverFunction = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, saverFunction);
                    }
                    NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    // Content receives HorizontalAlignFactory.INSTANCE as its first argument and 6
                    // as changed.
                    this.content.invoke(HorizontalAlignFactory.INSTANCE, composerImpl, 6);
                    // Ends the column node after content, so the children content emitted are laid
                    // out by the column policy.
                    composerImpl.endNode();
                } else {
                    // On the skip path neither remember nor the node steps run; the previous
                    // composition's column and its children are left untouched.
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Same body as branch 1.
            case 2: {
                // Kept as a separate case from branch 1, so editing either one leaves the other's
                // layout unchanged.
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (((changed & 3) != 2 || !composerImpl.getSkipping())) {
                    Modifier composeContext = Modifier.Companion;
                    // Same arrangement, alignment and changed value 0 as branch 1, so both produce
                    // the same column policy.
                    ColumnMeasurePolicy columnMeasurePolicy = ComposeRemember.remember(Arrangement.INSTANCE.getTop(), SharedConstants2.VERTICAL_MIN, composerImpl, 0);
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, composeContext);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 instanceProvider = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(instanceProvider);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(columnMeasurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 saverFunction = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, saverFunction);
                    }
                    NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    // As in branch 1, content gets HorizontalAlignFactory.INSTANCE as receiver and
                    // changed 6.
                    this.content.invoke(HorizontalAlignFactory.INSTANCE, composerImpl, 6);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // This branch emits no node of its own; content is called directly with changed 0.
            case 3: {
                // No ComposerImpl local is kept; the composer is cast inline only for the skipping
                // check and skipToGroupEnd, and content gets the uncast Composer.
                Composer composer = (Composer) composerArg;
                // Content runs unless the low two bits of changed equal 2 and the composer reports
                // skipping. For example, changed = 2 or 6 while skipping is skipped, while changed
                // = 1 or 3 always runs.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Content runs directly in the caller's current group with no node around it,
                    // so whatever it emits attaches to the enclosing layout.
                    this.content.invoke(composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            }
            // Same body as branch 3.
            case 4: {
                // A separate copy of branch 3; branches 3, 4, 13 and the default can each be
                // changed without affecting the others.
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    this.content.invoke(composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            }
            // Row centred on both axes, with a modifier built from LayoutDefaults2.ItemHeight and
            // then LayoutDefaults2.IconSpacing. The node setup matches branch 0.
            case 5: {
                // Setup follows branch 0's node steps, with a row measure policy, a modifier built
                // from LayoutDefaults2 values and WeightModifier.INSTANCE as content's receiver.
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (((changed & 3) != 2 || !composerImpl.getSkipping())) {
                    // f is the only non-zero size argument passed to OooO0OO.OooOOOO; the other
                    // two floats are 0.0f and the last argument is 14.
                    float f = LayoutDefaults2.ItemHeight;
                    // The OooO0OO.OooOOOO result is the receiver of LayoutModifiers.padding, with
                    // LayoutDefaults2.IconSpacing and 0.0f as its further arguments.
                    Modifier modifier = LayoutModifiers.padding(androidx.compose.foundation.layout.OooO0OO.OooOOOO(Modifier.Companion, f, 0.0f, 0.0f, 14), LayoutDefaults2.IconSpacing, 0.0f);
                    // 54 is passed as the changed value for this call.
                    MeasurePolicy rowLayoutPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), SharedConstants2.HORIZONTAL_CENTER, composerImpl, 54);
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 instanceProvider = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        // A fresh row node is created only on the first composition at this
                        // position; later passes reuse it and just update its properties.
                        composerImpl.createNode(instanceProvider);
                    } else {
                        composerImpl.useNode();
                    }
                    // The row policy fills the measure-policy slot that other node branches fill
                    // with a box or column policy.
                    NodeUpdater.set(rowLayoutPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 saverFunction = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // With inserting false and a remembered value equal to keyHash, both the
                    // remember update and the apply are skipped for this row.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, saverFunction);
                    }
                    NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    // Content receives WeightModifier.INSTANCE as its first argument and 6 as
                    // changed.
                    this.content.invoke(WeightModifier.INSTANCE, composerImpl, 6);
                    // Ending the node after content keeps the items content emits as children of
                    // the row.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Like branch 0, except the weight flag is true and no alignment element is chained
            // after it.
            case 6: {
                // Node steps match branch 0; only the modifier differs.
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (((changed & 3) != 2 || !composerImpl.getSkipping())) {
                    // weight must be positive
                    if (!(1.0f > 0.0)) {
                        // As in branch 0, this throws only if the weight literal is changed to
                        // zero or below.
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The weight element is passed to LayoutModifiers.padding with 0, 0.0f, 0,
                    // 0.0f, in place of branch 0's PaddingKt.padding with ComposeDefaults.Default
                    // and the alignment element.
                    Modifier modifier = LayoutModifiers.padding(new LayoutWeightElement(1.0f, true), 0, 0.0f, 0, 0.0f);
                    // Same top-start policy with false as branch 0, so only the modifier chain
                    // tells the two apart.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TOP_START, false);
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 instanceProvider = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(instanceProvider);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 saverFunction = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // For example, if keyHash was 42 on the last pass and is still 42, nothing is
                    // written; if it is now 43, 43 is remembered and applied.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, saverFunction);
                    }
                    NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    // Content receives no receiver object and changed 0, the same call branch 0
                    // makes.
                    this.content.invoke(composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Top-start box on a plain modifier, with no weight. Branches 8, 9 and 10 are
            // identical to this one.
            case 7: {
                // The simplest node branch: empty modifier, top-start box policy and content with
                // changed 0. Branches 0 and 6 add weight elements to this setup.
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (((changed & 3) != 2 || !composerImpl.getSkipping())) {
                    Modifier composeContext = Modifier.Companion;
                    // Built with false like branches 0 and 6; branch 11 differs only in passing
                    // true and tagging its modifier.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TOP_START, false);
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, composeContext);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 instanceProvider = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(instanceProvider);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 saverFunction = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, saverFunction);
                    }
                    NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    this.content.invoke(composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Same body as branch 7.
            case 8: {
                // A separate copy of branch 7; a change to the plain box layout has to be made in
                // each of branches 7 to 10 to keep them alike.
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (((changed & 3) != 2 || !composerImpl.getSkipping())) {
                    Modifier composeContext = Modifier.Companion;
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TOP_START, false);
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, composeContext);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 instanceProvider = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(instanceProvider);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 saverFunction = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // keyHash is compared against the value remembered at this slot, so it is
                    // written again only if this position's compound key has changed.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, saverFunction);
                    }
                    NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    this.content.invoke(composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Same body as branch 7.
            case 9: {
                // Another copy of branch 7, with the same empty modifier, false policy flag and
                // content call.
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (((changed & 3) != 2 || !composerImpl.getSkipping())) {
                    Modifier composeContext = Modifier.Companion;
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TOP_START, false);
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, composeContext);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 instanceProvider = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(instanceProvider);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 saverFunction = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // When inserting, the comparison is skipped and keyHash is always remembered
                    // and applied to the new node.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, saverFunction);
                    }
                    NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    this.content.invoke(composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Same body as branch 7.
            case 10: {
                // Last of the four identical plain-box copies; it shares branch 7's skip check,
                // node steps and content call.
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (((changed & 3) != 2 || !composerImpl.getSkipping())) {
                    Modifier composeContext = Modifier.Companion;
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TOP_START, false);
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, composeContext);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 instanceProvider = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(instanceProvider);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 saverFunction = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, saverFunction);
                    }
                    NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    this.content.invoke(composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Box whose modifier is tagged "Container". Unlike branches 7 to 10, its measure
            // policy is built with true.
            case 11: {
                // Node steps match branch 7; the modifier carries a layout id and the box policy
                // gets true.
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (((changed & 3) != 2 || !composerImpl.getSkipping())) {
                    // layoutId tags this box with the id "Container", which a parent measure
                    // policy can read from the measurable to find it among its children.
                    Modifier modifier = LayoutIdKt.layoutId(Modifier.Companion, "Container");
                    // true is the second argument here, where branches 0 and 6 to 10 pass false.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TOP_START, true);
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 instanceProvider = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(instanceProvider);
                    } else {
                        composerImpl.useNode();
                    }
                    // The true-flag policy goes into the measure-policy slot just as the false one
                    // does elsewhere; nothing else in the store sequence changes.
                    NodeUpdater.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 saverFunction = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, saverFunction);
                    }
                    NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    // content runs inside the tagged box with changed 0.
                    this.content.invoke(composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Same column as branch 1, but guarded by the skip check from branch 3 rather than
            // Oooo0OO. A ContentBox follows the content.
            case 12: {
                // The skip check is written inline as in branch 3, with no ComposerImpl local
                // until after remember.
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Modifier composeContext = Modifier.Companion;
                    // remember receives the Composer rather than the cast ComposerImpl; both refer
                    // to the same object, so the column policy matches branches 1 and 2.
                    ColumnMeasurePolicy columnMeasurePolicy = ComposeRemember.remember(Arrangement.INSTANCE.getTop(), SharedConstants2.VERTICAL_MIN, composer, 0);
                    // The cast is made only after remember, inside the non-skipped path, and is
                    // used for the key hash, locals and node steps.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    // From here on, materialize and the NodeUpdater stores take the Composer while
                    // node start, insert checks and remembered values use the ComposerImpl; both
                    // are the same object.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, composeContext);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 instanceProvider = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(instanceProvider);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(columnMeasurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 saverFunction = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, saverFunction);
                    }
                    NodeUpdater.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    // Unlike branches 1 and 2, content gets no receiver and changed 0 here.
                    this.content.invoke(composer, 0);
                    // Because it is emitted after content, the ContentBox is the last child of the
                    // column. Its modifier is built from 1.0f and SizeSpec(3, 9).
                    UiHelpers2.ContentBox(composer, ModifierSupport.applyModifier(SizeKt.fillMaxWidth(composeContext, 1.0f), new SizeSpec(3, 9)));
                    // ContentBox must stay before this call; moving it after endNode would place
                    // it outside the column.
                    composerImpl.endNode();
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            }
            // Same body as branch 3.
            case 13: {
                // A separate copy of branch 3, with the same skip check and a direct content call
                // with changed 0.
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    this.content.invoke(composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            }
            // Covers every classId without its own case, including negative values.
            default: {
                // Same skip check and content call as branches 3, 4 and 13, so a classId with no
                // case of its own still runs content, without any node.
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // For example, classId -1 or 99 lands here and behaves exactly like branch 3.
                    this.content.invoke(composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            }
        }
        // Skipped and executed paths both end here; only an exception from a cast, the weight
        // check or content leaves invoke another way.
        return Unit.INSTANCE;
    }
}
