/*
 * Writes a class's declared members to a Printer through reflection. ANDROID_UTIL_LOG_PRINTER
 * sends the lines to the Android log at debug level.
 */
package github.tornaco.android.thanos.core.util;

import android.util.Log;
import android.util.LogPrinter;
import android.util.Printer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Prints what a class declares, for debugging hooks against classes whose shape differs between
 * Android versions.
 */
public final class ClazzDumper {
    public static final Printer ANDROID_UTIL_LOG_PRINTER = new LogPrinter(Log.DEBUG, "ClazzDumper");

    private ClazzDumper() {
    }

    /**
     * Prints the class name, then one line per declared constructor, field and method.
     */
    public static void dump(Class<?> clazz, Printer printer) {
        // Lists only the members clazz itself declares, private ones included. Inherited members
        // are left out, and reflection gives no fixed order within each group.
        printer.println("Dump of " + clazz.getName());
        for (Constructor<?> constructor : clazz.getDeclaredConstructors()) {
            printer.println("  constructor: " + constructor);
        }
        for (Field field : clazz.getDeclaredFields()) {
            printer.println("  field: " + field);
        }
        for (Method method : clazz.getDeclaredMethods()) {
            printer.println("  method: " + method);
        }
    }
}
