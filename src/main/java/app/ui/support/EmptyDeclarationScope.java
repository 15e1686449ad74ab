/*
 * Declaration scope whose declaration list is always the shared empty collection, with
 * construction passed straight to its parent.
 */
package app.ui.support;

import java.util.List;

public final class EmptyDeclarationScope extends AbstractDeclarationScope {
    public EmptyDeclarationScope(final StyleContext styleContext, final OwnerDescriptor c) {
        super(styleContext, c);
    }

    @Override
    public List getDeclarations() {
        return EmptyCollections.EMPTY;
    }
}
