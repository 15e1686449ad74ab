/*
 * Holds an alias name together with two exception-info values, which are handed to the base spec.
 */
package app.ui.support;

public final class AliasSpec extends BaseSpec {
    public final String name;

    public AliasSpec(String str, ExceptionInfo tl, ExceptionInfo tListElement1) {
        super(tl, tListElement1);
        this.name = str;
    }

    @Override
    public final SpecType getType() {
        return SpecType.Alias;
    }
}
