/*
 * Pairs a ConfigProvider with an observable Compose integer state.
 */
package app.ui.support;


import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class StateHolder9 {
    public final ConfigProvider scopeProvider;
    public final MutableIntState snapshotState;

    public StateHolder9(ConfigProvider scopeProvider) {
        this.scopeProvider = scopeProvider;
        // The state starts at 0, and composables that read it are recomposed when it changes.
        this.snapshotState = SnapshotIntStateKt.mutableIntStateOf(0);
    }
}
