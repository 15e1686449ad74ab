package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
/**
 * Value pairing a packed long location with a RoundingConfig; equality and printing read the
 * location through FloatPacking.
 */
public final class PointWithRadius {
    public final long loc;
    public final RoundingConfig rd;

    public PointWithRadius(long loc, RoundingConfig rd) {
        this.loc = loc;
        this.rd = rd;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointWithRadius)) {
            return false;
        }
        PointWithRadius that = (PointWithRadius) other;
        // The rounding config may be null here, since areEqual handles null on both sides.
        return FloatPacking.equalsPacked(this.loc, that.loc) && Intrinsics.areEqual(this.rd, that.rd);
    }

    @Override
    public final int hashCode() {
        // Adds the config's hash to 31 times the location's long hash; the config must be non-null
        // here.
        return this.rd.hashCode() + (Long.hashCode(this.loc) * 31);
    }

    @Override
    public final String toString() {
        return "PointNRound(o=" + FloatPacking.describePacked(this.loc) + ", r=" + this.rd + ")";
    }
}
