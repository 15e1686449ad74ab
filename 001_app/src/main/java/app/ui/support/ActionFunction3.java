package app.ui.support;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcel;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.os.ByteArrayWrapper;
import github.tornaco.android.thanos.core.os.RR;
import github.tornaco.android.thanos.core.os.SynchronousResultReceiver;
import github.tornaco.android.thanos.core.power.WakeLockStats;
import github.tornaco.practice.honeycomb.locker.ui.setup.WhiteListComponentViewerActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.support.aja;
import app.ui.support.gz8;
import app.ui.support.l39;
import app.ui.support.mc3;
import app.ui.support.o94;
import app.ui.support.pq5;
import app.ui.support.s39;
import app.ui.support.xc3;
import app.ui.support.ys8;
import app.ui.support.zs5;

import daldetor.apps.thanox.picker.PkgPickerActivity;
import daldetor.apps.thanox.running.detail.RunningAppStateDetailsActivity;

/**
 * Single-argument callbacks; {@link #caseId} selects which one runs.
 */
public final class ActionFunction3 implements mc3 {
    /**
     * caseId picks the branch in OooO0oO. context is cast to a different type in each branch, so
     * it must match what that case expects, or the call throws ClassCastException.
     */
    public final int caseId;
    public final Object context;

    public ActionFunction3(Object obj, int i) {
        this.caseId = i;
        this.context = obj;
    }

    /**
     * This constructor always selects case 5 with keyHolder as the context.
     */
    public ActionFunction3(KeyHolder keyHolder, EntryOptions entryOptions) {
        this.caseId = 5;
        this.context = keyHolder;
    }

    /**
     * Each case casts obj to its own type. Side-effect cases return the unit value, and the rest
     * return a computed result or null.
     */
    @Override
    public final Object OooO0oO(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                boolean logEnabled = (Boolean) obj;
                LogSettingsViewModel logSettingsViewModel = (LogSettingsViewModel) this.context;
                logSettingsViewModel.getThanosManager().getProfileManager().setLogEnabled(logEnabled);
                gz8 mutableStateFlow = logSettingsViewModel.state;
                // Copy mask 14 (0b1110) keeps the 2nd, 3rd and 4th fields as they are, so only
                // logEnabled is replaced. The false, false, null arguments are ignored.
                mutableStateFlow.OooOO0o(null, LogSettingsState.copy$default((LogSettingsState) mutableStateFlow.getValue(), logEnabled, false, false, null, 14));
                return unit;
            case 1:
                return ((IndexedLookup) this.context).get(((Integer) obj).intValue());
            case 2:
                GraphicsLayerState state = (GraphicsLayerState) obj;
                float floatValue = ((Number) ((AnimatableValue) this.context).getValue()).floatValue();
                float numerator = ScaleMath.scaleNumerator(state, floatValue);
                float denominator = ScaleMath.scaleDenominator(state, floatValue);
                // A zero denominator falls back to scale 1 instead of dividing, because 0f/0f
                // would give NaN.
                state.setScaleY(denominator == 0.0f ? 1.0f : numerator / denominator);
                state.setTransformOrigin(ScaleMath.TRANSFORM_ORIGIN);
                return unit;
            case 3:
                Dialog dialog = (HostDialog) this.context;
                dialog.show();
                return new EffectResult(dialog, 9);
            case 4:
                ((IntHolder2) ((IntValueProperty) this.context)).setIntValue((int) (((PackedIntOffset) obj).packedValue >> 32));
                return unit;
            case 5:
                pq5 backStackEntry = (pq5) obj;
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                AbstractKeyedValue abstractKeyedValue = backStackEntry.OooOOO;
                if (abstractKeyedValue == null) {
                    abstractKeyedValue = null;
                }
                // If the entry has no keyed value, the result is null.
                if (abstractKeyedValue != null) {
                    SavedArguments savedArguments = backStackEntry.OooOo00;
                    savedArguments.read();
                    KeyHolder keyHolder = (KeyHolder) this.context;
                    AbstractKeyedValue resolved = keyHolder.lookup(abstractKeyedValue);
                    if (resolved != null) {
                        // The entry is reused when lookup returns an equal value. Otherwise a new
                        // entry is built from the resolved value and the saved arguments.
                        return resolved.equals(abstractKeyedValue) ? backStackEntry : keyHolder.getRegistry().createEntry(resolved, resolved.withArguments(savedArguments.read()));
                    }
                    // A value that lookup cannot resolve also yields null.
                    return null;
                }
                return null;
            case 6:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Keeps at most 16 characters before the other transformations, so the limit
                // applies to the raw input. A 36-character string keeps its first 16 characters.
                String substring = str.substring(0, Math.min(16, str.length()));
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                String trimmed = l39.o00000(s39.OoooOOO(substring, "-", "_")).toString();
                ClassContext classContext = (ClassContext) this.context;
                Intrinsics.checkNotNullParameter(trimmed, "<set-?>");
                ((ys8) classContext.slotD).setValue(trimmed);
                return unit;
            case 7:
                ((DeferredAction) this.context).run();
                return null;
            case 8:
                List list2 = (List) obj;
                int pickerStable = PkgPickerActivity.$stable;
                Intrinsics.checkNotNullParameter(list2, "it");
                PkgPickerActivity pkgPickerActivity = (PkgPickerActivity) this.context;
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("result", new ArrayList<>(list2));
                // -1 is RESULT_OK. The list is copied into an ArrayList because the extra requires
                // that type.
                pkgPickerActivity.setResult(-1, intent);
                pkgPickerActivity.finish();
                return unit;
            case 9:
                AppSetFilterItem appSetFilterItem = (AppSetFilterItem) obj;
                Intrinsics.checkNotNullParameter(appSetFilterItem, "it");
                gz8 mutableStateFlow2 = ((PickerViewModel) this.context).state;
                // Loops until the update call returns true. Each attempt builds the new state from
                // a freshly read value. Mask 11 (0b1011) replaces only the third field, the
                // filter.
                while (true) {
                    Object value = mutableStateFlow2.getValue();
                    Object current = value;
                    if (mutableStateFlow2.OooOO0(value, PickerState.copy$default((PickerState) current, false, null, appSetFilterItem, 11))) {
                        break;
                    }
                }
                return unit;
            case 10:
                Boolean checked = (Boolean) obj;
                checked.booleanValue();
                ((SwitchPreferenceModel) this.context).onCheckChanged.OooO0oO(checked);
                return unit;
            case 11:
                RuleInfoWrapper ruleInfoWrapper = (RuleInfoWrapper) obj;
                Intrinsics.checkNotNullParameter(ruleInfoWrapper, "it");
                RuleViewModel ruleViewModel = (RuleViewModel) this.context;
                TaskScope scope = ViewModelKt.getViewModelScope(ruleViewModel);
                o94.Oooo0(ViewModelKt.getViewModelScope(ruleViewModel), null, null, new RuleTask(ruleViewModel, ruleInfoWrapper, scope, null), 3);
                return unit;
            case 12:
                Intrinsics.checkNotNullParameter((CallbackArgument) obj, "it");
                ((Callback) this.context).call();
                return unit;
            case 13:
                ColorResult colorResult = (ColorResult) obj;
                long change = AppStorage.readDelta(colorResult, false);
                FloatPacking floatPacking = new FloatPacking(change);
                ((xc3) this.context).invoke(colorResult, floatPacking);
                // The result is consumed only after the handler has received it.
                colorResult.consume();
                return unit;
            case 14:
                DatabaseHandle database = (DatabaseHandle) obj;
                Intrinsics.checkNotNullParameter(database, "db");
                ((DatabaseHolder) this.context).database = database;
                return unit;
            case 15:
                DatabaseConfig config = (DatabaseConfig) obj;
                Intrinsics.checkNotNullParameter(config, "config");
                return ((DatabaseDefinition) this.context).createOpenHelper(config);
            case 16:
                // true maps to -1 (RESULT_OK) and false to 0 (RESULT_CANCELED) before finishing.
                int resultCode = !((Boolean) obj).booleanValue() ? 0 : -1;
                int detailsStable = RunningAppStateDetailsActivity.$stable;
                RunningAppStateDetailsActivity runningAppStateDetailsActivity = (RunningAppStateDetailsActivity) this.context;
                runningAppStateDetailsActivity.setResult(resultCode);
                runningAppStateDetailsActivity.finish();
                return unit;
            case 17:
                // Same true/false to result-code mapping as the case above, for the other activity
                // class.
                int resultCode2 = !((Boolean) obj).booleanValue() ? 0 : -1;
                Activity runningAppStateDetailsActivity2 = (now.fortuitous.thanos.process.v2.RunningAppStateDetailsActivity) this.context;
                runningAppStateDetailsActivity2.setResult(resultCode2);
                runningAppStateDetailsActivity2.finish();
                return unit;
            case 18:
                RR received = (RR) obj;
                Intrinsics.checkNotNullParameter(received, "it");
                int result = received.getResult();
                String msg = received.getMsg();
                // Null message, k and i fields become "", so the rebuilt RR carries no null
                // strings.
                if (msg == null) {
                    msg = "";
                }
                String k = received.getK();
                if (k == null) {
                    k = "";
                }
                String iValue = received.getI();
                if (iValue == null) {
                    iValue = "";
                }
                RR sanitized = new RR(result, msg, k, iValue);
                sanitized.getResult();
                sanitized.getMsg();
                // The parcel is recycled in finally, even if writing or marshalling throws.
                Parcel obtain = Parcel.obtain();
                byte[] marshall;
                try {
                    sanitized.writeToParcel(obtain, 0);
                    marshall = obtain.marshall();
                    Intrinsics.checkNotNull(marshall);
                } finally {
                    obtain.recycle();
                }
                ByteArrayWrapper byteArrayWrapper = new ByteArrayWrapper(marshall);
                ((SynchronousResultReceiver) this.context).send(byteArrayWrapper);
                return unit;
            case 19:
                return Intrinsics.areEqual(((MarkedEntry) obj).marker, (Marker210) this.context);
            case 20:
                OptionItem optionItem = (OptionItem) obj;
                Intrinsics.checkNotNullParameter(optionItem, "it");
                OptionViewModel optionViewModel = (OptionViewModel) this.context;
                gz8 mutableStateFlow3 = optionViewModel.state;
                // Mask 11 replaces only the third field, the chosen option. refresh() runs after
                // the state update.
                mutableStateFlow3.OooOO0o(null, OptionState.copy$default((OptionState) mutableStateFlow3.getValue(), false, 0L, optionItem, null, 11));
                optionViewModel.refresh();
                return unit;
            case 21:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                String trimmedInput = l39.o00000(str3).toString();
                String lineSeparator = System.lineSeparator();
                Intrinsics.checkNotNullExpressionValue(lineSeparator, "lineSeparator(...)");
                // Line separators are stripped so the launched task receives a single line.
                String singleLine = s39.OoooOOO(trimmedInput, lineSeparator, "");
                ShortcutViewModel shortcutViewModel = (ShortcutViewModel) this.context;
                o94.Oooo0(ViewModelKt.getViewModelScope(shortcutViewModel), null, null, new ShortcutTask(shortcutViewModel, singleLine, null), 3);
                return unit;
            case 22:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                ValidatedInput validatedInput = (ValidatedInput) this.context;
                // The validator runs on the raw input. Its first value sets valid and its second
                // sets message.
                Pair2 validation = (Pair2) validatedInput.validator.OooO0oO(str4);
                ((ys8) validatedInput.text).setValue(str4);
                Boolean bool2 = (Boolean) validation.getFirstValue();
                bool2.booleanValue();
                ((ys8) validatedInput.valid).setValue(bool2);
                String str5 = (String) validation.getSecondValue();
                Intrinsics.checkNotNullParameter(str5, "<set-?>");
                ((ys8) validatedInput.message).setValue(str5);
                return unit;
            case 23:
                AnnotatedRange annotatedRange = (AnnotatedRange) obj;
                TextAnnotation annotation = (TextAnnotation) annotatedRange.item;
                boolean isUrl = annotation instanceof UrlLink;
                Object linkStyles = this.context;
                // Only links without styles receive the context's styles. Styled links and other
                // annotations come back unchanged.
                if (isUrl && ((UrlLink) annotation).styles == null) {
                    return AnnotatedRange.copy(annotatedRange, new UrlLink(((UrlLink) annotation).value, (ColorQuad) linkStyles), 0, 14);
                }
                if (!(annotation instanceof ClickableLink) || ((ClickableLink) annotation).styles != null) {
                    return annotatedRange;
                }
                return AnnotatedRange.copy(annotatedRange, new ClickableLink(((ClickableLink) annotation).value, (ColorQuad) linkStyles), 0, 14);
            case 24:
                Failure failure = (Failure) obj;
                Intrinsics.checkNotNullParameter(failure, "it");
                ((Controller) this.context).setTextFieldValue(failure);
                return unit;
            case 25:
                Provider3 provider3 = (Provider3) obj;
                if (provider3 instanceof PainterProvider) {
                    zs5 painter = (zs5) this.context;
                    provider3 = (PainterProvider) provider3;
                    // The painter is swapped only when the context is non-null. Otherwise the
                    // original provider is returned.
                    if (painter != null) {
                        provider3 = new PainterProvider(painter);
                    }
                } else if (provider3 instanceof ResultProvider) {
                    ResultProvider resultProvider = (ResultProvider) provider3;
                    provider3 = resultProvider;
                    boolean isEmptyRequest = resultProvider.result.cause instanceof EmptyRequestError;
                }
                return provider3;
            case 26:
                // Matches by package name against the context list.
                return Boolean.valueOf(((List) this.context).contains(((WakeLockStats) obj).pkg));
            default:
                String str6 = (String) obj;
                int viewerStable = WhiteListComponentViewerActivity.$stable;
                Intrinsics.checkNotNullParameter(str6, "input");
                ComponentName unflattenFromString = ComponentName.unflattenFromString(str6);
                // unflattenFromString returns null for malformed input. Such input is ignored and
                // no refresh happens.
                if (unflattenFromString != null) {
                    PackageViewModel packageViewModel = (PackageViewModel) this.context;
                    ((ThanosManager) packageViewModel.lazyItems.getValue()).getActivityStackSupervisor().addAppLockWhiteListComponents(aja.Oooo000(unflattenFromString));
                    packageViewModel.refresh();
                }
                return unit;
        }
    }
}
