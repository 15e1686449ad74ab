/*
 * Declaration descriptor that also exposes an item list and an enabled flag.
 */
package app.ui.support;

import java.util.List;

public interface ListItemSpec extends DeclarationDescriptor, MemberDeclaration, ModifierFactory {
    List getItems();

    boolean isEnabled();
}
