/*
 * Lambda that writes selection handle info into a semantics receiver under the selection handle
 * key, reading a fresh offset from the provider on every call.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
public final class SelectionHandleUpdater extends LambdaBase implements Function1 {
    final OffsetProvider $offsetProvider;
    final boolean $isStartHandle;
    final boolean $isLeft;

    public SelectionHandleUpdater(OffsetProvider offsetProvider, boolean isStartHandle, boolean isLeft) {
        super(1);
        this.$offsetProvider = offsetProvider;
        this.$isStartHandle = isStartHandle;
        this.$isLeft = isLeft;
    }

    @Override
    public final Object invoke(Object p0) {
        ScrollCallback2 scrollInfo = (ScrollCallback2) p0;
        long offset = this.$offsetProvider.provideOffset();
        SemanticsPropertyKey key = SelectionHandles.SELECTION_HANDLE_INFO;
        // The constructor flags choose between start and end and between left and right. The last
        // argument is true unless the offset, once masked, equals a fixed bit pattern.
        SelectionHandleInfo handleInfo = new SelectionHandleInfo(
                this.$isStartHandle ? SelectionHandleKind.SelectionStart : SelectionHandleKind.SelectionEnd,
                offset,
                this.$isLeft ? HandleSide.Left : HandleSide.Right,
                (offset & 9223372034707292159L) != 9205357640488583168L);
        ((MutableText) scrollInfo).set(key, handleInfo);
        return Unit.INSTANCE;
    }
}
