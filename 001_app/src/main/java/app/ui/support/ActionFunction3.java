package app.ui.support;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcel;

import androidx.compose.ui.graphics.painter.Painter;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.os.ByteArrayWrapper;
import github.tornaco.android.thanos.core.os.RR;
import github.tornaco.android.thanos.core.os.SynchronousResultReceiver;
import github.tornaco.android.thanos.core.power.WakeLockStats;

import java.util.ArrayList;
import java.util.List;



/**
 * Single-argument callbacks; {@link #caseId} selects which one runs.
 */
public final class ActionFunction3 implements Function1 {
    /**
     * caseId picks the branch in invoke. context is cast to a different type in each branch, so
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
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                boolean logEnabled = (Boolean) obj;
                ManagerHost logSettingsViewModel = (ManagerHost) this.context;
                logSettingsViewModel.getThanosManager().getProfileManager().setLogEnabled(logEnabled);
                MutableStateFlow mutableStateFlow = logSettingsViewModel.state;
                // Copy mask 14 (0b1110) keeps the 2nd, 3rd and 4th fields as they are, so only
                // logEnabled is replaced. The false, false, null arguments are ignored.
                mutableStateFlow.setValue(ActionTarget.copy((ActionTarget) mutableStateFlow.getValue(), logEnabled, false, false, null, 14));
                return unit;
            case 1:
                return ((IndexedLookup) this.context).get(((Integer) obj).intValue());
            case 2:
                GraphicsLayerState state = (GraphicsLayerState) obj;
                float floatValue = ((Number) ((Animatable) this.context).getValue()).floatValue();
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
                String trimmed = StringsKt.trim((CharSequence) StringsKt.replace(substring, "-", "_", false)).toString();
                ClassContext classContext = (ClassContext) this.context;
                Intrinsics.checkNotNullParameter(trimmed, "<set-?>");
                ((MutableState) classContext.slotD).setValue(trimmed);
                return unit;
            case 7:
                ((DeferredAction) this.context).invoke();
                return null;
            case 8:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "it");
                Activity pkgPickerActivity = (Activity) this.context;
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
                MutableStateFlow mutableStateFlow2 = ((PickerViewModel) this.context).state;
                // Loops until the update call returns true. Each attempt builds the new state from
                // a freshly read value. Mask 11 (0b1011) replaces only the third field, the
                // filter.
                while (true) {
                    Object value = mutableStateFlow2.getValue();
                    Object current = value;
                    if (mutableStateFlow2.compareAndSet(value, PickerState.copy((PickerState) current, false, null, appSetFilterItem, 11))) {
                        break;
                    }
                }
                return unit;
            case 10:
                Boolean checked = (Boolean) obj;
                checked.booleanValue();
                ((SwitchPreferenceModel) this.context).onCheckChanged.invoke(checked);
                return unit;
            case 11:
                RuleInfoWrapper ruleInfoWrapper = (RuleInfoWrapper) obj;
                Intrinsics.checkNotNullParameter(ruleInfoWrapper, "it");
                RuleViewModel ruleViewModel = (RuleViewModel) this.context;
                CoroutineScope scope = ViewModelKt.getViewModelScope(ruleViewModel);
                BuildersKt.launch(ViewModelKt.getViewModelScope(ruleViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RuleTask(ruleViewModel, ruleInfoWrapper, scope, null));
                return unit;
            case 12:
                Intrinsics.checkNotNullParameter(obj, "it");
                ((Function0) this.context).invoke();
                return unit;
            case 13:
                ColorResult colorResult = (ColorResult) obj;
                long change = AppStorage.readDelta(colorResult, false);
                FloatPacking floatPacking = new FloatPacking(change);
                ((Function2) this.context).invoke(colorResult, floatPacking);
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
                Activity runningAppStateDetailsActivity = (Activity) this.context;
                runningAppStateDetailsActivity.setResult(resultCode);
                runningAppStateDetailsActivity.finish();
                return unit;
            case 17:
                // Same true/false to result-code mapping as the case above, for the other activity
                // class.
                int resultCode2 = !((Boolean) obj).booleanValue() ? 0 : -1;
                Activity runningAppStateDetailsActivity2 = (Activity) this.context;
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
                MutableStateFlow mutableStateFlow3 = optionViewModel.state;
                // Mask 11 replaces only the third field, the chosen option. refresh() runs after
                // the state update.
                mutableStateFlow3.setValue(OptionState.copy$default((OptionState) mutableStateFlow3.getValue(), false, 0L, optionItem, null, 11));
                optionViewModel.refresh();
                return unit;
            case 21:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                String trimmedInput = StringsKt.trim((CharSequence) str3).toString();
                String lineSeparator = System.lineSeparator();
                Intrinsics.checkNotNullExpressionValue(lineSeparator, "lineSeparator(...)");
                // Line separators are stripped so the launched task receives a single line.
                String singleLine = StringsKt.replace(trimmedInput, lineSeparator, "", false);
                ShortcutViewModel shortcutViewModel = (ShortcutViewModel) this.context;
                BuildersKt.launch(ViewModelKt.getViewModelScope(shortcutViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShortcutTask(shortcutViewModel, singleLine, null));
                return unit;
            case 22:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                ValidatedInput validatedInput = (ValidatedInput) this.context;
                // The validator runs on the raw input. Its first value sets valid and its second
                // sets message.
                Pair2 validation = (Pair2) validatedInput.validator.invoke(str4);
                ((MutableState) validatedInput.text).setValue(str4);
                Boolean bool2 = (Boolean) validation.getFirstValue();
                bool2.booleanValue();
                ((MutableState) validatedInput.valid).setValue(bool2);
                String str5 = (String) validation.getSecondValue();
                Intrinsics.checkNotNullParameter(str5, "<set-?>");
                ((MutableState) validatedInput.message).setValue(str5);
                return unit;
            case 23:
                AnnotatedString.Range annotatedRange = (AnnotatedString.Range) obj;
                LinkAnnotation annotation = (LinkAnnotation) annotatedRange.getItem();
                boolean isUrl = annotation instanceof LinkAnnotation.Url;
                Object linkStyles = this.context;
                // Only links without styles receive the context's styles. Styled links and other
                // annotations come back unchanged.
                if (isUrl && ((LinkAnnotation.Url) annotation).getStyles() == null) {
                    LinkAnnotation.Url url = (LinkAnnotation.Url) annotation;
                    return annotatedRange.copy(new LinkAnnotation.Url(url.getUrl(), (TextLinkStyles) linkStyles, url.getLinkInteractionListener()), annotatedRange.getStart(), annotatedRange.getEnd(), annotatedRange.getTag());
                }
                if (!(annotation instanceof LinkAnnotation.Clickable) || ((LinkAnnotation.Clickable) annotation).getStyles() != null) {
                    return annotatedRange;
                }
                LinkAnnotation.Clickable clickable = (LinkAnnotation.Clickable) annotation;
                return annotatedRange.copy(new LinkAnnotation.Clickable(clickable.getTag(), (TextLinkStyles) linkStyles, clickable.getLinkInteractionListener()), annotatedRange.getStart(), annotatedRange.getEnd(), annotatedRange.getTag());
            case 24:
                Failure failure = (Failure) obj;
                Intrinsics.checkNotNullParameter(failure, "it");
                ((Controller) this.context).setTextFieldValue(failure);
                return unit;
            case 25:
                Provider3 provider3 = (Provider3) obj;
                if (provider3 instanceof PainterProvider) {
                    Painter painter = (Painter) this.context;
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
                Intrinsics.checkNotNullParameter(str6, "input");
                ComponentName unflattenFromString = ComponentName.unflattenFromString(str6);
                // unflattenFromString returns null for malformed input. Such input is ignored and
                // no refresh happens.
                if (unflattenFromString != null) {
                    PackageViewModel packageViewModel = (PackageViewModel) this.context;
                    ((ThanosManager) packageViewModel.lazyItems.getValue()).getActivityStackSupervisor().addAppLockWhiteListComponents(CollectionsKt.listOf(unflattenFromString));
                    packageViewModel.refresh();
                }
                return unit;
        }
    }
}
