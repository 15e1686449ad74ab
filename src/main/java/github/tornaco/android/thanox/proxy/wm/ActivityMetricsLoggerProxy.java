/*
 * Builds a runtime subclass of the activity metrics logger whose calls are logged and then
 * forwarded to the original logger, so the stock logger keeps doing its work. The subclass is
 * generated with dexmaker's ProxyBuilder, with generated code cached in the file that
 * BaseProxyFactory passes to onCreateProxy. Calls to notifyVisibilityChanged are also inspected,
 * and the intent of the top running activity is reported to the app-lock provider in
 * ThanosHub.startGuard.
 */
package github.tornaco.android.thanox.proxy.wm;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.android.dx.stock.ProxyBuilder;
import b.b.a.Logger;

import com.android.server.wm.ActivityStackSupervisor;

import app.ui.support.ThanosHub;
import github.tornaco.android.thanox.proxy.BaseProxyFactory;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import util.XposedHelpers;

public class ActivityMetricsLoggerProxy {

    public static Object newProxy(Object target) {
        return new ActivityMetricsLoggerProxyFactory().newProxy(target);
    }

    static class ActivityMetricsLoggerProxyFactory extends BaseProxyFactory {

        @Override
        protected Object onCreateProxy(Object target, File file) throws IOException {
            return newLoggerProxy(target, file);
        }

        private Object newLoggerProxy(Object logger, File file) throws IOException {
            // A null logger yields null rather than a proxy.
            if (logger == null) return null;
            Logger.j("logger: %s", logger);
            Object supervisor = XposedHelpers.getObjectField(logger, "mSupervisor");
            Logger.j("supervisor: %s", supervisor);
            Context context = (Context) XposedHelpers.getObjectField(logger, "mContext");
            Logger.j("context: %s", context);
            Handler handler = ((Handler) XposedHelpers.getObjectField(logger, "mHandler"));
            Logger.j("handler: %s", handler);
            // The constructor values must fit an (ActivityStackSupervisor, Context, Looper)
            // constructor on the logger's class, so they are read from the original logger; the
            // looper is taken from its handler.
            Looper looper = handler.getLooper();
            ProxyBuilder proxyBuilder = ProxyBuilder.forClass(logger.getClass());
            proxyBuilder.dexCache(file);
            proxyBuilder.withSharedClassLoader();
            proxyBuilder.constructorArgTypes(ActivityStackSupervisor.class, Context.class, Looper.class);
            proxyBuilder.constructorArgValues(supervisor, context, looper);
            proxyBuilder.markTrusted();
            proxyBuilder.handler(new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
                    method.setAccessible(true);
                    Logger.c("ActivityMetricsLoggerProxy: %s %s", method.getName(), Arrays.toString(args));
                    if ("notifyVisibilityChanged".equals(method.getName())) {
                        notifyVisibilityChanged(args);
                    }
                    // The hook runs first and catches its own failures, so the original method
                    // still runs with the same arguments. Its return value, or its exception
                    // wrapped in InvocationTargetException, goes back to the caller.
                    return method.invoke(logger, args);
                }
            });
            return proxyBuilder.build();
        }

        private void notifyVisibilityChanged(Object[] args) {
            try {
                // The first argument is taken as the activity record; any reflection failure or
                // missing argument is caught and logged without disturbing the delegated call.
                Object activityRecord = args[0];
                boolean isTop = (boolean) XposedHelpers.callMethod(activityRecord, "isTopRunningActivity");
                Intent intent = (Intent) XposedHelpers.getObjectField(activityRecord, "intent");
                Logger.p("notifyVisibilityChanged isTop? %s %s", isTop, intent);
                // Activities behind the top one are not reported.
                if (intent != null && isTop) {
                    ThanosHub.startGuard.appLockProvider
                            .reportActivityLaunching(intent, "notifyVisibilityChanged@ActivityMetricsLoggerProxy");
                }
            } catch (Throwable e) {
                Logger.f("notifyActivityLaunched", e);
            }
        }

        @Deprecated
        private void notifyActivityLaunched(Object[] args) {
            try {
                Object info = args[args.length - 1];
                Intent intent = (Intent) XposedHelpers.getObjectField(info, "intent");
                if (intent != null) {
                    ThanosHub.startGuard.appLockProvider
                            .reportActivityLaunching(intent, "notifyActivityLaunched@ActivityMetricsLoggerProxy");
                }
            } catch (Throwable e) {
                Logger.f("notifyActivityLaunched", e);
            }
        }
    }
}
