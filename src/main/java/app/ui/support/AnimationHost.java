package app.ui.support;

public final class AnimationHost {
    /**
     * A static ThreadLocal, so each thread sees its own current host.
     */
    public static final java.lang.ThreadLocal currentHost = new java.lang.ThreadLocal();
    public final WeakMap clock = new WeakMap(0);
    public TextWriter callback;
    public final java.util.ArrayList listeners = new java.util.ArrayList();
    public final ClassResolver startAction = new ClassResolver(this, 4);
    public final TaskDispatcher endAction = new TaskDispatcher(this, 10);
    public boolean paused = false;
    /**
     * 1.0f means normal speed, and a new host starts unpaused.
     */
    public float speed = 1.0f;
    public final AnimationOwner owner;

    public AnimationHost(AnimationOwner animationOwner) {
        this.owner = animationOwner;
    }
}
