/*
 * Fills StateHolder with fixed answers: the state comes from the constructor, there is no scope or
 * handler, and isActive is always true. It also builds its own DetachedConnector tied to itself.
 */
package app.ui.support;

public final class DetachedStateNode implements StateHolder {
    public final NodeState state;
    public final Provider2 provider;

    public DetachedStateNode(NodeState state, Provider2 provider) {
        this.state = state;
        this.provider = provider;
        // Built last, once state and provider are set, because the connector is given this object.
        this.binding = new DetachedConnector(this);
    }

    @Override
    public NodeModifier getScope() {
        return null;
    }

    @Override
    public NodeState getState() {
        return this.state;
    }

    @Override
    public MeasurePolicy getHandler() {
        return null;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    public final DetachedConnector binding;
}
