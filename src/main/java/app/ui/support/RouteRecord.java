/*
 * Pairs a bean property with a type resolver and takes the resolver's name once, at construction.
 * currentProperty can be changed later and starts as null.
 */
package app.ui.support;

public final class RouteRecord {
    public BeanProperty2 currentProperty;
    public final BeanProperty2 property;
    public final TypeResolver typeResolver;
    public final String name;

    public RouteRecord(BeanProperty2 beanProperty2, TypeResolver typeResolver) {
        this.property = beanProperty2;
        this.typeResolver = typeResolver;
        this.name = typeResolver.getName();
    }
}
