/*
 * Publishes FlowEmitAdapter.ADAPTER as DEFAULT_INSTANCE after running InstanceValidator.validate
 * on it at class loading.
 */
package app.ui.support;

public abstract class ConfigHolder {
    public static final FlowEmitAdapter DEFAULT_INSTANCE;

    static {
        FlowEmitAdapter adapter = FlowEmitAdapter.ADAPTER;
        InstanceValidator.validate(3, adapter);
        DEFAULT_INSTANCE = adapter;
    }
}
