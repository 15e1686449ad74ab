/*
 * Base for list items that report a type code and print as their simple class name.
 */
package app.ui.support;

public abstract class TypedItem {
    public abstract int getType();

    @Override
    public final String toString() {
        return this.getClass().getSimpleName();
    }
}
