/*
 * Defines two named checks on a function declaration's value-parameter count, one requiring none
 * and one requiring exactly one, chosen by the kind field.
 */
package app.ui.support;

public final class ParameterCountRule extends NamedOption {
    public static final ParameterCountRule NO_VALUE_PARAMETERS = new ParameterCountRule("must have no value parameters", 0);
    public static final ParameterCountRule SINGLE_VALUE_PARAMETER = new ParameterCountRule("must have a single value parameter", 1);
    public final int kind;

    public ParameterCountRule(String str, int i) {
        super(str, 1);
        this.kind = i;
    }

    @Override
    public final boolean check(FunctionDecl functionDecl) {
        switch (this.kind) {
            case 0:
                return functionDecl.getValueParameters().isEmpty();
            // Any kind other than 0 requires exactly one parameter, so a new kind value would get
            // that check.
            default:
                return functionDecl.getValueParameters().size() == 1;
        }
    }
}
