package app.ui.support;

public abstract class ClassScopedKey extends SerializableType
{
    /**
     * Class to which this key logically belongs.
     */
    protected final Class<?> _scope;

    public ClassScopedKey(Class<?> logicalScope) {
        _scope = logicalScope;
    }

    /**
     * Classes must match exactly, so a subclass instance is never compatible. Scopes are compared
     * by identity.
     */
    @Override
    public boolean isCompatibleWith(SerializableType v)
    {
        /* Same class, and the same logical scope.
         */
        return (v.getClass() == getClass())
            && ((ClassScopedKey) v)._scope == _scope;
    }
}
