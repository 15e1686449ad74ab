/*
 * Defines a shared INHERITED constant, named "inherited" with a false flag.
 */
package app.ui.support;

public final class InheritMode extends EnumBase {
    public static final InheritMode INHERITED = new InheritMode("inherited", false);

    public InheritMode(String str, boolean flag) {
        super(str, flag);
    }
}
