package app.ui.support;

public final class PositionCursor extends ExecutorTask {

    /**
     * Mutable position that starts at zero for each new cursor.
     */
    public long offset = 0;

    public PositionCursor(NamedThreadFactory3 namedThreadFactory3) {
        super(namedThreadFactory3);
    }
}
