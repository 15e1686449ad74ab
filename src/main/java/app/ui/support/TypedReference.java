/*
 * Function reference whose constructor takes arity, flags and owner first and passes them on in
 * FunctionReference's order.
 */
package app.ui.support;


import kotlin.jvm.internal.FunctionReference;
public final class TypedReference extends FunctionReference implements NamedMarker {
    public TypedReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
