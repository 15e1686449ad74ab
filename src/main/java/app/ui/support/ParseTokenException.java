/*
 * Parser exception that also records the JSON token type at which parsing failed, alongside the
 * location and message.
 */
package app.ui.support;

public final class ParseTokenException extends ParserException {
    private static final long serialVersionUID = 1L;

    protected final JsonTokenType _token;

    public ParseTokenException(Location loc, JsonTokenType token, String msg) {
        super(loc, msg);
        _token = token;
    }
}
