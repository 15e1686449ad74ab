/*
 * Composable lambda that reads the theme's text style from the composition and hands it, with the
 * stored duration, to ComposeBox.provideContent. The stored content and scope are wrapped in a
 * BlockLambda built through AppLogger.composableLambda. The kind field picks one of two branches
 * that differ only in the composable key and in the BlockLambda kind they pass (0 or 1).
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;


import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
public final class ComposeLambda7 implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ long durationMs;
    public final /* synthetic */ CoroutineScopeHolder scope;
    public final /* synthetic */ ComposableLambda content;

    public /* synthetic */ ComposeLambda7(long durationMs, CoroutineScopeHolder rippleControl, ComposableLambda content, int kind) {
        this.kind = kind;
        this.durationMs = durationMs;
        this.scope = rippleControl;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextStyle colorScheme;
        // Kind 0 takes the first branch, and any other kind takes the default branch.
        switch (this.kind) {
            case 0:
                Composer e = (Composer) obj;
                int i = ((Number) obj2).intValue();
                // When the low two bits of the changed flags equal 2 and the composer reports it
                // may skip, the group is skipped rather than re-run; otherwise the body runs.
                if (((i & 3) != 2 || !e.getSkipping())) {
                    colorScheme = ((Typography) e.consume(TextStyleProvider.theme)).textStyle;
                    ComposableLambda foo = this.content;
                    CoroutineScopeHolder rippleControl = this.scope;
                    ComposeBox.provideContent(this.durationMs, colorScheme, AppLogger.composableLambda(-772984570, new BlockLambda(rippleControl, foo, 0), e), e, 384);
                    break;
                } else {
                    e.skipToGroupEnd();
                }
                break;
            default:
                Composer e2 = (Composer) obj;
                int i2 = ((Number) obj2).intValue();
                if (((i2 & 3) != 2 || !e2.getSkipping())) {
                    colorScheme = ((Typography) e2.consume(TextStyleProvider.theme)).textStyle;
                    ComposableLambda foo2 = this.content;
                    CoroutineScopeHolder rippleControl2 = this.scope;
                    ComposeBox.provideContent(this.durationMs, colorScheme, AppLogger.composableLambda(1921972184, new BlockLambda(rippleControl2, foo2, 1), e2), e2, 384);
                    break;
                } else {
                    e2.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
