package app.ui.support;

/**
 * ViewHolder subclass that adds a single mutable value field.
 */
public final class PendingResult extends ViewHolder {
    public Object value;

    public PendingResult(Registry node, ConfigContext intercepted) {
        super(node, intercepted);
    }
}
