/*
 * Groups a Kotlin type marker, a resolver and a reporter into one value, which compares by
 * identity because it defines no equals.
 */
package app.ui.support;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
/**
 * Holds a scope, resolver and reporter in final fields.
 */
public final class TypeAndAnnotations {
    public final KotlinTypeMarker scope;
    public final Resolver2 resolver;
    public final Reporter reporter;

    /**
     * Stores each argument as given, without null checks.
     */
    public TypeAndAnnotations(KotlinTypeMarker scope, Resolver2 resolver, Reporter reporter) {
        this.scope = scope;
        this.resolver = resolver;
        this.reporter = reporter;
    }
}
