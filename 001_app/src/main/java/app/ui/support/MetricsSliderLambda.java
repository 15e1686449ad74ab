package app.ui.support;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import app.ui.support.mc3;
import app.ui.support.uo8;
import app.ui.support.xc3;
import app.ui.support.xh9;

/**
 * Builds one settings row, a value label above a slider. Mode 0 edits alpha, 1 edits text size,
 * and any other value edits duration in seconds.
 */
public final class MetricsSliderLambda implements xc3 {
    public final int mode;
    public final DanmuSettingsViewModel state;
    public final ValueWritable stateDelegate;

    public MetricsSliderLambda(DanmuSettingsViewModel danmuSettingsViewModel, ValueWritable valueWritable, int mode) {
        this.mode = mode;
        this.state = danmuSettingsViewModel;
        this.stateDelegate = valueWritable;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When the low two bits of the change flags equal 2 and the composer's check
                // passes, this pass emits nothing and the row is skipped.
                if ((((Number) changedArg).intValue() & 3) == 2 && ((ComposerImpl) composer).OooOo()) {
                    ((ComposerImpl) composer).Oooo0oO();
                    break;
                } else {
                    ValueWritable valueWritable = stateDelegate;
                    // The label shows the raw alpha float, so 0.5 appears as "0.5".
                    xh9.OooO0O0(String.valueOf(((MetricsHolder) valueWritable.getValue()).metrics.alpha), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    float value = ((MetricsHolder) valueWritable.getValue()).metrics.alpha;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1633490746);
                    DanmuSettingsViewModel viewModel = state;
                    boolean inputsChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(valueWritable);
                    Object remembered = composerImpl.rememberedValue();
                    // The callback is rebuilt only when the view model or state holder changed, or
                    // when nothing is stored yet. Otherwise the stored one is reused, so the
                    // slider keeps the same listener across passes.
                    if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                        // The last argument selects which field the updater writes. Alpha uses 2,
                        // text size 3 and duration 4, and each case must keep its own value.
                        remembered = new AnimationSpecUpdater(viewModel, valueWritable, 2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    mc3 onValueChange = (mc3) remembered;
                    composerImpl.endReplaceGroup();
                    // Alpha passes no range, unlike the other two sliders, which pass explicit
                    // bounds.
                    uo8.OooO00o(value, onValueChange, null, false, null, 0, null, null, composerImpl, 0, 508);
                    break;
                }
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((ComposerImpl) composer).OooOo()) {
                    ((ComposerImpl) composer).Oooo0oO();
                    break;
                } else {
                    ValueWritable valueWritable = stateDelegate;
                    xh9.OooO0O0(String.valueOf(((MetricsHolder) valueWritable.getValue()).metrics.textSizeSp), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    float value = ((MetricsHolder) valueWritable.getValue()).metrics.textSizeSp;
                    // Text size is limited to 1 through 32, and the 32 passed to the slider below
                    // matches the upper bound.
                    FloatRange floatRange = new FloatRange(1.0f, 32.0f);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1633490746);
                    DanmuSettingsViewModel viewModel = state;
                    boolean inputsChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(valueWritable);
                    Object remembered = composerImpl.rememberedValue();
                    if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new AnimationSpecUpdater(viewModel, valueWritable, 3);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    mc3 onValueChange = (mc3) remembered;
                    composerImpl.endReplaceGroup();
                    uo8.OooO00o(value, onValueChange, null, false, floatRange, 32, null, null, composerImpl, 196608, 460);
                    break;
                }
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((ComposerImpl) composer).OooOo()) {
                    ((ComposerImpl) composer).Oooo0oO();
                    break;
                } else {
                    ValueWritable valueWritable = stateDelegate;
                    // The stored duration is divided by 1000 for both the label and the slider
                    // value, so 5000 is shown as 5 seconds.
                    xh9.OooO0O0(((MetricsHolder) valueWritable.getValue()).metrics.duration / 1000 + " seconds", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    float value = ((MetricsHolder) valueWritable.getValue()).metrics.duration / 1000;
                    // Here 1 through 24 seconds corresponds to 1000 through 24000 in stored units.
                    FloatRange floatRange = new FloatRange(1.0f, 24.0f);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1633490746);
                    DanmuSettingsViewModel viewModel = state;
                    boolean inputsChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(valueWritable);
                    Object remembered = composerImpl.rememberedValue();
                    if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new AnimationSpecUpdater(viewModel, valueWritable, 4);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    mc3 onValueChange = (mc3) remembered;
                    composerImpl.endReplaceGroup();
                    uo8.OooO00o(value, onValueChange, null, false, floatRange, 24, null, null, composerImpl, 196608, 460);
                    break;
                }
            }
        }
        // Every mode returns the same shared unit value.
        return Unit.INSTANCE;
    }
}
