/*
 * Renders one row of a lazy list of alarm records. invoke takes the item scope, an index, the
 * composer and a flags int, and fills flag bits from two composer checks. It then either skips the
 * row or draws a card for items.get(index), whose content is a remembered lambda holding the
 * record, onCheckChange and delete.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import github.tornaco.android.thanos.core.alarm.AlarmRecord;

import java.util.List;

public final class AlarmRecordItem extends LambdaBase implements Reducer4 {
    final List items;
    final Function2 onCheckChange;
    final Function1 delete;

    /**
     * The first function argument becomes delete and the second becomes onCheckChange, the reverse
     * of the field order.
     */
    public AlarmRecordItem(List list, Function1 function1, Function2 function2) {
        super(4);
        this.items = list;
        this.onCheckChange = function2;
        this.delete = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        androidx.compose.foundation.lazy.OooO00o itemScope = (androidx.compose.foundation.lazy.OooO00o) obj;
        int intValue = ((Number) obj2).intValue();
        Composer emptyMarker3 = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        if ((intValue2 & 6) == 0) {
            i = intValue2 | (((ComposerImpl) emptyMarker3).OooO0oO(itemScope) ? 4 : 2);
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= ((ComposerImpl) emptyMarker3).OooO0o0(intValue) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) emptyMarker3;
        // The body is skipped only when (i & 147) == 146 and the composer is skipping. For
        // example, flags 0 with both composer checks false give i = 2 | 16 = 18, and 18 & 147 =
        // 18, so the card is drawn.
        if (((i & 147) != 146 || !composerImpl.getSkipping())) {
            AlarmRecord alarmRecord = (AlarmRecord) this.items.get(intValue);
            composerImpl.startReplaceGroup(-697913929);
            CardLayouts.card(null, null, 0L, null, ComposableLambdas.rememberLambda(1963684767, new ComposeContentLambda5(alarmRecord, this.onCheckChange, 7, this.delete), composerImpl), composerImpl, 24576);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
