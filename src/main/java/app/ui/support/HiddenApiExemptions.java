package app.ui.support;

import java.lang.reflect.Method;

/**
 * Hands signature prefixes to the runtime's hidden API check (dalvik.system.VMRuntime, API 28 and
 * above). A member whose signature starts with one of them is no longer refused to reflection.
 */
public final class HiddenApiExemptions {
    private HiddenApiExemptions() {
    }

    /**
     * Replaces the runtime's exemption list with prefixes. The VMRuntime members are themselves
     * hidden, so they are looked up through Class.getDeclaredMethod called by reflection, which the
     * runtime treats as a call from the platform. Returns false, after logging, when the runtime
     * refuses or has no such method.
     */
    public static boolean setExemptions(String... prefixes) {
        try {
            Method forName = Class.class.getDeclaredMethod("forName", String.class);
            Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
            Class<?> vmRuntimeClass = (Class<?>) forName.invoke(null, "dalvik.system.VMRuntime");
            Method getRuntime = (Method) getDeclaredMethod.invoke(vmRuntimeClass, "getRuntime", null);
            Method setHiddenApiExemptions = (Method) getDeclaredMethod.invoke(vmRuntimeClass, "setHiddenApiExemptions", new Class[]{String[].class});
            Object runtime = getRuntime.invoke(null);
            setHiddenApiExemptions.invoke(runtime, new Object[]{prefixes});
            return true;
        } catch (Throwable e) {
            AppLogger.logWarn("setHiddenApiExemptions failed: " + e);
            return false;
        }
    }
}
