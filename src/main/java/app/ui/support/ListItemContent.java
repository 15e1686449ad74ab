/*
 * Compose lazy-list item body that shows the string at the given index as text in the body-large
 * typography style. It follows the changed-flag protocol and skips to the group end when neither
 * the scope nor the index changed.
 */
package app.ui.support;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import java.util.List;

public final class ListItemContent extends LambdaBase implements Reducer4 {
    final List items;

    public ListItemContent(List list) {
        super(4);
        this.items = list;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope)scopeArg;
        int index = ((Number)indexArg).intValue();
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        int dirty;
        // The low bits (mask 6) cover the item scope; when they are 0 the composer is asked,
        // recording 4 for changed or 2 for unchanged.
        if((changed & 6) == 0) {
            dirty = (((ComposerImpl)composer).changed(itemScope) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        // The index uses the bits in 0x30, recording 32 for changed or 16 for unchanged.
        if((changed & 0x30) == 0) {
            dirty |= (((ComposerImpl)composer).changed(index) ? 32 : 16);
        }
        // The body may skip only when dirty masked with 0x93 equals 146 (0x92); a changed index
        // (32 instead of 16) or bit 0 set breaks that match and forces the body to run.
        boolean skipping = (dirty & 0x93) != 146;
        int flags = dirty & 1;
        ComposerImpl impl = (ComposerImpl)composer;
        if((skipping || !impl.getSkipping())) {
            String item = (String)this.items.get(index);
            // The group key must stay constant so the composer matches this group across
            // recompositions.
            impl.startReplaceGroup(221873606);
            TextComposables.text(item, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl.consume(TypographyKt.getLocalTypography()).getBodyLarge(), impl, 0, 0, 0x1FFFE);
            impl.endReplaceGroup();
        }
        else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
