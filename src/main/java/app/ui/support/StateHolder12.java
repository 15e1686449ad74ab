/*
 * Abstract DescriptionEntry whose subclasses get and set a LeaseBase state.
 */
package app.ui.support;

public abstract class StateHolder12 implements DescriptionEntry {
    public abstract LeaseBase getState();

    public abstract void setState(LeaseBase leaseBase);
}
