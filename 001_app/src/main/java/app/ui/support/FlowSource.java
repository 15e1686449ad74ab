package app.ui.support;

public interface FlowSource extends Flow2 {
    /**
     * Gives the current value directly, besides the flow it extends.
     */
    Object getValue();
}
