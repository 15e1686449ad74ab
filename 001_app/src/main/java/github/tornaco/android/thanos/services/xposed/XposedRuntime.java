package github.tornaco.android.thanos.services.xposed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Installs the module's method hooks: callbacks run before or after each call of the hooked
 * method with a {@link ThanoxHookParam}. They are kept per method in the order installed. Running
 * them around the calls is the hooking framework's part in system_server; in a plain JVM host
 * nothing rewrites a method, so there they stay installed only. A target that cannot be found
 * throws, so the registry's own failure path runs.
 */
public final class XposedRuntime {

    private static final Map<Method, List<Consumer<ThanoxHookParam>>> BEFORE = new ConcurrentHashMap<>();
    private static final Map<Method, List<Consumer<ThanoxHookParam>>> AFTER = new ConcurrentHashMap<>();

    private XposedRuntime() {
    }

    public static void hookBefore(Method method, Consumer<ThanoxHookParam> callback) {
        install(BEFORE, method, callback);
    }

    /** Hooks every method of that name declared by the class, whatever its parameters. */
    public static void hookBefore(Class<?> clazz, String methodName, Consumer<ThanoxHookParam> callback) {
        for (Method method : methodsNamed(clazz, methodName)) {
            install(BEFORE, method, callback);
        }
    }

    /** Hooks every method of that name declared by the class, whatever its parameters. */
    public static void hookAfter(Class<?> clazz, String methodName, Consumer<ThanoxHookParam> callback) {
        for (Method method : methodsNamed(clazz, methodName)) {
            install(AFTER, method, callback);
        }
    }

    /**
     * The callbacks installed before method, in the order installed: what the hooking framework
     * runs before each call of it (a host that plays the framework's part calls them).
     */
    public static List<Consumer<ThanoxHookParam>> beforeHooksOf(Method method) {
        return BEFORE.getOrDefault(method, new ArrayList<>());
    }

    private static void install(Map<Method, List<Consumer<ThanoxHookParam>>> hooks, Method method,
                                Consumer<ThanoxHookParam> callback) {
        if (method == null || callback == null) {
            throw new NullPointerException("method and callback are required");
        }
        hooks.computeIfAbsent(method, m -> new CopyOnWriteArrayList<>()).add(callback);
    }

    private static List<Method> methodsNamed(Class<?> clazz, String methodName) {
        List<Method> methods = new ArrayList<>();
        for (Method method : clazz.getDeclaredMethods()) {
            if (method.getName().equals(methodName)) {
                methods.add(method);
            }
        }
        if (methods.isEmpty()) {
            throw new NoSuchMethodError(clazz.getName() + "#" + methodName);
        }
        return methods;
    }
}
