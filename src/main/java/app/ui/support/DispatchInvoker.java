package app.ui.support;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DispatchInvoker implements Invokable2 {

    public final int kind;
    public final StatusHeaderInfo owner;
    public final int flags;

    public DispatchInvoker(StatusHeaderInfo statusHeaderInfo, int i, int i2) {
        this.kind = i2;
        this.owner = statusHeaderInfo;
        this.flags = i;
    }

    @Override // app.ui.support.Invokable2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer emptyMarker3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HeaderRenderer.render(this.owner, emptyMarker3, interleaveBits);
                return Unit.INSTANCE;
            case 1:
                Composer emptyMarker32 = (Composer) obj;
                ((Integer) obj2).intValue();
                int interleaveBits2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HeaderRenderer.renderAlternate(this.owner, emptyMarker32, interleaveBits2);
                return Unit.INSTANCE;
            default:
                Composer emptyMarker33 = (Composer) obj;
                ((Integer) obj2).intValue();
                int interleaveBits3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HeaderRenderer.renderFallback(this.owner, emptyMarker33, interleaveBits3);
                return Unit.INSTANCE;
        }
    }
}
