/*
 * A BaseTarget subclass that only holds the TargetDelegate given at construction.
 */
package app.ui.support;

public final class DelegatingTarget extends BaseTarget {
    public final TargetDelegate delegate;

    public DelegatingTarget(TargetDelegate targetDelegate) {
        this.delegate = targetDelegate;
    }
}
