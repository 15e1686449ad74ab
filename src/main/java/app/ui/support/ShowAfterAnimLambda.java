/*
 * No-argument callback that passes the holder's drawScope and drawArgument to applyDraw, reading
 * both at call time. It throws if drawScope is still null, so it must run only after that field is
 * set.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAfterAnimLambda extends LambdaBase implements Provider2 {
    final DrawScopeHolder outer;

    public ShowAfterAnimLambda(DrawScopeHolder drawScopeHolder) {
        super(0);
        this.outer = drawScopeHolder;
    }

    @Override
    public final Object invoke() {
        DrawScopeHolder drawScopeHolder = this.outer;
        DrawScope2 drawScope2 = drawScopeHolder.drawScope;
        Intrinsics.checkNotNull(drawScope2);
        drawScopeHolder.applyDraw(drawScope2, this.outer.drawArgument);
        return Unit.INSTANCE;
    }
}
