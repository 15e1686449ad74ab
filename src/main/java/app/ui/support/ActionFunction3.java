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

    public ActionFunction3(Object context, int caseId) {
        this.caseId = caseId;
        this.context = context;
    }

    // constructor ActionFunction3(KeyHolder, EntryOptions): built nowhere, out of the build (notes/unbuilt-cases)

    /**
     * Each case casts obj to its own type. Side-effect cases return the unit value, and the rest
     * return a computed result or null.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            // kind 0: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 1: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 2: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 3: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 4: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 5: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 6: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 7: built nowhere, out of the build (notes/unbuilt-cases)
            case 8:
                List picked = (List) obj;
                Intrinsics.checkNotNullParameter(picked, "it");
                Activity pkgPickerActivity = (Activity) this.context;
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("result", new ArrayList<>(picked));
                // The list is copied into an ArrayList because the extra requires that type.
                pkgPickerActivity.setResult(Activity.RESULT_OK, intent);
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
            // kind 11: built nowhere, out of the build (notes/unbuilt-cases)
            case 12:
                Intrinsics.checkNotNullParameter(obj, "it");
                ((Function0) this.context).invoke();
                return unit;
            // kind 13: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 14: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 15: built nowhere, out of the build (notes/unbuilt-cases)
            case 16:
                // true maps to RESULT_OK and false to RESULT_CANCELED before finishing.
                int resultCode = !((Boolean) obj).booleanValue() ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
                Activity runningAppStateDetailsActivity = (Activity) this.context;
                runningAppStateDetailsActivity.setResult(resultCode);
                runningAppStateDetailsActivity.finish();
                return unit;
            case 17:
                // Same true/false to result-code mapping as the case above, for the other activity
                // class.
                int resultCode2 = !((Boolean) obj).booleanValue() ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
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
            // kind 19: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 20: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 21: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 22: built nowhere, out of the build (notes/unbuilt-cases)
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
            // kind 24: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 25: built nowhere, out of the build (notes/unbuilt-cases)
            case 26:
                // Matches by package name against the context list.
                return Boolean.valueOf(((List) this.context).contains(((WakeLockStats) obj).pkg));
            // default (kinds 27 and up): built nowhere, out of the build (notes/unbuilt-cases)
            default:
                throw new IllegalStateException("ActionFunction3 kind " + this.caseId);
        }
    }
}
