package app.ui.support;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Java form of the Compose runtime's inline {@code Updater.set}, which a layout emission calls for
 * each node property (measure policy, composition locals, modifier). The inline class member has a
 * mangled name Java cannot call, so the emitted body stands here.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    /**
     * Schedules block to run on the node when it is first created or when value differs from the
     * one remembered in the previous composition.
     */
    public static void set(Object value, Composer composer, Function2 block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
