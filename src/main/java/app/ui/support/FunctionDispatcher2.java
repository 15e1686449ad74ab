/*
 * Provides many unrelated two-argument callbacks in one class, choosing the behaviour by the kind
 * fixed at construction. Kinds 0 and 1 draw composable screens. Kinds 2 to 5 forward an index to a
 * Measurable, and 6 and 7 handle an app shortcut request. Kinds 8 to 10 fold over keyed elements
 * looking for ThreadLocalElement, 11 saves a state as a list, and any other kind compares two apps
 * by label.
 */
package app.ui.support;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import android.content.Context;

import com.bumptech.glide.Glide;

import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.module.common.R$mipmap;

import java.text.Collator;
import java.util.Locale;

import now.fortuitous.thanos.ThanosApp;

public final class FunctionDispatcher2 implements Function2 {
    public final int kind;

    public FunctionDispatcher2(int i) {
        this.kind = i;
    }

    /**
     * Only the second argument sets kind; the first one is ignored.
     */
    public FunctionDispatcher2(int i, int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = null;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer EmptyMarker32 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is unboxed but not used, and the screen gets
                // updateChangedFlags(1) as its changed flags.
                ComposableScreen.Content(RecomposeScopeImplKt.updateChangedFlags(1), EmptyMarker32);
                return unit;
            case 1:
                Composer EmptyMarker33 = (Composer) obj;
                ((Integer) obj2).intValue();
                ShortcutStubs.AllFeaturesPage(RecomposeScopeImplKt.updateChangedFlags(1), EmptyMarker33);
                return unit;
            case 2:
                return ((Measurable) obj).toIndex(((Integer) obj2).intValue());
            case 3:
                return ((Measurable) obj).getItemType(((Integer) obj2).intValue());
            case 4:
                return ((Measurable) obj).getOffset(((Integer) obj2).intValue());
            case 5:
                return ((Measurable) obj).toPosition(((Integer) obj2).intValue());
            case 6: {
                Context context0 = (Context) obj;
                AppInfo appInfo = (AppInfo) obj2;
                int defaultValue = ThanosApp.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(context0, "context");
                Intrinsics.checkNotNullParameter(appInfo, "app");
                IconCallback iconCallback = new IconCallback(context0, appInfo, 2);
                // The icon is loaded only when pinned shortcuts are supported. The fallback icon
                // serves as both placeholder and error image, and AppShortcutTarget receives the
                // bitmap along with the callback.
                if (ComponentUiHelper.isPinShortcutSupported(context0)) {
                    ((AppRequestManager) Glide.with(context0)).loadBitmap().load(appInfo).placeholder(R$mipmap.ic_fallback_app_icon).error(R$mipmap.ic_fallback_app_icon)
                            .into(new AppShortcutTarget(iconCallback, context0, appInfo));
                }
                return unit;
            }
            case 7: {
                Context context = (Context) obj;
                AppInfo appInfo = (AppInfo) obj2;
                Intrinsics.checkNotNullParameter(context, "<unused var>");
                Intrinsics.checkNotNullParameter(appInfo, "<unused var>");
                return unit;
            }
            // Counts ThreadLocalElement entries. An accumulator that is not an Integer is treated
            // as 1, a zero accumulator returns the element itself, and otherwise the count goes up
            // by one. For example, an accumulator of 2 with a ThreadLocalElement gives 3. Other
            // elements leave the accumulator unchanged.
            case 8:
                KeyedEntry2 keyedEntry2 = (KeyedEntry2) obj2;
                if (keyedEntry2 instanceof ThreadLocalElement) {
                    if (obj instanceof Integer) {
                        obj3 = (Integer) obj;
                    }
                    int intValue = obj3 != null ? ((Integer) obj3).intValue() : 1;
                    if (intValue == 0) {
                        return keyedEntry2;
                    }
                    return Integer.valueOf(intValue + 1);
                }
                return obj;
            // Keeps the first ThreadLocalElement found: a non-null accumulator is returned
            // unchanged; otherwise the element is returned if it is one, else null.
            case 9:
                ThreadLocalElement threadLocalElement = (ThreadLocalElement) obj;
                KeyedEntry2 element2 = (KeyedEntry2) obj2;
                if (threadLocalElement != null) {
                    return threadLocalElement;
                }
                if (element2 instanceof ThreadLocalElement) {
                    obj3 = (ThreadLocalElement) element2;
                }
                return obj3;
            case 10:
                ElementCollector elementCollector = (ElementCollector) obj;
                KeyedEntry2 element = (KeyedEntry2) obj2;
                // The restored value and the element are both stored at index size, which then
                // grows by one. The arrays must have room, or this throws
                // ArrayIndexOutOfBoundsException.
                if (element instanceof ThreadLocalElement) {
                    ThreadLocalElement element4 = (ThreadLocalElement) element;
                    Object save = element4.restoreThreadLocalValue(elementCollector.key);
                    int i = elementCollector.size;
                    elementCollector.values[i] = save;
                    elementCollector.size = i + 1;
                    elementCollector.elements[i] = element4;
                }
                return elementCollector;
            case 11:
                SaverScope Saver = (SaverScope) obj;
                NodeState anchoredState = (NodeState) obj2;
                // Saves three floats in order: the anchor, the current offset and the state's
                // float value.
                return CollectionsKt.listOf(new Float[] {anchoredState.anchor, anchoredState.getOffset(), ((FloatValueHolder) anchoredState.state).getFloatValue()});
            default:
                // Orders two AppEntry objects by app label, using a Chinese-locale collator.
                return Collator.getInstance(Locale.CHINESE).compare(((AppEntry) obj).info.getAppLabel(), ((AppEntry) obj2).info.getAppLabel());
        }
    }
}
