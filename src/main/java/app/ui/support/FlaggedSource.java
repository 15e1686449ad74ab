/*
 * Pairs an ActionHost source with a mutable boolean flag, initially false.
 */
package app.ui.support;

public final class FlaggedSource implements YuInterface5 {
    public boolean flag;

    public final ActionHost source;

    public FlaggedSource(ActionHost source) {
        this.source = source;
    }
}
