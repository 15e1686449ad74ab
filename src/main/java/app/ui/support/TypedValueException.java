/*
 * Exception that passes its Continuation4, message and Class to the parent and keeps the given
 * Object in _value.
 */
package app.ui.support;

public final class TypedValueException extends TypeResolutionException {
    private static final long serialVersionUID = 1;
    protected final Object _value;

    public TypedValueException(Continuation4 continuation4, String str, Object obj, Class cls) {
        super(continuation4, str, cls);
        this._value = obj;
    }
}
