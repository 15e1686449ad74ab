/*
 * Immutable base that holds a name, an integer code and a description, each set once at
 * construction.
 */
package app.ui.support;

public abstract class NamedValue {
    public final String name;
    public final int code;
    public final String description;

    public NamedValue(String name, int code, String description) {
        this.name = name;
        this.code = code;
        this.description = description;
    }
}
