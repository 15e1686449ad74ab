/*
 * Handles calls on a dynamic proxy for a service interface. Methods declared by Object run on the
 * handler itself, methods the platform helper flags go to its invokeUnsupported, and every other
 * call resolves to a ServiceMethod. That ServiceMethod is adapted with a new ResponseBody built
 * from its parts and the call's arguments. ServiceMethods are parsed once per Method and cached in
 * the registry's shared ConcurrentHashMap, where a plain lock object sits in the entry while one
 * thread parses.
 */
package app.ui.support;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceInvocationHandler implements InvocationHandler {
    public final ComponentState2 registry;
    public final Class service;
    public final Object[] emptyArgs;

    public ServiceInvocationHandler(ComponentState2 componentState, Class serviceClass) {
        registry = componentState;
        service = serviceClass;
        emptyArgs = new Object[0];
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        // Proxy passes null for methods without arguments, so a shared empty array is used
        // instead.
        Object[] actualArgs = args == null ? emptyArgs : args;
        ArrangementHelper arrangementHelper = PlatformHolder.arrangementHelper;
        if (arrangementHelper.shouldSkipMethod(method)) {
            return arrangementHelper.invokeUnsupported(method, service, proxy, actualArgs);
        }
        while (true) {
            Object cached = ((ConcurrentHashMap) registry.serviceMethodCache).get(method);
            ServiceMethod loadServiceMethod;
            resolved: {
                if (cached instanceof ServiceMethod) {
                    loadServiceMethod = (ServiceMethod) cached;
                } else {
                    // A plain lock object in the cache marks a method that is still being parsed
                    if (cached == null) {
                        Object lock = new Object();
                        // The parsing thread holds this monitor from before the lock is published
                        // until the result replaces it, so any thread that finds the lock waits in
                        // the synchronized block below.
                        synchronized (lock) {
                            cached = ((ConcurrentHashMap) registry.serviceMethodCache).putIfAbsent(method, lock);
                            if (cached == null) {
                                try {
                                    loadServiceMethod = ServiceMethod.parseAnnotations(registry, service, method);
                                } catch (Throwable e) {
                                    ((ConcurrentHashMap) registry.serviceMethodCache).remove(method);
                                    // Removing the entry before rethrowing lets a later call
                                    // retry, and waiting threads see null and loop.
                                    throw e;
                                }
                                ((ConcurrentHashMap) registry.serviceMethodCache).put(method, loadServiceMethod);
                                break resolved;
                            }
                        }
                    }
                    synchronized (cached) {
                        Object current = ((ConcurrentHashMap) registry.serviceMethodCache).get(method);
                        // null means the parse failed and its entry was removed, so the loop
                        // starts over and this thread may parse the method itself.
                        if (current == null) {
                            continue;
                        }
                        loadServiceMethod = (ServiceMethod) current;
                    }
                }
            }
            return loadServiceMethod.adapt(new ResponseBody(loadServiceMethod.requestBuilder, proxy, actualArgs, loadServiceMethod.responseConverter, loadServiceMethod.callAdapter), actualArgs);
        }
    }
}
