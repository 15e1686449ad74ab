/*
 * Three-argument composable lambda whose kind field chooses between two pieces of UI for a
 * launch-other-app rule screen. The list-item branch shows the cascade string with a remembered
 * nested lambda built from the view model and the settings holder. The screen branch treats its
 * first argument as padding values. It remembers three view-model-bound objects, hands them to an
 * event handler, an effect and a draggable container, and fills the container over the current app
 * list with a remembered screen lambda. Each branch returns Unit and may skip entirely when the
 * composer allows it.
 */
package app.ui.support;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import github.tornaco.android.thanos.res.R$string;

import now.fortuitous.thanos.launchother.LaunchOtherAppRuleActivity;

public final class RuleCascadeContent implements Function3 {
    public final int kind;
    public final ActivityStackViewModel ruleState;
    public final ValueWritable callbacks;

    public RuleCascadeContent(ActivityStackViewModel rule, ValueWritable callbacks, int kind) {
        this.kind = kind;
        this.ruleState = rule;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedFlags) {
        Unit total = Unit.INSTANCE;
        SettingsHolder settingsHolder = this.callbacks;
        ActivityStackViewModel viewModel = this.ruleState;

        // kind 0 renders the cascade item, any other kind the padded screen content
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.OooO00o item = (androidx.compose.foundation.lazy.OooO00o) scope;
                Composer composableLambda = (Composer) composerObject;
                int intValue = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                boolean skipping = true;
                // Skipping is considered only when the bits masked by 17 equal 16, meaning bit 4
                // is set and bit 0 is clear. Even then the composer must report skipping, or the
                // item is emitted.
                if ((intValue & 17) != 16) {
                    skipping = false;
                }
                if (skipping) {
                    ComposerImpl listItem = (ComposerImpl) composableLambda;
                    if (listItem.getSkipping()) {
                        listItem.skipToGroupEnd();

                        return total;
                    }
                }
                FabCallback.show(Modifier.Companion,
                        PackageSetSelectionDialog.stringResource(R$string.launch_other_app_rule_cascade, composableLambda),
                        AppLogger.rememberLambda(-1190840461, new ComposeLambda2(18, viewModel, settingsHolder), composableLambda),
                        null, composableLambda, 3078, 20);

                return total;
            default:
                MeasureProvider paddingValues = (MeasureProvider) scope;
                Composer composer2 = (Composer) composerObject;
                int i = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "paddings");
                // When bits 1 and 2 are unset, the padding's state is unknown, so it is compared
                // now: 4 marks it changed and 2 marks it unchanged.
                if ((i & 6) == 0) {
                    i |= ((ComposerImpl) composer2).changed(paddingValues) ? 4 : 2;
                }
                // Mask 19 equals 18 only when the padding is unchanged, so changed padding always
                // recomposes. Example: i = 16 with unchanged padding becomes 18 and may skip; with
                // changed padding it becomes 20, and 20 & 19 = 16, so it runs.
                if ((i & 19) == 18) {
                    ComposerImpl listItem1 = (ComposerImpl) composer2;
                    if (listItem1.getSkipping()) {
                        listItem1.skipToGroupEnd();

                        return total;
                    }
                }
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // Each remember group rebuilds its value only when viewModel is a different
                // instance or nothing is stored yet, so the same action and effect objects survive
                // recomposition. The three groups must keep their order, because the composer
                // matches remembered slots by position.
                composerImpl.startReplaceableGroup(5004770);
                boolean changed = composerImpl.changedInstance(viewModel);
                Object rememberedValue = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new RuleAction(viewModel, 0);
                    composerImpl.updateValue(rememberedValue);
                }
                Provider2 eventAction = (Provider2) rememberedValue;
                composerImpl.endReplaceableGroup();
                ActivityNavigator.handleEvents(eventAction, null, composerImpl, 0, 2);

                composerImpl.startReplaceableGroup(5004770);
                boolean changed2 = composerImpl.changedInstance(viewModel);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new RuleEffect(viewModel, null);
                    composerImpl.updateValue(rememberedValue2);
                }
                Function2 effectHandler = (Function2) rememberedValue2;
                composerImpl.endReplaceableGroup();
                EffectHelper.install(viewModel, composerImpl, effectHandler);

                int i2 = LaunchOtherAppRuleActivity.stabilityFlags;
                // The drag state is keyed on the apps list read from the settings holder's current
                // value at composition time.
                DraggableState dragState = AppStorage.rememberDragState(((SettingsState) settingsHolder.getValue()).apps, composerImpl);
                composerImpl.startReplaceableGroup(5004770);
                boolean changed3 = composerImpl.changedInstance(viewModel);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new RuleAction(viewModel, 1);
                    composerImpl.updateValue(rememberedValue3);
                }
                Provider2 dragAction = (Provider2) rememberedValue3;
                composerImpl.endReplaceableGroup();
                // Shifting i left by 18 and masking with 0x380000 moves the padding's change bits
                // 1 to 3 into bits 19 to 21, the slot of the seventh argument; the constant
                // supplies the flags of the fixed arguments. Example: i = 20 gives 0x100000, and i
                // = 18 gives 0x80000.
                AppStorage.draggable(dragState, dragAction, null, false, 0.0f, null, paddingValues, MotionSpecs2.FADE_OUT, false, AppLogger.rememberLambda(1854400553, new ScreenContent(paddingValues, settingsHolder, 3, viewModel), composerImpl), composerImpl, 0x380000 & i << 18 | 0x36c00000, 60);

                return total;
        }
    }
}
