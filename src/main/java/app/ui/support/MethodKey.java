/*
 * Lets code walk from any declaration up through its parents to the root, reading each name along
 * the way.
 */
package app.ui.support;

/**
 * A declaration (class, function, property, parameter, package, module) that knows its name and
 * the declaration it is nested in.
 */
public interface MethodKey {
    /** The enclosing declaration; null only at the top of the tree. */
    MethodKey getContainingDeclaration();

    Name getName();
}
