/*
 * Composable content for one row of the danmu settings screen, picked by mode: 0 edits alpha, 1
 * edits text size and any other mode edits duration. Each branch reads the current settings from
 * the MutableState, shows the value as text, then draws a Slider whose change callback is an
 * AnimationSpecUpdater built from the view model and that state. The callback is remembered inside
 * a replace group, so it survives recomposition and is rebuilt only when those inputs change.
 */
package app.ui.support;

import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import github.tornaco.thanos.android.module.profile.engine.danmu.DanmuUISettingsViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.Unit;

public final class MetricsSliderLambda implements Function2 {
    public final int mode;
    public final DanmuUISettingsViewModel state;
    /**
     * Holds a MetricsHolder whose settings supply the displayed values; also handed to each change
     * callback.
     */
    public final MutableState stateDelegate;

    public MetricsSliderLambda(DanmuUISettingsViewModel danmuSettingsViewModel, MutableState valueWritable, int mode) {
        this.mode = mode;
        this.state = danmuSettingsViewModel;
        this.stateDelegate = valueWritable;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When the low two bits of the changed flags equal 2 and the composer is skipping,
                // nothing is emitted and the previous group is kept; otherwise the whole row is
                // composed again.
                if ((((Number) changedArg).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                } else {
                    MutableState valueWritable = stateDelegate;
                    // Reading the state during composition subscribes this composition to it, so a
                    // new MetricsHolder recomposes both the label and the slider.
                    TextComposables.text(String.valueOf(((MetricsHolder) valueWritable.getValue()).settings.alpha), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    float value = ((MetricsHolder) valueWritable.getValue()).settings.alpha;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1633490746);
                    DanmuUISettingsViewModel viewModel = state;
                    // Uses non-short-circuit | so both changed checks always run, keeping the
                    // composer's comparison slots in step across compositions.
                    boolean inputsChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(valueWritable);
                    Object remembered = composerImpl.rememberedValue();
                    // The Empty sentinel means nothing is stored yet, as on first composition; in
                    // either case a new AnimationSpecUpdater with tag 2 is built and stored for
                    // later passes.
                    if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new AnimationSpecUpdater(viewModel, valueWritable, 2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    composerImpl.endReplaceGroup();
                    // No value range is passed here, unlike the other modes, so the slider uses
                    // its own default range.
                    SliderKt.Slider(value, onValueChange, null, false, null, 0, null, null, null, composerImpl, 0, 508);
                    break;
                }
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                } else {
                    MutableState valueWritable = stateDelegate;
                    TextComposables.text(String.valueOf(((MetricsHolder) valueWritable.getValue()).settings.textSizeSp), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    float value = ((MetricsHolder) valueWritable.getValue()).settings.textSizeSp;
                    // Text size is limited to 1–32.
                    ClosedFloatingPointRange<Float> floatRange = RangesKt.rangeTo(1.0f, 32.0f);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1633490746);
                    DanmuUISettingsViewModel viewModel = state;
                    boolean inputsChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(valueWritable);
                    Object remembered = composerImpl.rememberedValue();
                    if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                        // Each mode passes its own tag (2, 3 or 4) to AnimationSpecUpdater,
                        // alongside the same view model and state.
                        remembered = new AnimationSpecUpdater(viewModel, valueWritable, 3);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    composerImpl.endReplaceGroup();
                    // Passes the 1–32 range and 32 as the steps argument, so the slider moves in
                    // discrete positions.
                    SliderKt.Slider(value, onValueChange, null, false, floatRange, 32, null, null, null, composerImpl, 196608, 460);
                    break;
                }
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                } else {
                    MutableState valueWritable = stateDelegate;
                    // The label shows duration divided by 1000 with a seconds suffix; the slider
                    // below uses the same quotient.
                    TextComposables.text(((MetricsHolder) valueWritable.getValue()).settings.duration / 1000 + " seconds", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    float value = ((MetricsHolder) valueWritable.getValue()).settings.duration / 1000;
                    // The duration slider spans 1 to 24 with 24 steps.
                    ClosedFloatingPointRange<Float> floatRange = RangesKt.rangeTo(1.0f, 24.0f);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1633490746);
                    DanmuUISettingsViewModel viewModel = state;
                    boolean inputsChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(valueWritable);
                    Object remembered = composerImpl.rememberedValue();
                    if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new AnimationSpecUpdater(viewModel, valueWritable, 4);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    composerImpl.endReplaceGroup();
                    SliderKt.Slider(value, onValueChange, null, false, floatRange, 24, null, null, null, composerImpl, 196608, 460);
                    break;
                }
            }
        }
        // Every branch, including the skipped one, returns Unit.
        return Unit.INSTANCE;
    }
}
