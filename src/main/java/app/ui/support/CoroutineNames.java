/*
 * Holds the qualified name kotlin.suspend; the static block builds a class identifier and discards
 * it.
 */
package app.ui.support;

public abstract class CoroutineNames {
    public static final FqName SUSPEND_FQ_NAME = new FqName("kotlin.suspend");

    static {
        new ClassIdentifier(BuiltinNames2.kotlinFqName, Name.identifier("suspend"));
    }
}
