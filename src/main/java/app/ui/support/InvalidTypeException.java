/*
 * Mapping error that also keeps the type involved, beside the parser, message and cause.
 */
package app.ui.support;

public final class InvalidTypeException extends MappingException {
	protected final ConfigContext _type;

	public InvalidTypeException(final Continuation4 jsonParser, final String s, final ConfigContext javaType, final Throwable t) {
		super(jsonParser, s, t);
		this._type = javaType;
	}
}
