/*
 * A BaseFlowState that adds nothing: one constructor starts empty, the other passes an existing
 * BaseFlowState to super.
 */
package app.ui.support;

public final class DefaultFlowState extends BaseFlowState {
    public DefaultFlowState() {
    }

    public DefaultFlowState(BaseFlowState baseFlowState) {
        super(baseFlowState);
    }
}
