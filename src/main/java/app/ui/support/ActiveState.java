package app.ui.support;

/**
 * The service's activation status on the main screen (NavState2.activeStatus): Unknown until the
 * first check, then Active, InActive or RebootNeeded. Each is one shared instance, compared by
 * reference; toString gives its name. INSTANCE is Active.
 */
public final class ActiveState implements Tagged7 {
    public static final ActiveState INSTANCE = new ActiveState("Active");
    public static final ActiveState Active = INSTANCE;
    public static final ActiveState InActive = new ActiveState("InActive");
    public static final ActiveState RebootNeeded = new ActiveState("RebootNeeded");
    public static final ActiveState Unknown = new ActiveState("Unknown");

    private final String name;

    private ActiveState(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }

}
