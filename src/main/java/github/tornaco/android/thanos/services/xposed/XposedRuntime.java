/*
 * Keeps two registries of callbacks, before and after, keyed by reflected Method, plus the
 * framework that attach sets. attach must run before any hook is installed. attach also empties
 * both registries, so the next install on any method hooks it with the framework again. At call
 * time, Hooker.before and Hooker.after look up the callbacks by the called member and run them in
 * order with one shared ThanoxHookParam.
 */
package github.tornaco.android.thanos.services.xposed;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.annotations.AfterInvocation;
import io.github.libxposed.api.annotations.BeforeInvocation;
import io.github.libxposed.api.annotations.XposedHooker;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Installs the module's method hooks: callbacks run before or after each call of the hooked
 * method with a {@link ThanoxHookParam}. They are kept per method in the order installed; the
 * first callback on a method hands the method to the framework (the XposedInterface that the
 * module entry received), which runs {@link Hooker} around each call of it. A target that cannot
 * be found, or no framework, throws, so the registry's own failure path runs.
 */
public final class XposedRuntime {

    /**
     * CopyOnWriteArrayList lists let a call in progress iterate a stable snapshot while another
     * thread adds a callback.
     */
    private static final Map<Method, List<Consumer<ThanoxHookParam>>> BEFORE = new ConcurrentHashMap<>();
    private static final Map<Method, List<Consumer<ThanoxHookParam>>> AFTER = new ConcurrentHashMap<>();

    /**
     * volatile, so a framework set by attach on one thread is seen by install on another.
     */
    private static volatile XposedInterface framework;

    private XposedRuntime() {
    }

    /** The framework that loaded the module; a module loaded anew holds none of the hooks of before. */
    public static void attach(XposedInterface base) {
        framework = base;
        BEFORE.clear();
        AFTER.clear();
    }

    /**
     * Hooks exactly this method. Unlike the name-based forms, it never throws NoSuchMethodError; a
     * null method throws NullPointerException from install.
     */
    public static void hookBefore(Method method, Consumer<ThanoxHookParam> callback) {
        install(BEFORE, method, callback);
    }

    /** Hooks every method of that name declared by the class, whatever its parameters. */
    public static void hookBefore(Class<?> clazz, String methodName, Consumer<ThanoxHookParam> callback) {
        // Each matching overload gets its own entry, so the callback runs for every overload. If
        // the name matches none, methodsNamed throws before anything is installed.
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
     * synchronized, so two threads adding the first callback for one method cannot both call
     * framework.hook.
     */
    private static synchronized void install(Map<Method, List<Consumer<ThanoxHookParam>>> hooks, Method method,
                                             Consumer<ThanoxHookParam> callback) {
        // Checked before hooking, so a null argument leaves the maps and the framework untouched.
        if (method == null || callback == null) {
            throw new NullPointerException("method and callback are required");
        }
        // The check spans both maps: a method already hooked for a before callback is not hooked
        // again for an after one, since one Hooker serves both phases.
        if (!BEFORE.containsKey(method) && !AFTER.containsKey(method)) {
            if (framework == null) {
                throw new IllegalStateException("no framework loaded the module");
            }
            // If hook throws, the callback is not recorded, so a later install tries the hook
            // again.
            framework.hook(method, Hooker.class);
        }
        hooks.computeIfAbsent(method, m -> new CopyOnWriteArrayList<>()).add(callback);
    }

    /**
     * A member with no callbacks gets an empty list, so the Hooker loops run zero times instead of
     * failing on null.
     */
    private static List<Consumer<ThanoxHookParam>> hooksOf(Map<Method, List<Consumer<ThanoxHookParam>>> hooks, Member member) {
        List<Consumer<ThanoxHookParam>> found = hooks.get(member);
        return found != null ? found : new ArrayList<>();
    }

    /**
     * What the framework runs around each call of a hooked method. Before the call, the before
     * callbacks; a result that one sets skips the call and answers it. After the call, the after
     * callbacks see the result (the same param carries over) and may replace it.
     */
    @XposedHooker
    public static final class Hooker implements XposedInterface.Hooker {

        @BeforeInvocation
        public static ThanoxHookParam before(XposedInterface.BeforeHookCallback callback) {
            // A new param for each call. The framework passes the returned param to after, so both
            // phases share it.
            ThanoxHookParam param = new ThanoxHookParam(callback.getMember(), callback.getThisObject(), callback.getArgs());
            for (Consumer<ThanoxHookParam> hook : hooksOf(BEFORE, callback.getMember())) {
                hook.accept(param);
            }
            // Once any before callback has set a result, the call is skipped. Later callbacks
            // still run and can overwrite the value, so the last one wins: if A sets 1 and then B
            // sets 2, the caller gets 2.
            if (param.returnEarly) {
                callback.returnAndSkip(param.result);
            }
            return param;
        }

        @AfterInvocation
        public static void after(XposedInterface.AfterHookCallback callback, ThanoxHookParam param) {
            List<Consumer<ThanoxHookParam>> hooks = hooksOf(AFTER, callback.getMember());
            // With no after callbacks, the original result passes through untouched.
            if (hooks.isEmpty()) {
                return;
            }
            // Loads the call's result and clears the flag, so a result set by a before callback
            // does not count here; only an after callback calling setResult replaces the returned
            // value.
            param.result = callback.getResult();
            param.returnEarly = false;
            for (Consumer<ThanoxHookParam> hook : hooks) {
                hook.accept(param);
            }
            if (param.returnEarly) {
                callback.setResult(param.result);
            }
        }
    }

    private static List<Method> methodsNamed(Class<?> clazz, String methodName) {
        List<Method> methods = new ArrayList<>();
        // Only methods the class itself declares, of any visibility. Inherited methods are not
        // searched, so a name declared only by a superclass fails.
        for (Method method : clazz.getDeclaredMethods()) {
            if (method.getName().equals(methodName)) {
                methods.add(method);
            }
        }
        // NoSuchMethodError is an Error, so only a catch of Error or Throwable stops it.
        if (methods.isEmpty()) {
            throw new NoSuchMethodError(clazz.getName() + "#" + methodName);
        }
        return methods;
    }
}
