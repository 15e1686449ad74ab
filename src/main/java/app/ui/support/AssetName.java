/*
 * Wraps an asset name string as a value key whose equality, hash code and text form all come from
 * that one name.
 */
package app.ui.support;

public final class AssetName implements AssetKey {
    public final String name;

    public AssetName(String assetName) {
        this.name = assetName;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof AssetName) && CheckUtils.areEqual(this.name, ((AssetName) other).name);
    }

    @Override
    public final int hashCode() {
        // A null name makes hashCode throw a NullPointerException.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return ExceptionFactory.buildString(new StringBuilder("Asset(assetName="), this.name, ")");
    }
}
