/*
 * Type descriptor built from a Class: castTo returns itself when the target equals the inherited
 * _scope and a new descriptor otherwise, toCodec wraps non-null values with _scope, and
 * convertValue is unsupported.
 */
package app.ui.support;

public final class ClassReferenceType
    extends BaseType
{
	private static final long serialVersionUID = 1L;

	public ClassReferenceType(Class keyType) {
		super(keyType);
	}
	@Override
	public final SerializableType castTo(Class target) {
		if (target == _scope)
				return this;
		return new ClassReferenceType(target);
	}

	@Override
	public final Object convertValue(Object value) { throw new UnsupportedOperationException();
	}

	@Override
	public final SerializableType getOriginal() { return this; }

	@Override
	public final TypedValue toCodec(Object value) {
		if (value == null)
				return null;
		return new TypedValue(ClassReferenceType.class, value, _scope);
	}
}
