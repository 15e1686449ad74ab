/*
 * Holds a class descriptor, a factory function and a lazily built scope. The constructor sets both
 * fields first, then passes a SwitchSupplier bound to this instance into a StyleBuilderBase on the
 * given StyleContext. DELEGATED_PROPERTIES records reflection metadata for scopeForOwnerModule.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class OwnerModuleScopes {
    public final Function1 factory;
    public final StyleBuilderBase scopeLazy;
    public final AbstractClassDescriptor moduleDescriptor;

    public static final PropertyRef[] DELEGATED_PROPERTIES = {ReflectionFactory.INSTANCE.property1(new FieldAccessor(OwnerModuleScopes.class, "scopeForOwnerModule", "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;", 0))};
    public static final MultiFunction2 DEFAULT_CACHE = new MultiFunction2(23);

    public OwnerModuleScopes(AbstractClassDescriptor moduleDescriptor, StyleContext styleContext, Function1 function1) {


        this.moduleDescriptor = moduleDescriptor;
        this.factory = function1;

        SwitchSupplier obj = new SwitchSupplier(this, 29);

        // Makes a null StyleContext throw NullPointerException before the StyleBuilderBase is
        // built.
        styleContext.getClass();

        this.scopeLazy = new StyleBuilderBase(styleContext, obj, 0);
    }
}
