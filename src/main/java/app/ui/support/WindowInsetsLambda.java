/*
 * On each placement of a hosted Android view, this syncs its layout node, marks the owner as
 * needing layout, refreshes the view's screen location and stores the new offset. It then
 * dispatches recomputed window insets when the position changed and insets are set.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import android.view.WindowInsets;

public final class WindowInsetsLambda extends LambdaBase implements Function1 {
    final InteropViewHolder $holder;
    final LayoutNode $layoutNode;

    public WindowInsetsLambda(ViewFactoryHolder viewHolder, LayoutNode layoutNode) {
        super(1);
        this.$holder = viewHolder;
        this.$layoutNode = layoutNode;
    }

    @Override
    public final Object invoke(Object p0) {
        PackedValue placement = (PackedValue) p0;
        ViewHolderLayout.syncLayoutNode(this.$holder, this.$layoutNode);
        ((Owner4) this.$holder.owner).needsLayout = true;
        // The old location must be read before getLocationOnScreen overwrites the same array in
        // place, or the comparison below would always see no movement.
        int left = this.$holder.screenLocation[0];
        int top = this.$holder.screenLocation[1];
        this.$holder.getView().getLocationOnScreen(this.$holder.screenLocation);
        long previousOffset = this.$holder.lastOffset;
        this.$holder.lastOffset = placement.getOffset();
        InsetsCompat insetsCompat = this.$holder.insets;
        if (insetsCompat != null) {
            // Re-dispatch the insets only when the view moved or its packed offset changed.
            if (left != this.$holder.screenLocation[0] || top != this.$holder.screenLocation[1]
                    || !PackedIntOffset.equalsPacked(previousOffset, this.$holder.lastOffset)) {
                WindowInsets windowInsets = this.$holder.computeInsets(insetsCompat).toWindowInsets();
                // A null conversion result skips the dispatch.
                if (windowInsets != null) {
                    this.$holder.getView().dispatchApplyWindowInsets(windowInsets);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
