/*
 * Renders one row of a lazy list of feature toggles. Given the item scope, the row index, the
 * composer and a change mask, it looks up the FeatureItem at that index and keeps its on/off state
 * in remembered snapshot state seeded from FeatureFlags3. It then passes the resolved title, that
 * state, a remembered no-op callback and a toggle callback to FabCallback.render. The item list
 * and Context are fixed at construction.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class LazyItemContent3 extends LambdaBase implements Reducer4 {
    final List items;
    final Context context;

    public LazyItemContent3(Context context, ArrayList list) {
        super(4);
        this.items = list;
        this.context = context;
    }

    @Override
    public final Object invoke(Object indexRange, Object index, Object composable, Object mask) {

        androidx.compose.foundation.lazy.OooO00o itemScope = (androidx.compose.foundation.lazy.OooO00o) indexRange;
        int i = ((Number) index).intValue();
        Composer composerBase = (Composer) composable;
        int flags = ((Number) mask).intValue();
        // Bits 6 record whether the item scope changed and bits 48 whether the index changed. When
        // the caller left them unset, the composer is asked: 4 or 32 means changed, 2 or 16 means
        // unchanged.
        int scopeBits = flags & 6;

        if (scopeBits == 0) {
            flags |= (((ComposerImpl) composerBase).changed(itemScope) ? 4 : 2);
        }

        if ((flags & 48) == 0) {
            flags |= (((ComposerImpl) composerBase).changed(i) ? 32 : 16);
        }

        ComposerImpl composer = (ComposerImpl) composerBase;
        // The body is skipped only when flags masked with 147 equal 146, meaning the 1 bit is
        // clear and the 2, 16 and 128 bits are set, and the composer also allows skipping. For
        // example, flags of 146 with skipping on jump straight to the group end.
        if (((flags & 147) != 146 || !composer.getSkipping())) {
            // items.get throws for an index outside the list.
            FeatureItem item = (FeatureItem) items.get(i);
            composer.startReplaceableGroup(-1430133330);
            composer.startReplaceableGroup(1849434622);
            Object mutableState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The state is created only when its slot is empty, so the flag is read from
            // FeatureFlags3 once per slot and later changes to the stored flag are not re-read
            // while the slot lives.
            if (mutableState == empty) {

                mutableState = SnapshotStateKt.mutableStateOf(FeatureFlags3.isFeatureEnabled(context, item.id), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(mutableState);
            }

            ValueWritable state = (ValueWritable) mutableState;
            composer.endReplaceableGroup();
            String title = PackageSetSelectionDialog.getStringResource(item.titleRes, composer);
            boolean enabled = (Boolean) state.getValue();
            composer.startReplaceableGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == empty) {
                rememberedValue = NoOpCallbacks.INSTANCE;
                composer.updateRememberedValue(rememberedValue);
            }
            Provider2 back = (Provider2) rememberedValue;

            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1746271574);
            // The toggle callback is rebuilt whenever context or item is a different instance, so
            // it captures the current pair together with the remembered state.
            boolean changed = composer.changedInstance(context) | composer.changedInstance(item);
            rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == empty) {
                rememberedValue = new MapLike(context, item, state, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onCheckedChange = (Function1) rememberedValue;
            composer.endReplaceableGroup();
            FabCallback.render(title, null, null, null, null, enabled, back, onCheckedChange, composer, 1572864, 30);
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
