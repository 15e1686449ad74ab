package app.ui.support;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import app.ui.support.cx9;
import app.ui.support.mc3;
import app.ui.support.o94;

/**
 * Content lambda taking padding, a composer and changed flags. mode picks one of two layouts. Both
 * show the same NavState and the same dialogs, each gated by its own MutableValue or NavState
 * flag.
 */
public final class StorageContentLambda implements Function3 {
    public final int mode;
    public final SetupViewModel viewModel;
    public final MutableValue uiState;
    public final AppCompatActivity activity;
    public final MutableValue confirmDialogVisible;
    public final MutableValue infoDialogVisible;
    public final MutableValue messageDialogVisible;

    public StorageContentLambda(SetupViewModel setupViewModel, MutableValue stateValue, AppCompatActivity appCompatActivity, MutableValue confirmVisible, MutableValue infoVisible, MutableValue messageVisible, int i) {
        this.mode = i;
        this.viewModel = setupViewModel;
        this.uiState = stateValue;
        this.activity = appCompatActivity;
        this.confirmDialogVisible = confirmVisible;
        this.infoDialogVisible = infoVisible;
        this.messageDialogVisible = messageVisible;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        MeasureProvider paddingValues = (MeasureProvider) paddingArg;
        EmptyMarker3 composer = (EmptyMarker3) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Mode 0 renders SetupScreen.Content. Every other value falls to default, which renders
        // Layouter.PaddedContent and tags its callbacks with other numbers (StepAction 4 to 7,
        // ProfileClickLambda 7 to 9, ActivityActionRouter 2 and 3).
        switch (this.mode) {
            case 0:
                // Bits 6 hold the padding's change state. When neither is set, OooO0oO on the
                // padding decides: 4 if it returns true, 2 otherwise. Worked number: with 2 set,
                // bit 16 set and bit 1 clear, intValue & 19 is 18, the only value for which
                // skipping is tried.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).OooO0oO(paddingValues) ? 4 : 2;
                }
                // Nothing changed and the composer allows skipping: reuse the previous content.
                if ((intValue & 19) == 18 && ((ComposerImpl) composer).OooOo()) {
                    ((ComposerImpl) composer).Oooo0oO();
                } else {
                    // stateHolder is read again before each dialog check instead of cached once,
                    // so each check sees the value current at that point.
                    ReadableValue stateHolder = this.uiState;
                    boolean refreshing = ((NavState) stateHolder.getValue()).isRefreshing;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.OoooO(5004770);
                    SetupViewModel setupViewModel = this.viewModel;
                    boolean viewModelChanged = composerImpl.OooO(setupViewModel);
                    Object refreshValue = composerImpl.Oooo00o();
                    SimpleComposerImpl simpleComposerImpl = ComposerFactory.EMPTY;
                    // Rebuilt only when OooO on setupViewModel returns true or the slot still
                    // holds the EMPTY marker. Otherwise the stored instance is reused, so
                    // onRefresh keeps its identity between passes. Every callback below follows
                    // this pattern.
                    if (viewModelChanged || refreshValue == simpleComposerImpl) {
                        refreshValue = new StepAction(setupViewModel, 0);
                        composerImpl.OooooOO(refreshValue);
                    }
                    Provider2 onRefresh = (Provider2) refreshValue;
                    composerImpl.OooOOOo(false);
                    // refreshState feeds both the pullRefresh modifier and the indicator at the
                    // end, so both work on this one instance.
                    CarouselHost refreshState = MainLooperHolder.rememberRefreshState(refreshing, onRefresh, composerImpl, 0);
                    ComposeContext companion = ComposeContext.INSTANCE;
                    // paddingValues is applied first, and refreshModifier wraps that result.
                    ComposeSlot refreshModifier = TraceUtils.pullRefresh(androidx.compose.foundation.layout.OooO00o.OooOO0(androidx.compose.foundation.layout.OooO0OO.OooO0OO, paddingValues), refreshState);
                    MeasurePolicy2 boxPolicy = BoxLayouts.measurePolicy(SharedConstants2.TOP_START, false);
                    // keyHash is read before the node work starts. The check below writes it only
                    // when Oooo0oo is set or the stored value differs from it.
                    int keyHash = composerImpl.Oooo;
                    MutableMapLike currentCompositeKeyHash = composerImpl.OooOOO0();
                    ComposeSlot materialized = cx9.OooooOo(composerImpl, refreshModifier);
                    InstanceProvider instanceProvider = ComponentDefaults2.defaultSpec;
                    composerImpl.OoooOOo();
                    // The same Oooo0oo flag also forces the key-hash write below.
                    if (composerImpl.Oooo0oo) {
                        composerImpl.OooOO0o(instanceProvider);
                    } else {
                        composerImpl.Oooooo();
                    }
                    // Each value goes to its own ComponentDefaults2 slot: boxPolicy to topOffset,
                    // the key map to endOffset, the materialized modifier to startOffset. The key
                    // hash uses bottomOffset.
                    AppStorage.updateNode(boxPolicy, composerImpl, ComponentDefaults2.topOffset);
                    AppStorage.updateNode(currentCompositeKeyHash, composerImpl, ComponentDefaults2.endOffset);
                    SaverFunction saverFunction = ComponentDefaults2.bottomOffset;
                    if (composerImpl.Oooo0oo || !Intrinsics.areEqual(composerImpl.Oooo00o(), keyHash)) {
                        StringBuilderUtils.applyKeyHash(keyHash, composerImpl, keyHash, saverFunction);
                    }
                    AppStorage.updateNode(materialized, composerImpl, ComponentDefaults2.startOffset);
                    androidx.compose.foundation.layout.OooO0O0 boxScope = androidx.compose.foundation.layout.OooO0O0.OooO00o;
                    NavState currentState = (NavState) stateHolder.getValue();
                    composerImpl.OoooO(-1633490746);
                    // | rather than || so OooO runs on both setupViewModel and activity on every
                    // pass; with || a true first result would skip the second call.
                    boolean actionChanged = composerImpl.OooO(setupViewModel) | composerImpl.OooO(this.activity);
                    Object actionValue = composerImpl.Oooo00o();
                    if (actionChanged || actionValue == simpleComposerImpl) {
                        actionValue = new ProfileClickLambda(setupViewModel, this.activity, 4);
                        composerImpl.OooooOO(actionValue);
                    }
                    Provider2 onAction = (Provider2) actionValue;
                    composerImpl.OooOOOo(false);
                    composerImpl.OoooO(5004770);
                    boolean selectChanged = composerImpl.OooO(this.activity);
                    AppCompatActivity appCompatActivity = this.activity;
                    Object selectValue = composerImpl.Oooo00o();
                    if (selectChanged || selectValue == simpleComposerImpl) {
                        selectValue = new ActivityActionRouter(appCompatActivity, 0);
                        composerImpl.OooooOO(selectValue);
                    }
                    mc3 onSelect = (mc3) selectValue;
                    composerImpl.OooOOOo(false);
                    composerImpl.OoooO(5004770);
                    boolean openChanged = composerImpl.OooO(this.activity);
                    Object openValue = composerImpl.Oooo00o();
                    if (openChanged || openValue == simpleComposerImpl) {
                        openValue = new ActivityActionRouter(this.activity, 1);
                        composerImpl.OooooOO(openValue);
                    }
                    composerImpl.OooOOOo(false);
                    SetupScreen.Content(currentState, onAction, onSelect, (mc3) openValue, composerImpl, 0);
                    // Each dialog block sits inside its own keyed pair: OoooO before the if and
                    // OooOOOo(false) after it. The pair runs whether or not the dialog shows, and
                    // each dialog has a distinct key.
                    composerImpl.OoooO(-58250596);
                    MutableValue confirmVisible = this.confirmDialogVisible;
                    if (((Boolean) confirmVisible.getValue()).booleanValue()) {
                        composerImpl.OoooO(-1633490746);
                        boolean changed = composerImpl.OooO(setupViewModel);
                        Object confirmValue = composerImpl.Oooo00o();
                        // The confirm callback captures both setupViewModel and confirmVisible,
                        // but only setupViewModel goes through OooO.
                        if (changed || confirmValue == simpleComposerImpl) {
                            confirmValue = new ResetAction2(setupViewModel, confirmVisible, 0);
                            composerImpl.OooooOO(confirmValue);
                        }
                        Provider2 onConfirm = (Provider2) confirmValue;
                        // The dismiss callback is rebuilt only when the slot holds EMPTY. No
                        // change check is made, so the first instance stays for as long as its
                        // slot is kept.
                        Object dismissValue = StringBuilderUtils.nextRememberedValue(composerImpl, false, 5004770);
                        if (dismissValue == simpleComposerImpl) {
                            dismissValue = new ProfileCallbackLambda(confirmVisible, 4);
                            composerImpl.OooooOO(dismissValue);
                        }
                        composerImpl.OooOOOo(false);
                        Layouter.ConfirmDialog(onConfirm, (Provider2) dismissValue, composerImpl, 48);
                    }
                    composerImpl.OooOOOo(false);
                    composerImpl.OoooO(-58237368);
                    MutableValue infoVisible = this.infoDialogVisible;
                    if (((Boolean) infoVisible.getValue()).booleanValue()) {
                        composerImpl.OoooO(5004770);
                        Object dismissValue = composerImpl.Oooo00o();
                        if (dismissValue == simpleComposerImpl) {
                            dismissValue = new ProfileCallbackLambda(infoVisible, 5);
                            composerImpl.OooooOO(dismissValue);
                        }
                        composerImpl.OooOOOo(false);
                        Layouter.InfoDialog((Provider2) dismissValue, composerImpl, 6);
                    }
                    composerImpl.OooOOOo(false);
                    composerImpl.OoooO(-58230688);
                    MutableValue messageVisible = this.messageDialogVisible;
                    if (((Boolean) messageVisible.getValue()).booleanValue()) {
                        composerImpl.OoooO(5004770);
                        Object dismissValue = composerImpl.Oooo00o();
                        if (dismissValue == simpleComposerImpl) {
                            dismissValue = new ProfileCallbackLambda(messageVisible, 3);
                            composerImpl.OooooOO(dismissValue);
                        }
                        composerImpl.OooOOOo(false);
                        Layouter.MessageDialog((Provider2) dismissValue, composerImpl, 6);
                    }
                    composerImpl.OooOOOo(false);
                    composerImpl.OoooO(-58223260);
                    if (((NavState) stateHolder.getValue()).showPrompt) {
                        composerImpl.OoooO(5004770);
                        boolean changed = composerImpl.OooO(setupViewModel);
                        Object promptValue = composerImpl.Oooo00o();
                        if (changed || promptValue == simpleComposerImpl) {
                            promptValue = new StepAction(setupViewModel, 1);
                            composerImpl.OooooOO(promptValue);
                        }
                        Provider2 onPrompt = (Provider2) promptValue;
                        composerImpl.OooOOOo(false);
                        Layouter.PromptDialog(onPrompt, composerImpl, 0);
                    }
                    composerImpl.OooOOOo(false);
                    composerImpl.OoooO(-58215605);
                    if (((NavState) stateHolder.getValue()).showChoice) {
                        composerImpl.OoooO(5004770);
                        boolean changed = composerImpl.OooO(setupViewModel);
                        Object choiceValue = composerImpl.Oooo00o();
                        if (changed || choiceValue == simpleComposerImpl) {
                            choiceValue = new StepAction(setupViewModel, 2);
                            composerImpl.OooooOO(choiceValue);
                        }
                        Provider2 onChoice = (Provider2) choiceValue;
                        composerImpl.OooOOOo(false);
                        composerImpl.OoooO(5004770);
                        boolean activityChanged = composerImpl.OooO(this.activity);
                        Object activityValue = composerImpl.Oooo00o();
                        if (activityChanged || activityValue == simpleComposerImpl) {
                            activityValue = new ProfileClickLambda(this.activity, 2);
                            composerImpl.OooooOO(activityValue);
                        }
                        composerImpl.OooOOOo(false);
                        Layouter.ChoiceDialog(onChoice, (Provider2) activityValue, composerImpl, 0);
                    }
                    composerImpl.OooOOOo(false);
                    composerImpl.OoooO(-58204846);
                    // The picker shows only with two or more options; an empty or single-entry
                    // list shows no picker.
                    if (((NavState) stateHolder.getValue()).options.size() > 1) {
                        List list = ((NavState) stateHolder.getValue()).options;
                        composerImpl.OoooO(5004770);
                        boolean activityChanged = composerImpl.OooO(this.activity);
                        Object pickValue = composerImpl.Oooo00o();
                        if (activityChanged || pickValue == simpleComposerImpl) {
                            pickValue = new ProfileClickLambda(this.activity, 3);
                            composerImpl.OooooOO(pickValue);
                        }
                        Provider2 onPick = (Provider2) pickValue;
                        composerImpl.OooOOOo(false);
                        Layouter.PickerDialog(list, onPick, composerImpl, 0);
                    }
                    composerImpl.OooOOOo(false);
                    composerImpl.OoooO(-58196832);
                    if (((NavState) stateHolder.getValue()).showNotice) {
                        composerImpl.OoooO(5004770);
                        boolean changed = composerImpl.OooO(setupViewModel);
                        Object noticeValue = composerImpl.Oooo00o();
                        if (changed || noticeValue == simpleComposerImpl) {
                            noticeValue = new StepAction(setupViewModel, 3);
                            composerImpl.OooooOO(noticeValue);
                        }
                        Provider2 onNotice = (Provider2) noticeValue;
                        composerImpl.OooOOOo(false);
                        Layouter.NoticeDialog(onNotice, composerImpl, 0);
                    }
                    composerImpl.OooOOOo(false);
                    // isRefreshing is read again here rather than taken from refreshing, which was
                    // read at the start of the pass. The indicator is added last, after the
                    // content and every dialog, aligned TOP_CENTER.
                    RefreshIndicator.Indicator(((NavState) stateHolder.getValue()).isRefreshing, refreshState, boxScope.OooO00o(companion, SharedConstants2.TOP_CENTER), 0L, 0L, composerImpl, 64, 56);
                    // true here, unlike the false that closes each keyed block; it is the last
                    // call before the branch returns.
                    composerImpl.OooOOOo(true);
                }
                return Unit.INSTANCE;
            default:
                // Same flag handling and skip test as mode 0.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).OooO0oO(paddingValues) ? 4 : 2;
                }
                // Nothing changed and the composer allows skipping: reuse the previous content.
                if ((intValue & 19) == 18 && ((ComposerImpl) composer).OooOo()) {
                    ((ComposerImpl) composer).Oooo0oO();
                } else {
                    // Only the default branch runs this step before everything else; mode 0 has no
                    // matching call.
                    o94.OooO(UiHelpers4.rememberHolder(composer), composer, 0);
                    ReadableValue stateHolder = this.uiState;
                    boolean refreshing = ((NavState) stateHolder.getValue()).isRefreshing;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.OoooO(5004770);
                    SetupViewModel setupViewModel = this.viewModel;
                    boolean viewModelChanged = composerImpl.OooO(setupViewModel);
                    Object refreshValue = composerImpl.Oooo00o();
                    SimpleComposerImpl simpleComposerImpl = ComposerFactory.EMPTY;
                    if (viewModelChanged || refreshValue == simpleComposerImpl) {
                        // Tag 4 here takes the place of tag 0 in mode 0; the other StepAction tags
                        // shift the same way.
                        refreshValue = new StepAction(setupViewModel, 4);
                        composerImpl.OooooOO(refreshValue);
                    }
                    Provider2 onRefresh = (Provider2) refreshValue;
                    composerImpl.OooOOOo(false);
                    CarouselHost refreshState = MainLooperHolder.rememberRefreshState(refreshing, onRefresh, composerImpl, 0);
                    ComposeContext companion = ComposeContext.INSTANCE;
                    ComposeSlot refreshModifier = TraceUtils.pullRefresh(androidx.compose.foundation.layout.OooO00o.OooOO0(androidx.compose.foundation.layout.OooO0OO.OooO0OO, paddingValues), refreshState);
                    MeasurePolicy2 boxPolicy = BoxLayouts.measurePolicy(SharedConstants2.TOP_START, false);
                    int keyHash = composerImpl.Oooo;
                    MutableMapLike currentCompositeKeyHash = composerImpl.OooOOO0();
                    ComposeSlot materialized = cx9.OooooOo(composerImpl, refreshModifier);
                    InstanceProvider instanceProvider = ComponentDefaults2.defaultSpec;
                    composerImpl.OoooOOo();
                    if (composerImpl.Oooo0oo) {
                        composerImpl.OooOO0o(instanceProvider);
                    } else {
                        composerImpl.Oooooo();
                    }
                    AppStorage.updateNode(boxPolicy, composerImpl, ComponentDefaults2.topOffset);
                    AppStorage.updateNode(currentCompositeKeyHash, composerImpl, ComponentDefaults2.endOffset);
                    SaverFunction saverFunction = ComponentDefaults2.bottomOffset;
                    if (composerImpl.Oooo0oo || !Intrinsics.areEqual(composerImpl.Oooo00o(), keyHash)) {
                        StringBuilderUtils.applyKeyHash(keyHash, composerImpl, keyHash, saverFunction);
                    }
                    AppStorage.updateNode(materialized, composerImpl, ComponentDefaults2.startOffset);
                    androidx.compose.foundation.layout.OooO0O0 boxScope = androidx.compose.foundation.layout.OooO0O0.OooO00o;
                    // All four values are 0, and a new holder is made on each pass that isn't
                    // skipped. It goes first into PaddedContent.
                    float f = 0;
                    CoroutineScopeHolder coroutineScopeHolder = new CoroutineScopeHolder(f, f, f, f);
                    NavState currentState = (NavState) stateHolder.getValue();
                    composerImpl.OoooO(-1633490746);
                    // | rather than || so OooO runs on both inputs on every pass, as in mode 0.
                    boolean actionChanged = composerImpl.OooO(setupViewModel) | composerImpl.OooO(this.activity);
                    Object actionValue = composerImpl.Oooo00o();
                    if (actionChanged || actionValue == simpleComposerImpl) {
                        actionValue = new ProfileClickLambda(setupViewModel, this.activity, 9);
                        composerImpl.OooooOO(actionValue);
                    }
                    Provider2 onAction = (Provider2) actionValue;
                    composerImpl.OooOOOo(false);
                    composerImpl.OoooO(5004770);
                    boolean selectChanged = composerImpl.OooO(this.activity);
                    AppCompatActivity appCompatActivity = this.activity;
                    Object selectValue = composerImpl.Oooo00o();
                    if (selectChanged || selectValue == simpleComposerImpl) {
                        selectValue = new ActivityActionRouter(appCompatActivity, 2);
                        composerImpl.OooooOO(selectValue);
                    }
                    mc3 onSelect = (mc3) selectValue;
                    composerImpl.OooOOOo(false);
                    composerImpl.OoooO(5004770);
                    boolean openChanged = composerImpl.OooO(this.activity);
                    Object openValue = composerImpl.Oooo00o();
                    if (openChanged || openValue == simpleComposerImpl) {
                        openValue = new ActivityActionRouter(this.activity, 3);
                        composerImpl.OooooOO(openValue);
                    }
                    composerImpl.OooOOOo(false);
                    // Same callbacks as SetupScreen.Content in mode 0, plus the zero holder. The
                    // trailing flag is 6 here and 0 there.
                    Layouter.PaddedContent(coroutineScopeHolder, currentState, onAction, onSelect, (mc3) openValue, composerImpl, 6);
                    // Keys differ from mode 0's, but the structure is the same: one keyed pair
                    // around each dialog's if.
                    composerImpl.OoooO(-1665985298);
                    MutableValue confirmVisible = this.confirmDialogVisible;
                    if (((Boolean) confirmVisible.getValue()).booleanValue()) {
                        composerImpl.OoooO(-1633490746);
                        boolean changed = composerImpl.OooO(setupViewModel);
                        Object confirmValue = composerImpl.Oooo00o();
                        if (changed || confirmValue == simpleComposerImpl) {
                            confirmValue = new ResetAction2(setupViewModel, confirmVisible, 1);
                            composerImpl.OooooOO(confirmValue);
                        }
                        Provider2 onConfirm = (Provider2) confirmValue;
                        Object dismissValue = StringBuilderUtils.nextRememberedValue(composerImpl, false, 5004770);
                        if (dismissValue == simpleComposerImpl) {
                            dismissValue = new ProfileCallbackLambda(confirmVisible, 26);
                            composerImpl.OooooOO(dismissValue);
                        }
                        composerImpl.OooOOOo(false);
                        Layouter.ConfirmDialog(onConfirm, (Provider2) dismissValue, composerImpl, 48);
                    }
                    composerImpl.OooOOOo(false);
                    composerImpl.OoooO(-1665972070);
                    MutableValue infoVisible = this.infoDialogVisible;
                    if (((Boolean) infoVisible.getValue()).booleanValue()) {
                        composerImpl.OoooO(5004770);
                        Object dismissValue = composerImpl.Oooo00o();
                        if (dismissValue == simpleComposerImpl) {
                            dismissValue = new ProfileCallbackLambda(infoVisible, 27);
                            composerImpl.OooooOO(dismissValue);
                        }
                        composerImpl.OooOOOo(false);
                        Layouter.InfoDialog((Provider2) dismissValue, composerImpl, 6);
                    }
                    composerImpl.OooOOOo(false);
                    composerImpl.OoooO(-1665965390);
                    MutableValue messageVisible = this.messageDialogVisible;
                    if (((Boolean) messageVisible.getValue()).booleanValue()) {
                        composerImpl.OoooO(5004770);
                        Object dismissValue = composerImpl.Oooo00o();
                        if (dismissValue == simpleComposerImpl) {
                            dismissValue = new ProfileCallbackLambda(messageVisible, 25);
                            composerImpl.OooooOO(dismissValue);
                        }
                        composerImpl.OooOOOo(false);
                        Layouter.MessageDialog((Provider2) dismissValue, composerImpl, 6);
                    }
                    composerImpl.OooOOOo(false);
                    composerImpl.OoooO(-1665957962);
                    if (((NavState) stateHolder.getValue()).showPrompt) {
                        composerImpl.OoooO(5004770);
                        boolean changed = composerImpl.OooO(setupViewModel);
                        Object promptValue = composerImpl.Oooo00o();
                        if (changed || promptValue == simpleComposerImpl) {
                            promptValue = new StepAction(setupViewModel, 5);
                            composerImpl.OooooOO(promptValue);
                        }
                        Provider2 onPrompt = (Provider2) promptValue;
                        composerImpl.OooOOOo(false);
                        Layouter.PromptDialog(onPrompt, composerImpl, 0);
                    }
                    composerImpl.OooOOOo(false);
                    composerImpl.OoooO(-1665950307);
                    if (((NavState) stateHolder.getValue()).showChoice) {
                        composerImpl.OoooO(5004770);
                        boolean changed = composerImpl.OooO(setupViewModel);
                        Object choiceValue = composerImpl.Oooo00o();
                        if (changed || choiceValue == simpleComposerImpl) {
                            choiceValue = new StepAction(setupViewModel, 6);
                            composerImpl.OooooOO(choiceValue);
                        }
                        Provider2 onChoice = (Provider2) choiceValue;
                        composerImpl.OooOOOo(false);
                        composerImpl.OoooO(5004770);
                        boolean activityChanged = composerImpl.OooO(this.activity);
                        Object activityValue = composerImpl.Oooo00o();
                        if (activityChanged || activityValue == simpleComposerImpl) {
                            activityValue = new ProfileClickLambda(this.activity, 7);
                            composerImpl.OooooOO(activityValue);
                        }
                        composerImpl.OooOOOo(false);
                        Layouter.ChoiceDialog(onChoice, (Provider2) activityValue, composerImpl, 0);
                    }
                    composerImpl.OooOOOo(false);
                    composerImpl.OoooO(-1665939548);
                    if (((NavState) stateHolder.getValue()).options.size() > 1) {
                        List list = ((NavState) stateHolder.getValue()).options;
                        composerImpl.OoooO(5004770);
                        boolean activityChanged = composerImpl.OooO(this.activity);
                        Object pickValue = composerImpl.Oooo00o();
                        if (activityChanged || pickValue == simpleComposerImpl) {
                            pickValue = new ProfileClickLambda(this.activity, 8);
                            composerImpl.OooooOO(pickValue);
                        }
                        Provider2 onPick = (Provider2) pickValue;
                        composerImpl.OooOOOo(false);
                        Layouter.PickerDialog(list, onPick, composerImpl, 0);
                    }
                    composerImpl.OooOOOo(false);
                    composerImpl.OoooO(-1665931534);
                    if (((NavState) stateHolder.getValue()).showNotice) {
                        composerImpl.OoooO(5004770);
                        boolean changed = composerImpl.OooO(setupViewModel);
                        Object noticeValue = composerImpl.Oooo00o();
                        if (changed || noticeValue == simpleComposerImpl) {
                            noticeValue = new StepAction(setupViewModel, 7);
                            composerImpl.OooooOO(noticeValue);
                        }
                        Provider2 onNotice = (Provider2) noticeValue;
                        composerImpl.OooOOOo(false);
                        Layouter.NoticeDialog(onNotice, composerImpl, 0);
                    }
                    composerImpl.OooOOOo(false);
                    // Read again, as in mode 0, and added last so it comes after the content and
                    // dialogs.
                    RefreshIndicator.Indicator(((NavState) stateHolder.getValue()).isRefreshing, refreshState, boxScope.OooO00o(companion, SharedConstants2.TOP_CENTER), 0L, 0L, composerImpl, 64, 56);
                    composerImpl.OooOOOo(true);
                }
                return Unit.INSTANCE;
        }
    }
}
