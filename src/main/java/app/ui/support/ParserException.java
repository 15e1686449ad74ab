/*
 * An exception that carries its parser. The first constructor passes the message, parser.Oooo()
 * and the cause to p29, and keeps the parser in OooOOO0, which OooO0OO and OooO0Oo_2 both return.
 * The second constructor defers entirely to p29's parser-and-message constructor.
 */
package app.ui.support;

import app.ui.support.am6;
import app.ui.support.g84;
import app.ui.support.p29;

public class ParserException extends p29 {

    private static final long serialVersionUID = 2;

    public ParserException(am6 parser, String str, RuntimeException cause) {
        super(str, parser.Oooo(), cause);
        this.OooOOO0 = parser;
    }

    @Override
    public final Object OooO0OO() {
        return this.OooOOO0;
    }

    @Override
    public final g84 OooO0Oo_2() {
        return this.OooOOO0;
    }

    public ParserException(g84 parser, String str) {
        super(parser, str);
    }
}
