/*
 * Zero-argument callback that returns false when no text scope is held. Otherwise it builds a new
 * TextScopeChecker on each call and returns its unboxed Boolean.
 */
package app.ui.support;

public final class TextScopeEnabled extends LambdaBase implements Provider2 {
    final TextSpanLayout textScope;

    public TextScopeEnabled(TextSpanLayout textScope) {
        super(0);
        this.textScope = textScope;
    }

    @Override
    public final Object invoke() {
        TextSpanLayout scope = this.textScope;
        return scope != null ? ((Boolean) new TextScopeChecker(scope).invoke()).booleanValue() : false;
    }
}
