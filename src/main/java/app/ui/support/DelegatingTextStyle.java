/*
 * Wraps a delegate style, or the shared default, and forwards reads, observation, disposal and
 * flag changes to it, while lower and upper bounds are merged once in the constructor and held
 * here. resolveWith and withBounds merge a caller's bound with the held ones. With inheritStyle
 * they pass the merged lower bound down to the delegate; without it, the delegate works with no
 * lower bound and the merged bound is applied at this level. markDirty can pass up a chain of
 * delegates when propagatesDirty is set.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
/**
 * Forwards most queries to delegate, or to SnapshotKt.DEFAULT_STYLE when delegate is null, while
 * keeping its own lower and upper bounds. Setters, clear and reset are unsupported and throw.
 */
public final class DelegatingTextStyle extends BaseTextStyle {
    public final BaseTextStyle delegate;
    public final boolean inheritStyle;
    public final boolean propagatesDirty;
    public Function1 lowerBound;
    public Function1 upperBound;
    public final long createdAt;

    /**
     * Bounds are resolved before super runs. Each one is the delegate's own bound, or the default
     * style's when the delegate is null or has none, merged with the given one. The fields then
     * copy what the base stored.
     */
    public DelegatingTextStyle(BaseTextStyle delegate, Function1 lowerBound, Function1 upperBound, boolean inheritStyle, boolean propagatesDirty) {
        // The id 0 and ActionInput.DEFAULT given to the base are not what callers see, because
        // getSnapshotId and getKind read from the delegate.
        super(0L, ActionInput.DEFAULT, resolveLowerBound(delegate,
                lowerBound,
                inheritStyle),
                resolveUpperBound(delegate,
                        upperBound));

        this.delegate = delegate;
        this.inheritStyle = inheritStyle;
        this.propagatesDirty = propagatesDirty;
        this.lowerBound = this.baseLowerBound;
        this.upperBound = this.baseUpperBound;
        this.createdAt = TimeSource.now();
    }

    @Override
    public Function1 getUpperBound() {
        return this.upperBound;
    }

    @Override
    public void markDirty() {
        // This instance is always marked. With propagatesDirty the delegate's markDirty runs too,
        // so a chain of wrappers that all propagate marks each level until one does not or the
        // delegate is null. The default style is never marked from here.
        this.dirty = true;
        if (this.propagatesDirty) {
            BaseTextStyle parent = this.delegate;
            if (parent != null) {
                parent.markDirty();
            }
        }
    }

    @Override
    public ActionInput getKind() {
        return this.delegateOrDefault().getKind();
    }

    @Override
    public boolean isSimple() {
        return this.delegateOrDefault().isSimple();
    }

    @Override
    public Function1 getLowerBound() {
        return this.lowerBound;
    }

    @Override
    public long getSnapshotId() {
        return this.delegateOrDefault().getSnapshotId();
    }

    @Override
    public int getVersion() {
        return this.delegateOrDefault().getVersion();
    }

    @Override
    public void clear() {
        PackageSetSelectionDialog.unsupportedOperation();
        // If unsupportedOperation returns, throw null raises a NullPointerException, so this
        // method never completes normally.
        throw null;
    }

    @Override
    public void reset() {
        PackageSetSelectionDialog.unsupportedOperation();
        throw null;
    }

    @Override
    public void observe(StateObserver observer) {
        this.delegateOrDefault().observe(observer);
    }

    @Override
    public void dispose() {
        this.delegateOrDefault().dispose();
    }

    @Override
    public void setKind(ActionInput kind) {
        PackageSetSelectionDialog.unsupportedOperation();
        throw null;
    }

    @Override
    public void setVersion(long version) {
        PackageSetSelectionDialog.unsupportedOperation();
        throw null;
    }

    @Override
    public ScatterSet getEntries() {
        return this.delegateOrDefault().getEntries();
    }

    @Override
    public Snapshot resolveWith(Function1 bound) {
        // The caller's bound is merged with the stored lower bound using true as the flag,
        // whatever inheritStyle holds.
        Function1 mergedLower = SnapshotKt.mergeLowerBound(bound, this.lowerBound, true);
        // Without inheritStyle the delegate resolves with no lower bound and the merged bound is
        // applied to its output. With inheritStyle the merged bound goes down and the delegate
        // applies it.
        if (!this.inheritStyle) {
            Snapshot resolved = this.delegateOrDefault().resolveWith(null);
            return SnapshotKt.mergeOutputBound(resolved, mergedLower, true);
        } else {
            return this.delegateOrDefault().resolveWith(mergedLower);
        }
    }

    @Override
    public void setFlags(int flags) {
        this.delegateOrDefault().setFlags(flags);
    }

    @Override
    public MenuComposables getMenu() {
        return this.delegateOrDefault().getMenu();
    }

    @Override
    public Function1 getLowerBoundOrNull() {
        // Same field as getLowerBound. A wrapper built over this one reads it through
        // resolveLowerBound.
        return this.lowerBound;
    }

    @Override
    public BaseTextStyle withBounds(Function1 lower, Function1 upper) {
        Function1 mergedLower = SnapshotKt.mergeLowerBound(lower, this.lowerBound, true);
        Function1 mergedUpper = SnapshotKt.mergeUpperBound(upper, this.upperBound);
        // Without inheritStyle the delegate gets only the merged upper bound. The merged lower
        // bound stays on a fresh wrapper with inheritStyle false and propagatesDirty true, so it
        // is applied again at this level.
        if (!this.inheritStyle) {
            BaseTextStyle nested = this.delegateOrDefault().withBounds(null, mergedUpper);
            return new DelegatingTextStyle(nested, mergedLower, mergedUpper, false, true);
        } else {
            return this.delegateOrDefault().withBounds(mergedLower, mergedUpper);
        }
    }

    @Override
    public void setEntries(ScatterSet entries) {
        PackageSetSelectionDialog.unsupportedOperation();
        throw null;
    }

    private static Function1 resolveLowerBound(BaseTextStyle delegate, Function1 lowerBound, boolean inheritStyle) {
        Function1 lowerBound2;
        // A delegate whose bound is null is treated like no delegate, and the default style's base
        // bound is used.
        if (delegate == null || (lowerBound2 = delegate.getLowerBoundOrNull()) == null) {
            lowerBound2 = SnapshotKt.DEFAULT_STYLE.baseLowerBound;
        }
        // Only here does inheritStyle reach mergeLowerBound's flag. resolveWith and withBounds
        // always pass true.
        return SnapshotKt.mergeLowerBound(lowerBound, lowerBound2, inheritStyle);
    }

    private static Function1 resolveUpperBound(BaseTextStyle delegate, Function1 upperBound) {
        Function1 upperBound2;
        if (delegate == null || (upperBound2 = delegate.getUpperBound()) == null) {
            upperBound2 = SnapshotKt.DEFAULT_STYLE.baseUpperBound;
        }
        return SnapshotKt.mergeUpperBound(upperBound, upperBound2);
    }

    /**
     * A null delegate falls back to the shared default style, so forwarded calls never see null.
     */
    public final BaseTextStyle delegateOrDefault() {
        BaseTextStyle current = this.delegate;
        return current == null ? SnapshotKt.DEFAULT_STYLE : current;
    }
}
