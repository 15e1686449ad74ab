package app.ui.support;

/**
 * Holds a {@link NodeState} together with its scope, measure policy and measure scope,
 * and owns the {@link NodeChain} built for it.
 */
public final class NodeHolder implements StateHolder {
    public final NodeState state;
    public final NodeScope scope;
    public final MeasurePolicy measurePolicy;
    public final Provider2 measureScope;
    public final NodeChain nodeChain;

    public NodeHolder(
        NodeState state,
        NodeScope scope,
        MeasurePolicy measurePolicy,
        Provider2 measureScope
    ) {
        this.state = state;
        this.scope = scope;
        this.measurePolicy = measurePolicy;
        this.measureScope = measureScope;
        // Created last so the chain, which receives this holder before the constructor returns,
        // sees every other field already assigned.
        this.nodeChain = new NodeChain(this);
    }

    @Override
    public boolean isAttached() {
        // Always reports detached; no field here tracks attachment.
        return false;
    }

    @Override
    public NodeState getState() {
        return this.state;
    }

    @Override
    public NodeModifier getModifier() {
        return this.scope;
    }

    @Override
    public MeasurePolicy getMeasurePolicy() {
        return this.measurePolicy;
    }

}
