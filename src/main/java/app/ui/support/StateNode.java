/*
 * Holds a state, scope, handler and provider and gives each back through StateHolder unchanged.
 * isActive is always false, the reverse of DetachedStateNode, which reports no scope or handler.
 * It builds a ScrollConnector tied to itself.
 */
package app.ui.support;

public final class StateNode implements StateHolder {
    public final NodeState state;
    public final NodeScope scope;
    public final MeasurePolicy handler;
    public final Provider2 provider;

    public StateNode(NodeState state, NodeScope scope, MeasurePolicy handler, Provider2 provider) {
        this.state = state;
        this.scope = scope;
        this.handler = handler;
        this.provider = provider;
        // Assigned after every other field, because the connector receives this object.
        this.binding = new ScrollConnector(this);
    }

    @Override
    public NodeModifier getScope() {
        return this.scope;
    }

    @Override
    public NodeState getState() {
        return this.state;
    }

    @Override
    public MeasurePolicy getHandler() {
        return this.handler;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    public final ScrollConnector binding;

}
