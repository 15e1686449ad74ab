package app.ui.support;

/**
 * Holds a scope, resolver and reporter in final fields.
 */
public final class TypeAndAnnotations {
    public final Scope2 scope;
    public final Resolver2 resolver;
    public final Reporter reporter;

    public TypeAndAnnotations(Scope2 scope, Resolver2 resolver, Reporter reporter) {
        this.scope = scope;
        this.resolver = resolver;
        this.reporter = reporter;
    }
}
