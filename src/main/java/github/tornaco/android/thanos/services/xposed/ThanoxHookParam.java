/*
 * Holds the mutable state that the callbacks of one call share. The method, target and arguments
 * are fixed at construction, while result and returnEarly change as the callbacks run.
 */
package github.tornaco.android.thanos.services.xposed;

import java.lang.reflect.Member;

/**
 * What a hook callback gets for one call of a hooked method: the method, the object it was called
 * on (null for a static method), its arguments and its result. A result set in a before-hook
 * (null too, for a void method) marks the call returnEarly, as the hooking framework's setResult
 * does: the original method is skipped and the caller gets that result; an after-hook sees the
 * original result and may replace it.
 */
public class ThanoxHookParam {
    public final Member method;
    public final Object thisObject;
    public final Object[] args;
    public Object result;
    /**
     * Set only by setResult. XposedRuntime.Hooker.after resets it to false before the after
     * callbacks run, so there it shows whether one of them replaced the result.
     */
    public boolean returnEarly;

    public ThanoxHookParam(Member method, Object thisObject, Object[] args) {
        this.method = method;
        this.thisObject = thisObject;
        this.args = args;
    }

    /**
     * Writing result directly leaves returnEarly false, and the Hooker then ignores the value;
     * setResult sets both fields.
     */
    public void setResult(Object result) {
        this.result = result;
        this.returnEarly = true;
    }
}
