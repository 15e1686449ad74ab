package app.ui.support;

public abstract class ThreadLocalHolder {
    public static final int DEFAULT_SLOT;

    private static final int LOCAL_SLOTS = 4;

    static {
        // Runs once when the class is initialized; each slot gets its own ThreadLocal.
        DEFAULT_SLOT = 0;
        // The slots are created here but not kept anywhere.
        ThreadLocal[] locals = new ThreadLocal[LOCAL_SLOTS];
        for (int i = 0; i < LOCAL_SLOTS; i++) {
            locals[i] = new ThreadLocal();
        }
    }
}
