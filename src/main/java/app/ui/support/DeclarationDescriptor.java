/*
 * Declaration node that exposes its parent, a text style and a spacing value.
 */
package app.ui.support;

public interface DeclarationDescriptor extends SourceHolder2 {
    DeclarationDescriptor getParent();

    Bounds getTextStyle();

    TypeAliasLike getSpacing();
}
