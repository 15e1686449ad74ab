/*
 * Callable reference that adapts RequestContext.loadProperty to a two-argument function, exposed
 * as the shared LOAD_PROPERTY instance.
 */
package app.ui.support;


import app.ui.support.Function2;
public final class PropertyLoaderFunction extends CallableRef implements Function2 {
    public static final PropertyLoaderFunction LOAD_PROPERTY = new PropertyLoaderFunction(2, RequestContext.class, "loadProperty",
            "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;",
            0);

    public PropertyLoaderFunction(int p, Class owner, String name, String signature, int flags) {
        super(p, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Arguments are cast before the null checks. A wrong type fails with ClassCastException,
        // and a null fails the check on p0 or p1 before loadProperty runs.
        RequestContext p0 = (RequestContext) p1;
        ProtoProperty p1property = (ProtoProperty) p2;
        RuntimeChecks.checkNotNullParameter(p0, "p0");
        RuntimeChecks.checkNotNullParameter(p1property, "p1");
        return p0.loadProperty(p1property);
    }
}
