/*
 * Wraps one untyped value set once by the constructor. The class defines no equals or hashCode of
 * its own, so consumers reach through to config.
 */
package app.ui.support;

/**
 * The batch-operation part of an app list screen's configuration
 * (BaseAppListFilterContainerConfig.batchOperationConfig; ComposeInvoker3 hands it to the screen).
 * Only the field the code reads stands here: config, whose hash enters the screen configuration's
 * hash.
 */
public final class BatchOperationConfig {
    public final Object config;

    public BatchOperationConfig(Object config) {
        this.config = config;
    }
}
