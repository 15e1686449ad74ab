/*
 * Holds a BindHandler as owner and, as SelfProvider, returns itself rather than that owner.
 */
package app.ui.support;

public final class SelfHolder implements SelfProvider {
    public final BindHandler owner;

    public SelfHolder(BindHandler bindHandler) {
        this.owner = bindHandler;
    }

    @Override
    public final Object getSelf() {
        return this;
    }
}
