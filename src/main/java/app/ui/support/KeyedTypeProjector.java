/*
 * Type substitution that maps a key to the projection stored at its location. Star projections are
 * turned into out-variance projections of the same type.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

public final class KeyedTypeProjector extends DescriptorSubstitutionBase {
    @Override
    public final Projection substitute(TypeAliasLike typeAliasLike) {
        Intrinsics.checkNotNullParameter(typeAliasLike, "key");
        SymbolProvider keyedVertex = typeAliasLike instanceof SymbolProvider ? (SymbolProvider) typeAliasLike : null;
        // Keys that are not SymbolProvider instances get null instead of a projection.
        if (keyedVertex == null) {
            return null;
        }
        // A star projection is replaced by an out-projection of its type.
        if (keyedVertex.getLocation().isStarProjection()) {
            Variance3 position = Variance3.OUT_VARIANCE;
            Product type = keyedVertex.getLocation().getType();
            return new ProjectedType(type, position);
        }
        return keyedVertex.getLocation();
    }
}
