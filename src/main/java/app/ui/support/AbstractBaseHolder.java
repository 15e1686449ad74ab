/*
 * Declares an abstract subclass of Text that adds no members of its own.
 */
package app.ui.support;

public abstract class AbstractBaseHolder extends Text {
}
