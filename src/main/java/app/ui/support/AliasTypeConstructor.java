/*
 * Presents a type alias declaration as a type constructor. The containing declaration and default
 * type come from the alias itself, while supertypes come from the type constructor of the alias's
 * underlying type.
 */
package app.ui.support;

import java.util.Collection;
import java.util.List;

public final class AliasTypeConstructor implements TypeAliasLike {
    public final TypeAliasDeclaration typeAlias;

    public AliasTypeConstructor(TypeAliasDeclaration typeAlias) {
        this.typeAlias = typeAlias;
    }

    @Override
    public final ClassifierNode getContainingDeclaration() {
        return this.typeAlias;
    }

    @Override
    public final ResolvedType getDefaultType() {
        return DescriptorHelpers.getDefaultType(this.typeAlias);
    }

    @Override
    public final Collection getSupertypes() {
        // Supertypes are those of the underlying type's constructor, so the alias adds none of its
        // own.
        Collection supertypes = this.typeAlias.getUnderlyingType().getTypeConstructor().getSupertypes();
        NullChecks.checkNotNullExpressionValue(supertypes, "getSupertypes(...)");
        return supertypes;
    }

    @Override
    public final List getTypeConstructorParameters() {
        // The alias must have set its parameter list before this is called; a null list goes to
        // the uninitialized-property check and is never returned.
        List list = this.typeAlias.typeConstructorParameters;
        if (list != null) {
            return list;
        }
        NullChecks.throwUninitializedPropertyAccessException("typeConstructorParameters");
        throw null;
    }

    @Override
    public final String toString() {
        return "[typealias " + this.typeAlias.getName().asString() + "]";
    }

    @Override
    public final boolean isDenotable() {
        return true;
    }
}
