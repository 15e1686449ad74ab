/*
 * An immutable snapshot of what a ServiceMethodBuilder collected for one service method. It holds
 * the HTTP verb, the path, body and encoding flags, parameter handlers, the call adapter and the
 * converters. The builder must be fully populated before the constructor runs.
 */
package app.ui.support;

import java.lang.reflect.Method;

public final class ServiceMethodConfig {
    public final CallAdapter callAdapter;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    public final boolean isSuspend;
    public final String httpMethod;
    public final ComposeBox[] parameterHandlers;
    public final String path;
    public final Class serviceClass;
    public final Headers responseConverter;
    public final Clock2 requestFactory;
    public final Method method;

    public ServiceMethodConfig(ServiceMethodBuilder builder) {
        this.serviceClass = builder.serviceClass;
        this.method = builder.method;
        // The builder's adapter holder must contain a CallAdapter, or this cast throws
        // ClassCastException.
        this.callAdapter = (CallAdapter) builder.callAdapterHolder.adapter;
        this.path = builder.path;
        this.httpMethod = builder.httpMethod;
        this.responseConverter = builder.responseConverter;
        this.requestFactory = builder.requestFactory;
        this.hasBody = builder.hasBody;
        this.isFormEncoded = builder.isFormEncoded;
        this.isMultipart = builder.isMultipart;
        // Only the array reference is assigned, so this object shares the builder's handler array.
        this.parameterHandlers = builder.parameterHandlers;
        this.isSuspend = builder.isSuspend;
    }
}
