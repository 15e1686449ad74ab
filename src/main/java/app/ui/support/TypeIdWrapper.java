/*
 * Exception recording the base type and type id that could not be resolved, kept in protected
 * fields while the superclass receives a null type.
 */
package app.ui.support;

public final class TypeIdWrapper extends TypeResolutionException {
    private static final long serialVersionUID = 1L;
    protected final ValueType _baseType;
    protected final String _typeId;

    public TypeIdWrapper(TokenParser parser, String message, ValueType baseType, String typeId) {
        super(parser, message, (ValueType) null);
        this._baseType = baseType;
        this._typeId = typeId;
    }
}
