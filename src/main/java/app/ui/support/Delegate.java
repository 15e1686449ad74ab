/*
 * Abstract ValueAdapter whose subclasses must expose another ValueAdapter through getDelegate.
 */
package app.ui.support;

public abstract class Delegate extends ValueAdapter {
    public abstract ValueAdapter getDelegate();
}
