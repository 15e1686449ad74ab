package app.ui.support;

/**
 * Supplies the NestedScrollSource handler of the implementing type.
 */
public abstract interface NodeProvider {
    public abstract NestedScrollSource getHandler();
}
