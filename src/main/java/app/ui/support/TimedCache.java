/*
 * Holds a timeout, an insertion-ordered map of entries and a coroutine block created at
 * construction and returned as the scope. The state manager must be a FlowEmitter, or the
 * constructor throws ClassCastException.
 */
package app.ui.support;

import java.util.LinkedHashMap;

public final class TimedCache implements ComposeOptions {
    public final long timeoutMillis;
    public final LinkedHashMap entries;
    public final SwitchingCoroutineBlock flowScope;

    public TimedCache(ConfigProvider stateManager, long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        this.entries = new LinkedHashMap();
        HandwritingListener config = ((FlowEmitter) stateManager).events;
        // This object is passed to the block before construction ends. The block's own code
        // decides how the events are used.
        this.flowScope = new SwitchingCoroutineBlock(2, config, this);
    }

    @Override
    public final SuspendFunction getScope() {
        return this.flowScope;
    }
}
