/*
 * Exposes ViewHolderConstructor.CONSTRUCTOR as a shared static default value.
 */
package app.ui.support;

public abstract class Defaults14 {
    public static final ViewHolderConstructor defaultValue;

    static {
        defaultValue = ViewHolderConstructor.CONSTRUCTOR;
    }
}
