/*
 * A node that holds a full set of layout settings (scope, constraints, orientation, entry,
 * alignment, transition spec, reverse flags) and forwards them to a FlingHost delegate, which is
 * created on attach and updated on each change. It also keeps one lease attached, taken from
 * either the primary or the alternate entry as useAlternate chooses. refreshEntry reacts to a new
 * FontContext from the composition local, and refreshRtl to a change in the computed direction.
 * Both of them and updateState recompute shared state before pushing it to the delegate.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class DirectionalNode extends BaseNode implements LocalConsumer, DensityAware {
    public FlowEmitter constraints;
    /**
     * Last FontContext read from AndroidFontProvider.resolver; a change in it triggers
     * refreshEntry's rebuild.
     */
    public FontContext currentEntry;
    public AlignmentInfo alignment;
    public boolean useAlternate;
    public FontFamilyImpl alternateEntry;
    public MarkerInterface primary;
    /**
     * The lease currently attached, or null when none could be taken from the chosen entry.
     */
    public LifecycleCallbacks2 activeNode;
    public Orientation orientation;
    public boolean isReversed;
    public ContentMeasurer scope;
    public boolean flipped;
    public FlingHost delegate;
    public TransitionSpec config;
    /**
     * Cached result of computeReverse, passed to the delegate as its last argument.
     */
    public boolean isRtl;

    @Override
    public final boolean shouldClip() {
        return false;
    }

    @Override
    public final void refreshEntry() {
        FontContext context = (FontContext) ComposeUtils.readCompositionLocal(this, AndroidFontProvider.resolver);
        // Only a different context rebuilds anything; an equal one leaves the lease and the
        // delegate untouched.
        if (!Intrinsics.areEqual(context, this.currentEntry)) {
            this.currentEntry = context;
            // With alternateEntry cleared, alternate mode finds no entry in ensureActive and only
            // schedules ContextInitAction.
            this.alternateEntry = null;
            LifecycleCallbacks2 active = this.activeNode;
            if (active != null) {
                detach(active);
            }
            this.activeNode = null;
            ensureActive();
            FlingHost host = this.delegate;
            if (host != null) {
                TransitionSpec spec = this.config;
                Orientation currentOrientation = this.orientation;
                boolean alternate = this.useAlternate;
                host.update(this.scope, this.constraints, currentOrientation, alternate ? this.alternateEntry : this.primary, this.alignment, spec, this.isReversed, this.isRtl);
            }
        }
    }

    @Override
    public final void refreshRtl() {
        boolean rtl = computeReverse();
        if (this.isRtl != rtl) {
            this.isRtl = rtl;
            TransitionSpec spec = this.config;
            Orientation currentOrientation = this.orientation;
            boolean alternate = this.useAlternate;
            // useAlternate is passed back unchanged, and in primary mode the entry equals primary,
            // so updateState reattaches no lease and mainly pushes the new direction.
            updateState(this.scope, this.constraints, currentOrientation, alternate ? this.alternateEntry : this.primary, this.alignment, spec, alternate, this.isReversed, this.flipped);
        }
    }

    /** Keeps the flipped flag only for a right-to-left layout with a non-vertical orientation; otherwise inverts it. */
    public final boolean computeReverse() {
        LayoutDirection ltr = LayoutDirection.Ltr;
        LayoutDirection layoutDirection;
        // Without an owner the direction defaults to left-to-right. Example: Ltr with flipped
        // false gives true, and Rtl with Horizontal and flipped false gives false.
        if (this.hasOwner) {
            layoutDirection = Layouter.findOwner(this).layoutDirection;
        } else {
            layoutDirection = ltr;
        }
        Orientation currentOrientation = this.orientation;
        boolean isFlipped = this.flipped;
        boolean notFlipped = !isFlipped;
        if (layoutDirection == LayoutDirection.Rtl && currentOrientation != Orientation.Vertical) {
            return isFlipped;
        }
        return notFlipped;
    }

    /**
     * Stores every setting, reattaches the lease only when the entry source changes, then
     * recomputes isRtl and pushes the result to the delegate if one exists.
     */
    public final void updateState(ContentMeasurer scope, FlowEmitter constraints, Orientation orientation, MarkerInterface entry, AlignmentInfo alignment, TransitionSpec spec, boolean useAlternate, boolean reversed, boolean flipped) {
        boolean alternateChanged;
        this.config = spec;
        this.orientation = orientation;
        if (this.useAlternate != useAlternate) {
            this.useAlternate = useAlternate;
            alternateChanged = true;
        } else {
            alternateChanged = false;
        }
        boolean primaryChanged = true;
        if (!Intrinsics.areEqual(this.primary, entry)) {
            this.primary = entry;
        } else {
            primaryChanged = false;
        }
        // A lease is swapped only when useAlternate flips, or when primary changes while primary
        // is in use; a new primary in alternate mode keeps the current lease.
        if (alternateChanged || (primaryChanged && !useAlternate)) {
            LifecycleCallbacks2 active = this.activeNode;
            if (active != null) {
                detach(active);
            }
            this.activeNode = null;
            ensureActive();
        }
        this.isReversed = reversed;
        this.flipped = flipped;
        this.scope = scope;
        this.constraints = constraints;
        this.alignment = alignment;
        // Computed after flipped and orientation are stored, because computeReverse reads both.
        this.isRtl = computeReverse();
        FlingHost host = this.delegate;
        if (host != null) {
            host.update(scope, constraints, orientation, this.useAlternate ? this.alternateEntry : this.primary, alignment, spec, reversed, this.isRtl);
        }
    }

    @Override
    public final void attachDelegate() {
        // The direction is computed first so that a newly built FlingHost starts with it; the
        // delegate is created only once and later changes go through update.
        this.isRtl = computeReverse();
        ensureActive();
        if (this.delegate == null) {
            TransitionSpec spec = this.config;
            boolean alternate = this.useAlternate;
            MarkerInterface entry = alternate ? this.alternateEntry : this.primary;
            ContentMeasurer currentScope = this.scope;
            Orientation currentOrientation = this.orientation;
            boolean reversed = this.isReversed;
            boolean rtl = this.isRtl;
            FlingHost host = new FlingHost(currentScope, this.constraints, currentOrientation, entry, this.alignment, spec, reversed, rtl);
            attach(host);
            this.delegate = host;
        }
    }

    @Override
    public final void detachNode() {
        // Detaches the lease but keeps the activeNode reference, so a later ensureActive
        // reattaches it unless its holder has been released.
        LifecycleCallbacks2 active = this.activeNode;
        if (active != null) {
            detach(active);
        }
    }

    public final void ensureActive() {
        if (this.activeNode == null) {
            if (this.useAlternate) {
                // In alternate mode ContextInitAction is scheduled on every call that finds no
                // active lease.
                ActiveCheck.schedule(this, new ContextInitAction(this));
            }
            MarkerInterface entry = this.useAlternate ? this.alternateEntry : this.primary;
            if (entry != null) {
                // The chosen entry must be a FontFamilyImpl, or this cast throws
                // ClassCastException.
                LeaseBase lease = ((FontFamilyImpl) entry).lease;
                // A released lease is skipped and activeNode stays null, so the next call tries
                // again.
                if (!lease.holder.isReleased) {
                    attach(lease);
                    this.activeNode = lease;
                    return;
                }
                return;
            }
            return;
        }
        if (!((LeaseBase) this.activeNode).holder.isReleased) {
            attach(this.activeNode);
        }
    }
}
