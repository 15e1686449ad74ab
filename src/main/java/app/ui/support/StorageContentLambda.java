/*
 * Builds a screen body in Compose from the padding it is given. invoke either skips the whole body
 * or builds one Box layout node that fills the available size, applies the padding and adds
 * pull-to-refresh. Inside that node it emits the main content, then up to seven dialogs, each
 * shown only while its MutableState flag or NavState2 field is true, then the refresh indicator,
 * and endNode closes the node that startReusableNode opened. Every callback passed to the content
 * and dialogs is remembered in a composer slot and rebuilt only when changedInstance reports a new
 * view model or activity, or when the slot is still empty. mode picks between two branches with
 * the same structure that differ in the content call, group keys and callback tags, and only the
 * default branch calls SubscribeDialog first.
 */
package app.ui.support;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import kotlin.jvm.functions.Function1;


/**
 * Content lambda taking padding, a composer and changed flags. mode picks one of two layouts. Both
 * show the same NavState2 and the same dialogs, each gated by its own MutableState or NavState2
 * flag.
 */
public final class StorageContentLambda implements Function3 {
    /**
     * Read only by the switch in invoke. 0 takes the first branch, and any other value, negative
     * ones included, takes the default branch.
     */
    public final int mode;
    /**
     * Captured by the StepAction, ResetAction2 and two-argument ProfileClickLambda callbacks.
     * changedInstance on it decides whether those remembered callbacks are rebuilt.
     */
    public final SetupViewModel viewModel;
    /**
     * Its value is cast to NavState2 at every read, so it must always hold a NavState2 or invoke
     * throws ClassCastException partway through the body.
     */
    public final State uiState;
    public final AppCompatActivity activity;
    /**
     * Holds a Boolean that invoke unboxes with booleanValue(), so a null value would throw
     * NullPointerException. It is also captured by the confirm and dismiss callbacks built for
     * ConfirmDialog.
     */
    public final MutableState confirmDialogVisible;
    /**
     * Gates InfoDialog, is captured only by that dialog's dismiss callback, and must hold a
     * non-null Boolean for the same reason as confirmDialogVisible.
     */
    public final MutableState infoDialogVisible;
    /**
     * Gates MessageDialog, is captured only by its dismiss callback, and must likewise never hold
     * null.
     */
    public final MutableState messageDialogVisible;

    /**
     * mode comes last although it is stored first. Every argument is kept as given, and nothing is
     * checked for null here.
     */
    public StorageContentLambda(SetupViewModel setupViewModel, State stateValue, AppCompatActivity appCompatActivity, MutableState confirmVisible, MutableState infoVisible, MutableState messageVisible, int mode) {
        this.mode = mode;
        this.viewModel = setupViewModel;
        this.uiState = stateValue;
        this.activity = appCompatActivity;
        this.confirmDialogVisible = confirmVisible;
        this.infoDialogVisible = infoVisible;
        this.messageDialogVisible = messageVisible;
    }

    /**
     * Implements the raw Function3, so the three arguments arrive untyped and are cast inside.
     * Both branches return Unit.INSTANCE, whether they skip or render.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        // Arguments must come in the order padding, composer, changed flags. Passing them in a
        // different order fails on these casts with ClassCastException.
        PaddingValues paddingValues = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        // intValue is a local copy of the caller's flags, and the padding check below may widen
        // it. A null changedArg would throw NullPointerException on the unboxing.
        int intValue = ((Number) changedArg).intValue();
        // Mode 0 renders SetupScreen.Content. Every other value falls to default, which renders
        // Layouter.PaddedContent and tags its callbacks with other numbers (StepAction 4 to 7,
        // ProfileClickLambda 7 to 9, ActivityActionRouter 2 and 3).
        switch (this.mode) {
            // The SetupScreen branch. Its group keys (-58250596 and the ones after it) differ from
            // the default branch's, so the two branches never share slots.
            case 0:
                // Bits 6 hold the padding's change state. When neither is set, changed() on the
                // padding decides: 4 if it returns true, 2 otherwise. Worked number: with 2 set,
                // bit 16 set and bit 1 clear, intValue & 19 is 18, the only value for which
                // skipping is tried.
                if ((intValue & 6) == 0) {
                    // Worked case: the caller passes 16 with the padding bits clear. If changed
                    // returns false, intValue becomes 18 and skipping can happen. If it returns
                    // true, intValue becomes 20, 20 & 19 is 16, and the body runs.
                    intValue |= ((ComposerImpl) composer).changed(paddingValues) ? 4 : 2;
                }
                // Nothing changed and the composer allows skipping: reuse the previous content.
                if ((intValue & 19) == 18 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // stateHolder is read again before each dialog check instead of cached once,
                    // so each check sees the value current at that point.
                    State stateHolder = this.uiState;
                    // Read once and passed only to rememberRefreshState. The indicator at the end
                    // reads isLoading again.
                    boolean refreshing = ((NavState2) stateHolder.getValue()).isLoading;
                    // Every composer call from here on goes through ComposerImpl, so a Composer of
                    // any other class fails this cast.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Key 5004770 opens each group that remembers a value keyed on one input.
                    // Every startReplaceGroup below is matched by endReplaceGroup before the next
                    // group opens, so the slot order stays the same from pass to pass.
                    composerImpl.startReplaceGroup(5004770);
                    SetupViewModel setupViewModel = this.viewModel;
                    boolean viewModelChanged = composerImpl.changedInstance(setupViewModel);
                    // Reads the slot at the current position. On the first pass it holds the empty
                    // marker, and afterwards it holds whatever updateRememberedValue stored there.
                    Object refreshValue = composerImpl.rememberedValue();
                    // Despite its name, simpleComposerImpl holds Composer's empty marker, not a
                    // composer. Every remember check in this branch compares slot values to it by
                    // identity.
                    Object simpleComposerImpl = Composer.Companion.getEmpty();
                    // Rebuilt only when changedInstance on setupViewModel returns true or the slot still
                    // holds the EMPTY marker. Otherwise the stored instance is reused, so
                    // onRefresh keeps its identity between passes. Every callback below follows
                    // this pattern.
                    if (viewModelChanged || refreshValue == simpleComposerImpl) {
                        refreshValue = new StepAction(setupViewModel, 0);
                        // Writes into the slot just read, so the next pass's rememberedValue at
                        // this position returns this same StepAction.
                        composerImpl.updateRememberedValue(refreshValue);
                    }
                    // The remembered object is assumed to implement Provider2. A slot holding
                    // anything else would throw here.
                    Provider2 onRefresh = (Provider2) refreshValue;
                    composerImpl.endReplaceGroup();
                    // refreshState feeds both the pullRefresh modifier and the indicator at the
                    // end, so both work on this one instance.
                    PullRefreshState refreshState = PullRefreshBridges.rememberRefreshState(refreshing, onRefresh, composerImpl, 0);
                    // Kept so the indicator at the end can be aligned starting from the empty
                    // Modifier instead of the padded one.
                    Modifier companion = Modifier.Companion;
                    // paddingValues is applied first, and refreshModifier wraps that result.
                    Modifier refreshModifier = PullRefreshKt.pullRefresh(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), paddingValues), refreshState, true);
                    // A TOP_START box policy with propagateMinConstraints false, so children are
                    // placed at the top start and are not forced to the box's minimum size.
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(SharedConstants2.TOP_START, false);
                    // keyHash is read before the node work starts. The check below writes it only
                    // while inserting or when the stored value differs from it.
                    int keyHash = composerImpl.getCompoundKeyHash();
                    // The variable holds the composition local map, not a key hash, despite its
                    // name. It goes to setResolvedCompositionLocals below.
                    CompositionLocalMap currentCompositeKeyHash = composerImpl.getCurrentCompositionLocalMap();
                    // Resolves any composed parts of refreshModifier against this composer, so the
                    // node receives a plain modifier chain.
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, refreshModifier);
                    // The node factory. It is only called on the inserting path, through
                    // createNode.
                    kotlin.jvm.functions.Function0 instanceProvider = ComposeUiNode.Companion.getConstructor();
                    // Opens the Box node. Everything emitted until endNode becomes a child of it,
                    // so content, dialogs and indicator must all be emitted before endNode runs.
                    composerImpl.startReusableNode();
                    // Inserting also forces the key-hash write below.
                    if (composerImpl.getInserting()) {
                        // First composition at this position, so a new layout node is made from
                        // the factory.
                        composerImpl.createNode(instanceProvider);
                    } else {
                        // Recomposition: the node made on an earlier pass is reused instead of
                        // being created again.
                        composerImpl.useNode();
                    }
                    // The node gets the measure policy, the composition locals, the key hash and
                    // the materialized modifier, each through its ComposeUiNode setter.
                    NodeUpdater.set(boxPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    // The node gets the locals current at this point of composition.
                    NodeUpdater.set(currentCompositeKeyHash, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 saverFunction = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // Worked case: the previous pass stored 123 and keyHash is 123 again while not
                    // inserting. areEqual is true and the write is skipped. If keyHash is 456, the
                    // slot is overwritten and the setter is applied.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        // apply queues setCompositeKeyHash to run on the node with keyHash, and
                        // updateRememberedValue stores the hash for the next pass's comparison.
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, saverFunction);
                    }
                    // The modifier is set after the policy, the locals and the hash.
                    NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    // Used only to align the indicator at the end of the branch.
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // Read once for the main content. The dialog checks below read the state again
                    // on their own.
                    NavState2 currentState = (NavState2) stateHolder.getValue();
                    // Key -1633490746 opens the groups that remember a value keyed on two inputs,
                    // or on one input with a second value captured. Here the inputs are the view
                    // model and the activity.
                    composerImpl.startReplaceGroup(-1633490746);
                    // | rather than || so changedInstance runs on both setupViewModel and activity on every
                    // pass; with || a true first result would skip the second call.
                    boolean actionChanged = composerImpl.changedInstance(setupViewModel) | composerImpl.changedInstance(this.activity);
                    Object actionValue = composerImpl.rememberedValue();
                    if (actionChanged || actionValue == simpleComposerImpl) {
                        // The only callback in this branch built from both the view model and the
                        // activity. Its rebuild check therefore includes both.
                        actionValue = new ProfileClickLambda(setupViewModel, this.activity, 4);
                        composerImpl.updateRememberedValue(actionValue);
                    }
                    Provider2 onAction = (Provider2) actionValue;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(5004770);
                    // Keyed only on the activity, because the ActivityActionRouter built here
                    // captures nothing else.
                    boolean selectChanged = composerImpl.changedInstance(this.activity);
                    AppCompatActivity appCompatActivity = this.activity;
                    Object selectValue = composerImpl.rememberedValue();
                    if (selectChanged || selectValue == simpleComposerImpl) {
                        selectValue = new ActivityActionRouter(appCompatActivity, 0);
                        composerImpl.updateRememberedValue(selectValue);
                    }
                    // Unlike the Provider2 callbacks, onSelect and the open callback are cast to
                    // Function1.
                    Function1 onSelect = (Function1) selectValue;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(5004770);
                    boolean openChanged = composerImpl.changedInstance(this.activity);
                    Object openValue = composerImpl.rememberedValue();
                    if (openChanged || openValue == simpleComposerImpl) {
                        // Same router class as onSelect but tag 1. It goes in a separate slot, so
                        // the two are rebuilt independently.
                        openValue = new ActivityActionRouter(this.activity, 1);
                        composerImpl.updateRememberedValue(openValue);
                    }
                    composerImpl.endReplaceGroup();
                    // The content gets the single state snapshot read earlier, three callbacks and
                    // flag 0.
                    SetupScreen.Content(currentState, onAction, onSelect, (Function1) openValue, composerImpl, 0);
                    // Each dialog block sits inside its own keyed pair: startReplaceGroup before the if and
                    // group end after it. The pair runs whether or not the dialog shows, and
                    // each dialog has a distinct key.
                    composerImpl.startReplaceGroup(-58250596);
                    MutableState confirmVisible = this.confirmDialogVisible;
                    // Unboxes the Boolean on every pass. The dialog disappears on the first pass
                    // after the flag becomes false.
                    if (((Boolean) confirmVisible.getValue()).booleanValue()) {
                        composerImpl.startReplaceGroup(-1633490746);
                        boolean changed = composerImpl.changedInstance(setupViewModel);
                        Object confirmValue = composerImpl.rememberedValue();
                        // The confirm callback captures both setupViewModel and confirmVisible,
                        // but only setupViewModel goes through changedInstance.
                        if (changed || confirmValue == simpleComposerImpl) {
                            // Built with tag 0. Mode 0's confirm callback is the only ResetAction2
                            // with this tag.
                            confirmValue = new ResetAction2(setupViewModel, confirmVisible, 0);
                            composerImpl.updateRememberedValue(confirmValue);
                        }
                        Provider2 onConfirm = (Provider2) confirmValue;
                        // The dismiss callback is rebuilt only when the slot holds EMPTY. No
                        // change check is made, so the first instance stays for as long as its
                        // slot is kept.
                        composerImpl.endReplaceGroup();
                        composerImpl.startReplaceGroup(5004770);
                        Object dismissValue = composerImpl.rememberedValue();
                        if (dismissValue == simpleComposerImpl) {
                            dismissValue = new ProfileCallbackLambda(confirmVisible, 4);
                            composerImpl.updateRememberedValue(dismissValue);
                        }
                        composerImpl.endReplaceGroup();
                        // Flag 48 here, while Info and Message get 6 and the remaining dialogs get
                        // 0.
                        Layouter.ConfirmDialog(onConfirm, (Provider2) dismissValue, composerImpl, 48);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-58237368);
                    MutableState infoVisible = this.infoDialogVisible;
                    // Info has no confirm callback, only a dismiss callback that captures
                    // infoVisible.
                    if (((Boolean) infoVisible.getValue()).booleanValue()) {
                        composerImpl.startReplaceGroup(5004770);
                        Object dismissValue = composerImpl.rememberedValue();
                        if (dismissValue == simpleComposerImpl) {
                            // Tag 5 ties this dismiss callback to infoVisible. It is rebuilt only
                            // when the slot holds the empty marker.
                            dismissValue = new ProfileCallbackLambda(infoVisible, 5);
                            composerImpl.updateRememberedValue(dismissValue);
                        }
                        composerImpl.endReplaceGroup();
                        // Receives only the dismiss callback, with flag 6.
                        Layouter.InfoDialog((Provider2) dismissValue, composerImpl, 6);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-58230688);
                    MutableState messageVisible = this.messageDialogVisible;
                    if (((Boolean) messageVisible.getValue()).booleanValue()) {
                        composerImpl.startReplaceGroup(5004770);
                        Object dismissValue = composerImpl.rememberedValue();
                        if (dismissValue == simpleComposerImpl) {
                            // Tag 3 here, so the dismiss callbacks in this branch use tags 4, 5
                            // and 3 for confirm, info and message.
                            dismissValue = new ProfileCallbackLambda(messageVisible, 3);
                            composerImpl.updateRememberedValue(dismissValue);
                        }
                        composerImpl.endReplaceGroup();
                        Layouter.MessageDialog((Provider2) dismissValue, composerImpl, 6);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-58223260);
                    // A NavState2 field gates this dialog, unlike the three above that use
                    // MutableState fields of this class.
                    if (((NavState2) stateHolder.getValue()).showPrivacyStatement) {
                        composerImpl.startReplaceGroup(5004770);
                        boolean changed = composerImpl.changedInstance(setupViewModel);
                        Object promptValue = composerImpl.rememberedValue();
                        if (changed || promptValue == simpleComposerImpl) {
                            // Tag 1. The four StepAction tags in this branch are 0 for refresh, 1
                            // for prompt, 2 for choice and 3 for notice.
                            promptValue = new StepAction(setupViewModel, 1);
                            composerImpl.updateRememberedValue(promptValue);
                        }
                        Provider2 onPrompt = (Provider2) promptValue;
                        composerImpl.endReplaceGroup();
                        // Gets a single callback and flag 0.
                        Layouter.PromptDialog(onPrompt, composerImpl, 0);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-58215605);
                    // Unlike the other dialogs, this one gets two callbacks: one keyed on the view
                    // model, the other keyed on the activity.
                    if (((NavState2) stateHolder.getValue()).showFirstRunTips) {
                        composerImpl.startReplaceGroup(5004770);
                        boolean changed = composerImpl.changedInstance(setupViewModel);
                        Object choiceValue = composerImpl.rememberedValue();
                        if (changed || choiceValue == simpleComposerImpl) {
                            choiceValue = new StepAction(setupViewModel, 2);
                            composerImpl.updateRememberedValue(choiceValue);
                        }
                        Provider2 onChoice = (Provider2) choiceValue;
                        composerImpl.endReplaceGroup();
                        composerImpl.startReplaceGroup(5004770);
                        boolean activityChanged = composerImpl.changedInstance(this.activity);
                        Object activityValue = composerImpl.rememberedValue();
                        if (activityChanged || activityValue == simpleComposerImpl) {
                            // Built from the activity alone with tag 2. The two-argument
                            // ProfileClickLambda uses tag 4.
                            activityValue = new ProfileClickLambda(this.activity, 2);
                            composerImpl.updateRememberedValue(activityValue);
                        }
                        composerImpl.endReplaceGroup();
                        Layouter.ChoiceDialog(onChoice, (Provider2) activityValue, composerImpl, 0);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-58204846);
                    // The picker shows only with two or more options; an empty or single-entry
                    // list shows no picker.
                    if (((NavState2) stateHolder.getValue()).patchSources.size() > 1) {
                        // The list is read from the state again instead of reusing the read from
                        // the size check. The two reads match as long as the state does not change
                        // between them.
                        List list = ((NavState2) stateHolder.getValue()).patchSources;
                        composerImpl.startReplaceGroup(5004770);
                        boolean activityChanged = composerImpl.changedInstance(this.activity);
                        Object pickValue = composerImpl.rememberedValue();
                        if (activityChanged || pickValue == simpleComposerImpl) {
                            // Tag 3, keyed only on the activity. The list is not a key, so a new
                            // list does not rebuild this callback.
                            pickValue = new ProfileClickLambda(this.activity, 3);
                            composerImpl.updateRememberedValue(pickValue);
                        }
                        Provider2 onPick = (Provider2) pickValue;
                        composerImpl.endReplaceGroup();
                        // The full list goes to the picker together with the single remembered
                        // callback.
                        Layouter.PickerDialog(list, onPick, composerImpl, 0);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-58196832);
                    // The last dialog check. It follows the same one-input remember pattern as the
                    // prompt dialog, with StepAction tag 3.
                    if (((NavState2) stateHolder.getValue()).isAndroidVersionTooLow) {
                        composerImpl.startReplaceGroup(5004770);
                        boolean changed = composerImpl.changedInstance(setupViewModel);
                        Object noticeValue = composerImpl.rememberedValue();
                        if (changed || noticeValue == simpleComposerImpl) {
                            noticeValue = new StepAction(setupViewModel, 3);
                            composerImpl.updateRememberedValue(noticeValue);
                        }
                        Provider2 onNotice = (Provider2) noticeValue;
                        composerImpl.endReplaceGroup();
                        // Flag 0, and only the one callback.
                        Layouter.NoticeDialog(onNotice, composerImpl, 0);
                    }
                    composerImpl.endReplaceGroup();
                    // isRefreshing is read again here rather than taken from refreshing, which was
                    // read at the start of the pass. The indicator is added last, after the
                    // content and every dialog, aligned TOP_CENTER.
                    PullRefreshBridges.Indicator(((NavState2) stateHolder.getValue()).isLoading, refreshState, boxScope.align(companion, SharedConstants2.TOP_CENTER), composerImpl, 64);
                    // true here, unlike the false that closes each keyed block; it is the last
                    // call before the branch returns.
                    composerImpl.endNode();
                }
                // Both the skip path and the render path end here. The lambda returns no other
                // value.
                return Unit.INSTANCE;
            // Taken for every mode other than 0. It repeats mode 0's structure but uses its own
            // group keys, so slots from the two branches never mix.
            default:
                // Same flag handling and skip test as mode 0.
                if ((intValue & 6) == 0) {
                    // The same worked numbers as mode 0 apply: an incoming 16 becomes 18 when the
                    // padding is unchanged and 20 when it changed.
                    intValue |= ((ComposerImpl) composer).changed(paddingValues) ? 4 : 2;
                }
                // Nothing changed and the composer allows skipping: reuse the previous content.
                if ((intValue & 19) == 18 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Only the default branch runs this step before everything else; mode 0 has no
                    // matching call.
                    Layouter.SubscribeDialog(UiHelpers4.rememberHolder(composer), composer, 0);
                    // Read after SubscribeDialog has already been emitted, so that dialog comes
                    // before the Box node in composition order.
                    State stateHolder = this.uiState;
                    boolean refreshing = ((NavState2) stateHolder.getValue()).isLoading;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(5004770);
                    SetupViewModel setupViewModel = this.viewModel;
                    boolean viewModelChanged = composerImpl.changedInstance(setupViewModel);
                    Object refreshValue = composerImpl.rememberedValue();
                    // The same empty marker as in mode 0, and again compared by identity.
                    Object simpleComposerImpl = Composer.Companion.getEmpty();
                    if (viewModelChanged || refreshValue == simpleComposerImpl) {
                        // Tag 4 here takes the place of tag 0 in mode 0; the other StepAction tags
                        // shift the same way.
                        refreshValue = new StepAction(setupViewModel, 4);
                        // Stored at the same position as mode 0's refresh callback, but inside a
                        // different branch, so the two never read each other's slot.
                        composerImpl.updateRememberedValue(refreshValue);
                    }
                    Provider2 onRefresh = (Provider2) refreshValue;
                    composerImpl.endReplaceGroup();
                    // Same call and flag as mode 0, so pull-to-refresh works the same in both
                    // branches.
                    PullRefreshState refreshState = PullRefreshBridges.rememberRefreshState(refreshing, onRefresh, composerImpl, 0);
                    Modifier companion = Modifier.Companion;
                    Modifier refreshModifier = PullRefreshKt.pullRefresh(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), paddingValues), refreshState, true);
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(SharedConstants2.TOP_START, false);
                    // Same hash handling as mode 0: the value is written only when inserting or
                    // when it differs from the stored hash.
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap currentCompositeKeyHash = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, refreshModifier);
                    kotlin.jvm.functions.Function0 instanceProvider = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(instanceProvider);
                    } else {
                        composerImpl.useNode();
                    }
                    // Same order of node setters as mode 0: measure policy, locals, key hash, then
                    // modifier.
                    NodeUpdater.set(boxPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(currentCompositeKeyHash, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 saverFunction = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, saverFunction);
                    }
                    NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // All four values are 0, and a new holder is made on each pass that isn't
                    // skipped. It goes first into PaddedContent.
                    float f = 0;
                    // Despite its name, coroutineScopeHolder holds padding values. It is a fresh
                    // PaddingValues on each pass and is not remembered.
                    PaddingValues coroutineScopeHolder = LayoutModifiers.paddingValues(f, f, f, f);
                    // A single snapshot for the content call. The dialog checks read the state
                    // again.
                    NavState2 currentState = (NavState2) stateHolder.getValue();
                    composerImpl.startReplaceGroup(-1633490746);
                    // | rather than || so changedInstance runs on both inputs on every pass, as in mode 0.
                    boolean actionChanged = composerImpl.changedInstance(setupViewModel) | composerImpl.changedInstance(this.activity);
                    Object actionValue = composerImpl.rememberedValue();
                    if (actionChanged || actionValue == simpleComposerImpl) {
                        // Tag 9, where mode 0 uses 4 for the same two-input callback.
                        actionValue = new ProfileClickLambda(setupViewModel, this.activity, 9);
                        composerImpl.updateRememberedValue(actionValue);
                    }
                    Provider2 onAction = (Provider2) actionValue;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(5004770);
                    boolean selectChanged = composerImpl.changedInstance(this.activity);
                    AppCompatActivity appCompatActivity = this.activity;
                    Object selectValue = composerImpl.rememberedValue();
                    if (selectChanged || selectValue == simpleComposerImpl) {
                        // Tag 2, where mode 0 uses 0 for onSelect.
                        selectValue = new ActivityActionRouter(appCompatActivity, 2);
                        composerImpl.updateRememberedValue(selectValue);
                    }
                    Function1 onSelect = (Function1) selectValue;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(5004770);
                    boolean openChanged = composerImpl.changedInstance(this.activity);
                    Object openValue = composerImpl.rememberedValue();
                    if (openChanged || openValue == simpleComposerImpl) {
                        // Tag 3, where mode 0 uses 1.
                        openValue = new ActivityActionRouter(this.activity, 3);
                        composerImpl.updateRememberedValue(openValue);
                    }
                    composerImpl.endReplaceGroup();
                    // Same callbacks as SetupScreen.Content in mode 0, plus the zero holder. The
                    // trailing flag is 6 here and 0 there.
                    Layouter.PaddedContent(coroutineScopeHolder, currentState, onAction, onSelect, (Function1) openValue, composerImpl, 6);
                    // Keys differ from mode 0's, but the structure is the same: one keyed pair
                    // around each dialog's if.
                    composerImpl.startReplaceGroup(-1665985298);
                    // The same Boolean unboxing rule as mode 0 applies, so a null value in this
                    // state throws NullPointerException.
                    MutableState confirmVisible = this.confirmDialogVisible;
                    if (((Boolean) confirmVisible.getValue()).booleanValue()) {
                        composerImpl.startReplaceGroup(-1633490746);
                        boolean changed = composerImpl.changedInstance(setupViewModel);
                        Object confirmValue = composerImpl.rememberedValue();
                        if (changed || confirmValue == simpleComposerImpl) {
                            // Tag 1, which keeps this branch's confirm action apart from mode 0's
                            // tag 0.
                            confirmValue = new ResetAction2(setupViewModel, confirmVisible, 1);
                            composerImpl.updateRememberedValue(confirmValue);
                        }
                        Provider2 onConfirm = (Provider2) confirmValue;
                        composerImpl.endReplaceGroup();
                        composerImpl.startReplaceGroup(5004770);
                        Object dismissValue = composerImpl.rememberedValue();
                        if (dismissValue == simpleComposerImpl) {
                            // Tags 26, 27 and 25 mark this branch's confirm, info and message
                            // dismiss callbacks. Mode 0 uses 4, 5 and 3.
                            dismissValue = new ProfileCallbackLambda(confirmVisible, 26);
                            composerImpl.updateRememberedValue(dismissValue);
                        }
                        composerImpl.endReplaceGroup();
                        Layouter.ConfirmDialog(onConfirm, (Provider2) dismissValue, composerImpl, 48);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-1665972070);
                    MutableState infoVisible = this.infoDialogVisible;
                    if (((Boolean) infoVisible.getValue()).booleanValue()) {
                        composerImpl.startReplaceGroup(5004770);
                        Object dismissValue = composerImpl.rememberedValue();
                        if (dismissValue == simpleComposerImpl) {
                            // Rebuilt only when the slot holds the empty marker, like every
                            // dismiss callback here.
                            dismissValue = new ProfileCallbackLambda(infoVisible, 27);
                            composerImpl.updateRememberedValue(dismissValue);
                        }
                        composerImpl.endReplaceGroup();
                        Layouter.InfoDialog((Provider2) dismissValue, composerImpl, 6);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-1665965390);
                    MutableState messageVisible = this.messageDialogVisible;
                    if (((Boolean) messageVisible.getValue()).booleanValue()) {
                        composerImpl.startReplaceGroup(5004770);
                        Object dismissValue = composerImpl.rememberedValue();
                        if (dismissValue == simpleComposerImpl) {
                            // Captures messageVisible. No change check is made, so a new
                            // MutableState passed to a later instance is not picked up while the
                            // slot holds the old callback.
                            dismissValue = new ProfileCallbackLambda(messageVisible, 25);
                            composerImpl.updateRememberedValue(dismissValue);
                        }
                        composerImpl.endReplaceGroup();
                        Layouter.MessageDialog((Provider2) dismissValue, composerImpl, 6);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-1665957962);
                    if (((NavState2) stateHolder.getValue()).showPrivacyStatement) {
                        composerImpl.startReplaceGroup(5004770);
                        boolean changed = composerImpl.changedInstance(setupViewModel);
                        Object promptValue = composerImpl.rememberedValue();
                        if (changed || promptValue == simpleComposerImpl) {
                            // Tags 5, 6 and 7 here match mode 0's 1, 2 and 3 for prompt, choice
                            // and notice.
                            promptValue = new StepAction(setupViewModel, 5);
                            composerImpl.updateRememberedValue(promptValue);
                        }
                        Provider2 onPrompt = (Provider2) promptValue;
                        composerImpl.endReplaceGroup();
                        Layouter.PromptDialog(onPrompt, composerImpl, 0);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-1665950307);
                    if (((NavState2) stateHolder.getValue()).showFirstRunTips) {
                        composerImpl.startReplaceGroup(5004770);
                        boolean changed = composerImpl.changedInstance(setupViewModel);
                        Object choiceValue = composerImpl.rememberedValue();
                        if (changed || choiceValue == simpleComposerImpl) {
                            choiceValue = new StepAction(setupViewModel, 6);
                            composerImpl.updateRememberedValue(choiceValue);
                        }
                        Provider2 onChoice = (Provider2) choiceValue;
                        composerImpl.endReplaceGroup();
                        composerImpl.startReplaceGroup(5004770);
                        boolean activityChanged = composerImpl.changedInstance(this.activity);
                        Object activityValue = composerImpl.rememberedValue();
                        if (activityChanged || activityValue == simpleComposerImpl) {
                            // ProfileClickLambda tag 7 here takes the place of mode 0's tag 2.
                            activityValue = new ProfileClickLambda(this.activity, 7);
                            composerImpl.updateRememberedValue(activityValue);
                        }
                        composerImpl.endReplaceGroup();
                        Layouter.ChoiceDialog(onChoice, (Provider2) activityValue, composerImpl, 0);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-1665939548);
                    // The same threshold as mode 0: a list of size 0 or 1 shows no picker.
                    if (((NavState2) stateHolder.getValue()).patchSources.size() > 1) {
                        List list = ((NavState2) stateHolder.getValue()).patchSources;
                        composerImpl.startReplaceGroup(5004770);
                        boolean activityChanged = composerImpl.changedInstance(this.activity);
                        Object pickValue = composerImpl.rememberedValue();
                        if (activityChanged || pickValue == simpleComposerImpl) {
                            // Tag 8, where mode 0 uses 3. Like there, the list is not a key for
                            // this callback.
                            pickValue = new ProfileClickLambda(this.activity, 8);
                            composerImpl.updateRememberedValue(pickValue);
                        }
                        Provider2 onPick = (Provider2) pickValue;
                        composerImpl.endReplaceGroup();
                        Layouter.PickerDialog(list, onPick, composerImpl, 0);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-1665931534);
                    if (((NavState2) stateHolder.getValue()).isAndroidVersionTooLow) {
                        composerImpl.startReplaceGroup(5004770);
                        boolean changed = composerImpl.changedInstance(setupViewModel);
                        Object noticeValue = composerImpl.rememberedValue();
                        if (changed || noticeValue == simpleComposerImpl) {
                            // StepAction tag 7 and ProfileClickLambda tag 7 are different classes,
                            // so their matching numbers do not clash.
                            noticeValue = new StepAction(setupViewModel, 7);
                            composerImpl.updateRememberedValue(noticeValue);
                        }
                        Provider2 onNotice = (Provider2) noticeValue;
                        composerImpl.endReplaceGroup();
                        Layouter.NoticeDialog(onNotice, composerImpl, 0);
                    }
                    composerImpl.endReplaceGroup();
                    // Read again, as in mode 0, and added last so it comes after the content and
                    // dialogs.
                    PullRefreshBridges.Indicator(((NavState2) stateHolder.getValue()).isLoading, refreshState, boxScope.align(companion, SharedConstants2.TOP_CENTER), composerImpl, 64);
                    // Closes the node opened by startReusableNode. It must run after the indicator
                    // so the indicator stays a child of the Box.
                    composerImpl.endNode();
                }
                // Same single result as mode 0.
                return Unit.INSTANCE;
        }
    }
}
