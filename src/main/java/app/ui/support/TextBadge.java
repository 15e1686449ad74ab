/*
 * Badge content that draws the label in the given color, padded by the given amount.
 */
package app.ui.support;


import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.TextKt;
public final class TextBadge implements Function3 {
    public final float padding;
    public final String label;
    public final long color;

    public TextBadge(long color, String label, float padding) {
        this.padding = padding;
        this.label = label;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TransformFunction Badge = (TransformFunction) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        // The receiver must be non-null, although it is otherwise unused.
        Intrinsics.checkNotNullParameter(Badge, "$this$Badge");
        // Text is emitted unless the flags masked by 17 equal 16 and the composer can skip. For
        // example, flags 0 always emit.
        if ((i & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
            Modifier modifier = LayoutModifiers.padding(Modifier.Companion, padding);
            TextComposables.Text(label, modifier, 0L, color, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262124);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
