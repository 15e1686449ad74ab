/*
 * Wraps a RoundedBounds and builds a rounded-rectangle path only when CursorUtils.isUniform
 * returns false for the bounds. Equality and hashing use the bounds alone.
 */
package app.ui.support;

public final class SizedBounds extends ComposeStateOwner {
    public final Owner6 animator;
    public final RoundedBounds bounds;

    public SizedBounds(RoundedBounds bounds) {
        this.bounds = bounds;
        Owner6 roundedPath = null;
        // When isUniform is true, animator stays null, so users of it must handle a missing path.
        if (!CursorUtils.isUniform(bounds)) {
            roundedPath = PathFactory.create();
            Path2.addRoundRect(roundedPath, bounds);
        }
        this.animator = roundedPath;
    }

    @Override
    public final Rect2 toRect() {
        return new Rect2(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SizedBounds)) {
            return false;
        }
        // animator is derived from bounds, so comparing bounds alone keeps equals consistent with
        // hashCode.
        RoundedBounds other2 = ((SizedBounds) other).bounds;
        return RuntimeChecks.areEqual(this.bounds, other2);
    }

    @Override
    public final int hashCode() {
        RoundedBounds roundRect = this.bounds;
        return roundRect.hashCode();
    }
}
