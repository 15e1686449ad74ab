/*
 * Captures a request context, a method descriptor, a message, two ints and a second message at
 * construction. Each get() then performs the call through the invoker held by the context's
 * environment factory, and wraps the return value with CollectionUtils2.wrap.
 */
package app.ui.support;

public final class LayoutMeasureSupplier implements Provider2 {
    public final MethodInfo measureRequest;
    public final ExtendableMessage density;
    public final int width;
    public final int height;
    public final Message2 layoutDirection;
    public final RequestContext owner;

    public LayoutMeasureSupplier(RequestContext requestContext, MethodInfo methodInfo, ExtendableMessage extendableMessage, int i, int i2, Message2 message2) {
        this.owner = requestContext;
        this.measureRequest = methodInfo;
        this.density = extendableMessage;
        this.width = i;
        this.height = i2;
        this.layoutDirection = message2;
    }

    @Override
    public final Object get() {
        // The invoker is looked up on every call rather than stored, so it comes from the factory
        // present when get() runs; a factory that is not a ServiceFactory throws
        // ClassCastException.
        MethodInvoker invoker = ((ServiceFactory) this.owner.environment.factory).invoker;
        MethodInfo methodInfo = this.measureRequest;
        ExtendableMessage extendableMessage = this.density;
        int i = this.width;
        int i2 = this.height;
        Message2 message2 = this.layoutDirection;
        return CollectionUtils2.wrap(invoker.invoke(methodInfo, extendableMessage, i, i2, message2));
    }
}
