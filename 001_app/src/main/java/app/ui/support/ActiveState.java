package app.ui.support;

/**
 * Stateless singleton. Share INSTANCE; toString gives "Active".
 */
public final class ActiveState implements Tagged7 {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }

}
