/*
 * Passes an exception to the thread's uncaught-exception pre-handler, reached by reflection on
 * Thread, only on Android releases below API 28; from 28 on it does nothing. The reflective Method
 * lookup runs once and is cached in _preHandler. That field starts as this, meaning not yet looked
 * up, and afterwards holds the Method or null.
 */
package app.ui.support;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends ExceptionHandlerBase implements CoroutineErrorHandler {
    private volatile Object _preHandler;

    public PreHandlerExceptionHandler() {
        super(SharedHelpers.TYPE_TWO);
        // Using this as the unset marker leaves null free to mean that the lookup already ran and
        // found no usable method.
        this._preHandler = this;
    }

    @Override
    public final void handleException(Throwable th) throws IllegalAccessException, InvocationTargetException {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
        if (Build.VERSION.SDK_INT >= 28) {
            return;
        }
        Object obj = this._preHandler;
        Method method = null;
        if (obj != this) {
            method = (Method) obj;
        } else {
            try {
                method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
                // Only a public static method is kept, because it is invoked with a null receiver.
                if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                    method = null;
                }
            } catch (Throwable unused) {
                method = null;
            }
            this._preHandler = method;
        }
        // The pre-handler is fetched afresh on each call and used only if the result is an
        // UncaughtExceptionHandler; otherwise the exception is not forwarded.
        Object invoke = method != null ? method.invoke(null, null) : null;
        if (invoke instanceof Thread.UncaughtExceptionHandler) {
            uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) invoke;
        } else {
            uncaughtExceptionHandler = null;
        }
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
        }
    }
}
