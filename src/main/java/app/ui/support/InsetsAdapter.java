/*
 * Adjusts window-inset animation bounds and inset values for one of two hosts, chosen by mode.
 * Mode 0 treats the host as an ItemHost and measures how far its layout node sits from each window
 * edge. Any other mode treats the host as a ScrollContainer and measures the gaps between the
 * container and its first child. applyInsetsToBinding shrinks both the lower and upper bounds of a
 * TypeBinding by those distances. applyInsets either passes the insets to the ItemHost or insets
 * them by the child gaps.
 */
package app.ui.support;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class InsetsAdapter extends CodedReader {
    public final int mode;
    public final ViewGroup host;

    public InsetsAdapter(ViewGroup viewGroup, int i) {
        super(1);
        this.mode = i;
        this.host = viewGroup;
    }

    @Override
    public final TypeBinding applyInsetsToBinding(ApplyScope applyScope, TypeBinding typeBinding) {
        switch (this.mode) {
            case 0:
                ItemHost itemHost = (ItemHost) this.host;
                Passers passers = (Passers) itemHost.layoutNode.nodes.outerCoordinator;
                // A node that is not attached has no window position, so the binding passes
                // through unchanged.
                if (!passers.tail.isAttached) {
                    return typeBinding;
                }
                long windowPosition = passers.localToWindow(0L);
                long roundedPosition = FabCallback.roundOffset(windowPosition);
                // The rounded position packs x in the high 32 bits and y in the low 32 bits;
                // either part is clamped to zero if it is negative.
                int i = (int) (roundedPosition >> 32);
                if (i < 0) {
                    i = 0;
                }
                int i2 = (int) (roundedPosition & 4294967295L);
                if (i2 < 0) {
                    i2 = 0;
                }
                long rootSize = ChannelFactory.rootOf(passers).windowSize();
                int i3 = (int) (4294967295L & rootSize);
                long ownSize = passers.size;
                // The node's size is packed as two ints, but localToWindow takes an offset packed
                // as two float bit patterns, so width and height are converted to floats before
                // packing to find the far corner.
                int widthBits = Float.floatToRawIntBits((int) (ownSize >> 32));
                int heightBits = Float.floatToRawIntBits((int) (ownSize & 4294967295L));
                long roundedEnd = FabCallback.roundOffset(passers.localToWindow((((long) widthBits) << 32) | (((long) heightBits) & 4294967295L)));
                // The right and bottom distances are the window size minus the node's far corner.
                // For example, a 1080-wide window with the corner at x 1000 gives 80.
                int i4 = ((int) (rootSize >> 32)) - ((int) (roundedEnd >> 32));
                if (i4 < 0) {
                    i4 = 0;
                }
                int i5 = i3 - ((int) (4294967295L & roundedEnd));
                if (i5 < 0) {
                    i5 = 0;
                }
                // If there is no gap on any side, the same binding object is returned and no new
                // Insets are built.
                if (i == 0 && i2 == 0 && i4 == 0 && i5 == 0) {
                    return typeBinding;
                }
                return new TypeBinding(8, InsetsUtils.inset((Insets2) typeBinding.lower, i, i2, i4, i5), InsetsUtils.inset((Insets2) typeBinding.upper, i, i2, i4, i5));
            default:
                ScrollContainer scrollContainer = (ScrollContainer) this.host;
                if (!scrollContainer.skipChildInsets) {
                    // Only the first child is measured, using its layout bounds relative to the
                    // container.
                    View child = scrollContainer.getChildAt(0);
                    int max = Math.max(0, child.getLeft());
                    int max2 = Math.max(0, child.getTop());
                    int max3 = Math.max(0, scrollContainer.getWidth() - child.getRight());
                    int max4 = Math.max(0, scrollContainer.getHeight() - child.getBottom());
                    if (!(max == 0 && max2 == 0 && max3 == 0 && max4 == 0)) {
                        Insets2 insets = Insets2.of(max, max2, max3, max4);
                        int i6 = insets.left;
                        int i7 = insets.top;
                        int i8 = insets.right;
                        int i9 = insets.bottom;
                        return new TypeBinding(8, InsetsCompat.insetInsets((Insets2) typeBinding.lower, i6, i7, i8, i9), InsetsCompat.insetInsets((Insets2) typeBinding.upper, i6, i7, i8, i9));
                    }
                }
                return typeBinding;
        }
    }

    @Override
    public final InsetsCompat applyInsets(InsetsCompat insetsCompat, List list) {
        switch (this.mode) {
            case 0:
                return ((ItemHost) this.host).consumeInsets(insetsCompat);
            default:
                ScrollContainer scrollContainer = (ScrollContainer) this.host;
                if (!scrollContainer.skipChildInsets) {
                    View child = scrollContainer.getChildAt(0);
                    int max = Math.max(0, child.getLeft());
                    int max2 = Math.max(0, child.getTop());
                    int max3 = Math.max(0, scrollContainer.getWidth() - child.getRight());
                    int max4 = Math.max(0, scrollContainer.getHeight() - child.getBottom());
                    if (!(max == 0 && max2 == 0 && max3 == 0 && max4 == 0)) {
                        return insetsCompat.impl.inset(max, max2, max3, max4);
                    }
                }
                return insetsCompat;
        }
    }
}
