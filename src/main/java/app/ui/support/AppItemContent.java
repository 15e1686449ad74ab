/*
 * Draws one row of a lazy app list. invoke takes the item scope, the row index, the composer and
 * an int of change flags. It looks up the AppInfo at that index in the captured items list and
 * passes it to ChangedFlags.selectableAppItem, marked selected when selectedPkgs contains it. The
 * select callback is built from the view model and kept in the composer's remembered slot.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import github.tornaco.android.thanos.core.pm.AppInfo;

import java.util.List;

public final class AppItemContent extends LambdaBase implements SuspendBlock {
    final List $items;
    final List $selectedPkgs$inlined;
    final AppListViewModel $vm$inlined;

    public AppItemContent(List list, List list2, AppListViewModel appListViewModel) {
        super(4);
        this.$items = list;
        this.$selectedPkgs$inlined = list2;
        this.$vm$inlined = appListViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.OooO00o itemScope = (androidx.compose.foundation.lazy.OooO00o) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When neither of bits 6 is set, they are filled from the composer check on the scope: 4
        // if it returns true, else 2. Bits 48 are filled the same way for the index, with 32 or
        // 16.
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((ComposerImpl) composer).OooO0oO(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((ComposerImpl) composer).OooO0o0(intValue) ? 32 : 16;
        }
        ComposerImpl impl = (ComposerImpl) composer;
        // 147 is 128+16+2+1 and 146 is 128+16+2, so the row is skipped only when the flags came
        // out as 2 and 16, bit 128 is set, bit 1 is clear, and the composer reports skipping.
        if (((intValue2 & 147) != 146 || !impl.getSkipping())) {
            // The index must lie within items, or get throws.
            AppInfo appInfo = (AppInfo) this.$items.get(intValue);
            impl.startReplaceGroup(-17429229);
            boolean contains = this.$selectedPkgs$inlined.contains(appInfo);
            impl.startReplaceGroup(5004770);
            boolean vmChanged = impl.changedInstance(this.$vm$inlined);
            Object onSelect = impl.rememberedValue();
            // The callback is rebuilt when the view model instance changed, or when the slot still
            // holds Empty on first composition.
            if (vmChanged || onSelect == Composer.Companion.getEmpty()) {
                onSelect = new ComposeContentLambda3(this.$vm$inlined, 22);
                impl.updateRememberedValue(onSelect);
            }
            impl.endReplaceGroup();
            ChangedFlags.selectableAppItem(appInfo, contains, (Function2) onSelect, impl, 0);
            impl.endReplaceGroup();
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
