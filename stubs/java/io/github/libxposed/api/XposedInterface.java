// Stand-in for io.github.libxposed.api.XposedInterface (libxposed API, not served by Maven Central): the
// framework's face that a module receives when it is loaded. Only the members the code calls are here: hook, which
// hands the framework a method and the Hooker class whose annotated static methods it runs around each call, and
// the callbacks those methods get. The host that loads the module (no real LSPosed runs here) passes its own
// implementation.
package io.github.libxposed.api;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

public interface XposedInterface {

    /** A class whose static methods annotated BeforeInvocation / AfterInvocation run around a hooked call. */
    interface Hooker {
    }

    /** What a hook gets before the call: the call, and a way to skip it with a result. */
    interface BeforeHookCallback {
        Member getMember();

        Object getThisObject();

        Object[] getArgs();

        void returnAndSkip(Object returnValue);
    }

    /** What a hook gets after the call: the call and its result, which it may replace. */
    interface AfterHookCallback {
        Member getMember();

        Object getResult();

        void setResult(Object result);
    }

    /** Answered by hook; the code calls none of its members. */
    interface MethodUnhooker<T> {
    }

    MethodUnhooker<Method> hook(Method origin, Class<? extends Hooker> hooker);
}
