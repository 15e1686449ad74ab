/*
 * Holds a single shared instance, created and initialized once during class initialization.
 * getBuiltInsTypes always returns AndroidCompat.INSTANCE_SIX.
 */
package app.ui.support;

public final class FallbackBuiltIns extends BuiltInsBase {
    public static final FallbackBuiltIns INSTANCE;

    static {
        FallbackBuiltIns builtIns = new FallbackBuiltIns(new TypeName("FallbackBuiltIns"));
        builtIns.initialize();
        INSTANCE = builtIns;
    }

    public FallbackBuiltIns(TypeName name) {
        super(name);
    }

    @Override
    public final BuiltInsTypes getBuiltInsTypes() {
        return AndroidCompat.INSTANCE_SIX;
    }
}
