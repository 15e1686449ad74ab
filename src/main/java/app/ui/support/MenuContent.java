/*
 * Adapts a three-argument composable body to a four-argument call. It takes a column scope, an int
 * it ignores, the composer and change flags, and skips when the scope is unchanged and the
 * composer allows it. Otherwise it forwards the scope, the composer and the scope's change bits to
 * the wrapped lambda.
 */
package app.ui.support;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class MenuContent extends LambdaBase implements Reducer4 {
    final Function3 content;

    public MenuContent(Function3 content) {
        super(4);
        this.content = content;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        ColumnScope columnScope = (ColumnScope) o1;
        ((Number) o2).intValue();
        Composer composer = (Composer) o3;
        int flags = ((Number) o4).intValue();
        if ((flags & 6) == 0) {
            flags |= ((ComposerImpl) composer).changed(columnScope) ? 4 : 2;
        }
        // The mask 131 keeps bits 0, 1 and 7. A result of 130 means the scope reported unchanged
        // (2), bit 7 is set and bit 0 is clear.
        if (!((flags & 131) != 130 || !((ComposerImpl) composer).getSkipping())) {
            ((ComposerImpl) composer).skipToGroupEnd();
            return Unit.INSTANCE;
        }
        content.invoke(columnScope, composer, Integer.valueOf(flags & 14));
        return Unit.INSTANCE;
    }
}
