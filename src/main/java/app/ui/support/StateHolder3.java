/*
 * Mutable holder of a loading flag, a callback and a pending request, with a StateListener bound
 * to this instance at creation.
 */
package app.ui.support;

 public final class StateHolder3 implements DescriptionEntry{
    public boolean loading;
    public ResultCallback callback;
    public PendingRequest pendingRequest;
    public final StateListener listener = new StateListener(this);
}
