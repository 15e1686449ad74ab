/*
 * A layout modifier node that places a MagnifierApi object at an offset and reports the object's
 * size. start registers read observation, creates a channel and launches a PollingCoroutine; each
 * draw then resumes that channel once the content is drawn. updateOffset adds the provider's
 * offset to the anchor offset from a cached derived state and shows the animator there, creating
 * it on demand. It resets and dismisses the animator when either offset is unspecified. view and
 * density are looked up from the node once and cached for later calls.
 */
package app.ui.support;

import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.SnapshotStateKt;
import android.view.View;

public final class ComposeOverlayHost extends LayoutModifierNode
        implements ItemChangeListener, LayoutDirectionAware, ViewListener2, DensityAware {
    public Channel channel;
    public OffsetProvider offsetProvider;
    public SizeSink sizeSink;
    public ViewInsetsHandler animatorFactory;
    public View view;
    public Density density;
    public MagnifierApi animator;
    /**
     * Holds the latest PositionedLayout passed to onChange as snapshot state, so readers that
     * observe it see each update.
     */
    public final ValueWritable content = SnapshotStateKt.mutableStateOf(null, SharedHelpers.EQUALITY_POLICY);
    // Packed offset with both coordinates NaN, i.e. unspecified.
    public long animatedOffset = 9205357640488583168L;
    public PackedIntOffset lastSize;
    public DerivedState offsetState;

    public ComposeOverlayHost(OffsetProvider offsetProvider, SizeSink sizeSink, ViewInsetsHandler animatorFactory) {
        this.offsetProvider = offsetProvider;
        this.sizeSink = sizeSink;
        this.animatorFactory = animatorFactory;
    }

    @Override
    public final void dispatch(ScrollCallback2 vb) {
        AccessibilityKey key = OverlaySemantics.POSITION_KEY;
        // Publishes a supplier bound to this node under the overlay position key.
        LongValueSupplier supplier = new LongValueSupplier(this);
        ((MutableText) vb).set(key, supplier);
    }

    @Override
    public final void onChange(PositionedLayout value) {
        ((SnapshotStateValue) content).setValue(value);
    }

    @Override
    public final void onScroll(DrawScope2 drawScope) {
        drawScope.drawContent();
        // Before start runs, channel is null and a draw resumes nothing.
        Continuation3 dc = channel;
        if (dc != null) dc.resume(Unit.INSTANCE);
    }

    @Override
    public final void onAttached() {
        NodeObservers.observeReads(this, new OwnerInvokeLambda(this));
    }

    public final long getAnimatedOffset() {
        // The derived state is created on the first call and reused after that, so later calls
        // only read its current packed value.
        if (offsetState == null) {
            offsetState = SnapshotStateKt.derivedStateOf(new AnchorOffsetLambda(this));
        }
        DerivedState b = offsetState;
        if (b != null) return ((FloatPacking) b.getValue()).packedValue;
        return 9205357640488583168L;
    }

    public final void initAnimator() {
        MagnifierApi pt = animator;
        // Any earlier animator is dismissed before a new one is made, so the node holds only one
        // at a time.
        if (pt != null) ((MagnifierBase) pt).dismiss();

        View v = view;
        if (v == null) v = ViewLookup.requireView(this);
        view = v;

        Density d = density;
        if (d == null) d = Layouter.requireLayoutNode(this).density;
        density = d;

        // The new animator's size is reported right away through syncLayoutSize.
        animator = animatorFactory.applyInsets(v, d);

        syncLayoutSize();
    }

    public final void updateOffset() {
        Density d = density;
        if (d == null) {
            d = Layouter.requireLayoutNode(this).density;
            density = d;
        }

        long l = ((FloatPacking) offsetProvider.invoke(d)).packedValue;
        // The mask clears the sign bit of each packed coordinate before the comparison with the
        // unspecified value. The animator is shown only when both the provider offset and the
        // anchor offset are specified.
        if ((l & 0x7fffffff7fffffffL) != 9205357640488583168L &&
                (0x7fffffff7fffffffL & getAnimatedOffset()) != 9205357640488583168L) {
            // The shown position is the anchor offset plus the provider offset, combined by
            // FloatPacking.plus.
            animatedOffset = FloatPacking.plus(getAnimatedOffset(), l);

            if (animator == null) {
                initAnimator();
            }

            MagnifierApi pt = animator;
            if (pt != null) {
                pt.show(animatedOffset,
                        9205357640488583168L);
            }

            // The size is checked again after each show, because the animator's size can differ
            // from what was last reported.
            syncLayoutSize();
        } else {
            // The offset is reset to unspecified and the animator is hidden but kept, so a later
            // valid offset can show it again.
            animatedOffset = 9205357640488583168L;

            MagnifierApi pt = animator;
            if (pt != null) ((MagnifierBase) pt).dismiss();
        }
    }

    public final void syncLayoutSize() {
        MagnifierApi a = animator;
        if (a == null) return;

        Density b = density;
        if (b == null) return;

        MagnifierBase magnifier = (MagnifierBase) a;
        long l = magnifier.getSize();

        PackedIntOffset iz = lastSize;
        // On the first call lastSize is null, so the size is always reported. After that, the sink
        // is called only when the packed size differs from the last one reported.
        if (iz == null || l != iz.packedValue) {
            SizeSink sink = sizeSink;
            // The sink receives the size converted to Dp with the cached density.
            l = b.toDpSize(ConfigFactory.toSize(magnifier.getSize()));
            sink.invoke(new DpSizeValue(l));

            l = magnifier.getSize();
            // The raw packed size is stored, not the Dp value, because the next call compares raw
            // sizes.
            lastSize = new PackedIntOffset(l);
        }
    }

    @Override
    public final void releaseAnimator() {
        MagnifierApi pt = animator;
        if (pt != null) ((MagnifierBase) pt).dismiss();
        // Clearing the reference makes the next updateOffset build a new animator through
        // initAnimator.
        animator = null;
    }

    @Override
    public final void start() {
        onAttached();
        channel = ChannelFactory.create(0, 7, null);
        // CoroutineStart.UNDISPATCHED runs the polling coroutine on the current thread until its
        // first suspension.
        CoroutineLaunchers.launch(getCoroutineScope(),
                null,
                CoroutineStart.UNDISPATCHED,
                new PollingCoroutine(this, null),
                1);
    }
}
