/*
 * A final MultiCauseException whose constructor hands two messages, two ExceptionInfo values and a
 * cause to super.
 */
package app.ui.support;

public final class LoadException2 extends MultiCauseException {
    private static final long serialVersionUID = 4782293188600445954L;

    public LoadException2(String s, ExceptionInfo st1, String s1, ExceptionInfo st2, Exception ex) {
        super(s, st1, s1, st2, ex);
    }

}
