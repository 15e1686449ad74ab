/*
 * One object serves as both a composable body and a click action, and the constructor decides
 * which fields are filled. The two-argument invoke either skips, or opens a centered column node
 * by hand, writes the app name as a title, calls EnqueueActions.emit and reads both states. It
 * then remembers four Provider2 callbacks in slots keyed 5004770 and passes them, with the state
 * values, to a Layouter function before closing the node. The zero-argument invoke only writes
 * true into firstCallback. The two-argument invoke needs the six-argument constructor, because the
 * other one leaves firstState, secondState and activity null.
 */
package app.ui.support;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerImpl;
import androidx.appcompat.app.AppCompatActivity;

import github.daldetor.android.thanos.R$string;

/**
 * Compose body shared by two screens (and, through the second constructor, the top bar's
 * confirm-dialog click). Kotlin tells the two roles apart by the arity each constructor records
 * (2 for the body, 0 for the click). Variant 0 shows Layouter.StatusBadges. Any other value
 * shows Layouter.layoutContent, with different ProfileCallbackLambda and ProfileClickLambda
 * indices and different header text arguments.
 */
public final class ComposeContentLambda7 extends LambdaBase implements Function2, kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in the two-argument invoke: 0 takes the first case, and any other value
     * takes the default. The zero-argument invoke ignores it.
     */
    public final int variant;
    /**
     * Null in the click shape. Otherwise it keys the two remembered ProfileClickLambda providers,
     * so a different activity makes them rebuild.
     */
    public final AppCompatActivity activity;
    /**
     * Read on every composition and cast to NavState2 before being passed to Layouter.
     */
    public final State firstState;
    /**
     * Its value goes to Layouter as the second argument, with no members read.
     */
    public final MutableState secondState;
    /**
     * Wrapped by the first remembered ProfileCallbackLambda. In the click shape, it is the state
     * set to true.
     */
    public final MutableState firstCallback;
    /**
     * Wrapped by the fourth remembered ProfileCallbackLambda; null in the click shape.
     */
    public final MutableState secondCallback;

    public ComposeContentLambda7(AppCompatActivity appCompatActivity, State valueWritable, MutableState valueWritable2, MutableState valueWritable3, MutableState valueWritable4, int variant) {
        super(2);
        this.variant = variant;
        this.activity = appCompatActivity;
        this.firstState = valueWritable;
        this.secondState = valueWritable2;
        this.firstCallback = valueWritable3;
        this.secondCallback = valueWritable4;
    }

    /**
     * The second shape (ComposeContent.kt's top-bar action button, variants 2 and 24): an onClick
     * that sets state (NavUi's confirm-dialog flag) to true.
     */
    public ComposeContentLambda7(MutableState state, int variant) {
        super(0);
        this.variant = variant;
        this.activity = null;
        this.firstState = null;
        this.secondState = null;
        this.firstCallback = state;
        this.secondCallback = null;
    }

    @Override
    public final Object invoke() {
        // Writing a MutableState schedules recomposition of whatever reads it. On an instance from
        // the six-argument constructor, this is the same state the first ProfileCallbackLambda
        // wraps.
        this.firstCallback.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Every variant except 0 shares the default branch, so variants such as 1 or 5 render
        // identically.
        switch (variant) {
            case 0: {
                Composer emptyMarker3 = (Composer) composer;
                ComposerImpl composerImpl;
                // When the low two bits of changedFlags are exactly 2 and the composer reports
                // skipping, skipToGroupEnd keeps the previous output and nothing below runs. Any
                // other flags rebuild the content.
                if ((((Number) changedFlags).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) emptyMarker3).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Alignment.Horizontal alignment = Alignments.CENTER_HORIZONTALLY;
                    Modifier composeContext = Modifier.Companion;
                    // Builds a column measure policy that uses the default vertical arrangement
                    // and centers children horizontally.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.DEFAULT, alignment, emptyMarker3, 48);
                    ComposerImpl composerImpl2 = (ComposerImpl) emptyMarker3;
                    int compoundKeyHash = composerImpl2.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier composeSlot = androidx.compose.ui.ComposedModifierKt.materializeModifier(emptyMarker3, composeContext);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 instanceProvider = ComposeUiNode.Companion.getConstructor();
                    // startNode must come before createNode or useNode. On first insertion a new
                    // ComposeUiNode is built from the constructor function; on later compositions
                    // the existing node is reused.
                    composerImpl2.startNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(instanceProvider);
                    } else {
                        composerImpl2.useNode();
                    }
                    // The measure policy, the composition locals and the modifier are each handed
                    // to NodeUpdater.set with the matching ComposeUiNode setter, inside the node
                    // opened above.
                    NodeUpdater.set(measurePolicy, emptyMarker3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(locals, emptyMarker3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 saverFunction = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is stored and applied only while inserting or when it differs
                    // from the remembered slot value, so an unchanged hash skips the setter.
                    if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), compoundKeyHash)) {
                        composerImpl2.updateRememberedValue(compoundKeyHash); composerImpl2.apply(compoundKeyHash, saverFunction);
                    }
                    NodeUpdater.set(composeSlot, emptyMarker3, ComposeUiNode.Companion.getSetModifier());
                    // The variants differ only in these text arguments: this one passes
                    // a bold font weight with flags 1572864 and mask 262078.
                    TextComposables.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R$string.app_name_thanox, emptyMarker3, 0), null, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, null, null, emptyMarker3, 1572864, 0, 262078);
                    EnqueueActions.emit(0, emptyMarker3);
                    // The cast assumes firstState holds a NavState2; any other value throws
                    // ClassCastException. Reading the State value here ties this composition to
                    // later changes of it.
                    NavState2 navState = (NavState2) this.firstState.getValue();
                    // The settings state has no source in the code (NavUi holds null) and no member is read.
                    Object settingsState = this.secondState.getValue();
                    // Each of the four groups follows the same remember pattern. It reads the slot
                    // and builds a new provider only when the slot is
                    // Composer.Companion.getEmpty(), so the same provider object survives
                    // recompositions.
                    composerImpl2.startReplaceableGroup(5004770);
                    Object remembered = composerImpl2.rememberedValue();
                    Object multiFunction2 = Composer.Companion.getEmpty();
                    if (remembered == multiFunction2) {
                        // Built once around firstCallback with index 0; the default branch uses 22
                        // for the same slot.
                        remembered = new ProfileCallbackLambda(this.firstCallback, 0);
                        composerImpl2.updateRememberedValue(remembered);
                    }
                    Provider2 provider2 = (Provider2) remembered;
                    composerImpl2.endReplaceableGroup();
                    composerImpl2.startReplaceableGroup(5004770);
                    AppCompatActivity appCompatActivity = this.activity;
                    // The second and third providers also rebuild when changed reports an activity
                    // different from the stored one. changed is called again for the third group
                    // because each group compares against its own stored copy.
                    boolean changed = composerImpl2.changed(appCompatActivity);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (changed || remembered2 == multiFunction2) {
                        // Indices 0 and 1 are used here; the default branch uses 5 and 6 for the
                        // same two slots.
                        remembered2 = new ProfileClickLambda(appCompatActivity, 0);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    Provider2 provider22 = (Provider2) remembered2;
                    composerImpl2.endReplaceableGroup();
                    composerImpl2.startReplaceableGroup(5004770);
                    boolean changed2 = composerImpl2.changed(appCompatActivity);
                    Object remembered3 = composerImpl2.rememberedValue();
                    if (changed2 || remembered3 == multiFunction2) {
                        remembered3 = new ProfileClickLambda(appCompatActivity, 1);
                        composerImpl2.updateRememberedValue(remembered3);
                    }
                    Provider2 provider23 = (Provider2) remembered3;
                    // Closes the previous group, opens the next with the same key and reads that
                    // slot's remembered value.
                    composerImpl2.endReplaceableGroup();
                    composerImpl2.startReplaceableGroup(5004770);
                    Object remembered4 = composerImpl2.rememberedValue();
                    if (remembered4 == multiFunction2) {
                        // Built once around secondCallback with index 1 (23 in the default
                        // branch). It does not depend on the activity, so there is no changed
                        // check.
                        remembered4 = new ProfileCallbackLambda(this.secondCallback, 1);
                        composerImpl2.updateRememberedValue(remembered4);
                    }
                    Provider2 provider24 = (Provider2) remembered4;
                    composerImpl2.endReplaceableGroup();
                    // The providers are passed in creation order: the firstCallback wrapper, the
                    // two activity clicks, then the secondCallback wrapper.
                    Layouter.StatusBadges(navState, settingsState, provider2, provider22, provider23, provider24, emptyMarker3, 196992);
                    // endNode closes the column opened by startNode, so the title and the Layouter
                    // content emitted in between become its children.
                    composerImpl2.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same node setup and remember pattern as variant 0. Only the title arguments, the
                // provider indices and the final Layouter call differ.
                Composer emptyMarker32 = (Composer) composer;
                ComposerImpl composerImpl3;
                if ((((Number) changedFlags).intValue() & 3) == 2 && (composerImpl3 = (ComposerImpl) emptyMarker32).getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    Alignment.Horizontal alignment2 = Alignments.CENTER_HORIZONTALLY;
                    Modifier composeContext2 = Modifier.Companion;
                    MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangements.DEFAULT, alignment2, emptyMarker32, 48);
                    ComposerImpl composerImpl4 = (ComposerImpl) emptyMarker32;
                    int compoundKeyHash2 = composerImpl4.getCompoundKeyHash();
                    CompositionLocalMap locals2 = composerImpl4.getCurrentCompositionLocalMap();
                    Modifier composeSlot2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(emptyMarker32, composeContext2);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 instanceProvider2 = ComposeUiNode.Companion.getConstructor();
                    composerImpl4.startNode();
                    if (composerImpl4.getInserting()) {
                        composerImpl4.createNode(instanceProvider2);
                    } else {
                        composerImpl4.useNode();
                    }
                    NodeUpdater.set(measurePolicy2, emptyMarker32, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(locals2, emptyMarker32, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 saverFunction2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl4.getInserting() || !Intrinsics.areEqual(composerImpl4.rememberedValue(), compoundKeyHash2)) {
                        composerImpl4.updateRememberedValue(compoundKeyHash2); composerImpl4.apply(compoundKeyHash2, saverFunction2);
                    }
                    NodeUpdater.set(composeSlot2, emptyMarker32, ComposeUiNode.Companion.getSetModifier());
                    // Passes null where variant 0 passes the bold weight, together with flags 0
                    // and mask 262142.
                    TextComposables.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R$string.app_name_thanox, emptyMarker32, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, emptyMarker32, 0, 0, 262142);
                    EnqueueActions.emit(0, emptyMarker32);
                    NavState2 navState2 = (NavState2) this.firstState.getValue();
                    Object settingsState2 = this.secondState.getValue();
                    composerImpl4.startReplaceableGroup(5004770);
                    Object remembered5 = composerImpl4.rememberedValue();
                    Object multiFunction22 = Composer.Companion.getEmpty();
                    if (remembered5 == multiFunction22) {
                        remembered5 = new ProfileCallbackLambda(this.firstCallback, 22);
                        composerImpl4.updateRememberedValue(remembered5);
                    }
                    Provider2 provider25 = (Provider2) remembered5;
                    composerImpl4.endReplaceableGroup();
                    composerImpl4.startReplaceableGroup(5004770);
                    AppCompatActivity appCompatActivity2 = this.activity;
                    boolean changed3 = composerImpl4.changed(appCompatActivity2);
                    Object remembered6 = composerImpl4.rememberedValue();
                    if (changed3 || remembered6 == multiFunction22) {
                        remembered6 = new ProfileClickLambda(appCompatActivity2, 5);
                        composerImpl4.updateRememberedValue(remembered6);
                    }
                    Provider2 provider26 = (Provider2) remembered6;
                    composerImpl4.endReplaceableGroup();
                    composerImpl4.startReplaceableGroup(5004770);
                    boolean changed4 = composerImpl4.changed(appCompatActivity2);
                    Object remembered7 = composerImpl4.rememberedValue();
                    if (changed4 || remembered7 == multiFunction22) {
                        remembered7 = new ProfileClickLambda(appCompatActivity2, 6);
                        composerImpl4.updateRememberedValue(remembered7);
                    }
                    Provider2 provider27 = (Provider2) remembered7;
                    composerImpl4.endReplaceableGroup();
                    composerImpl4.startReplaceableGroup(5004770);
                    Object remembered8 = composerImpl4.rememberedValue();
                    if (remembered8 == multiFunction22) {
                        remembered8 = new ProfileCallbackLambda(this.secondCallback, 23);
                        composerImpl4.updateRememberedValue(remembered8);
                    }
                    Provider2 provider28 = (Provider2) remembered8;
                    composerImpl4.endReplaceableGroup();
                    // Takes its arguments in the same order as StatusBadges in the variant 0
                    // branch.
                    Layouter.layoutContent(navState2, settingsState2, provider25, provider26, provider27, provider28, emptyMarker32, 196992);
                    composerImpl4.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
