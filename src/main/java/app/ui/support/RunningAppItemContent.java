/*
 * A Function3 that draws one row. invoke looks up the row's figures by item.appInfo and calls
 * showRunningAppItem with the composer it receives, passing 0 as the change flags.
 */
package app.ui.support;

import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import now.fortuitous.thanos.process.v2.RunningAppState;

/**
 * A running app's row inside its AnimatedVisibility (RunningAppsLazyItem, RunningItemsContent): the
 * app (RunningProcessScreens.showRunningAppItem) with its CPU use and network speed from the
 * screen state's maps, keyed by the app's AppInfo (null when the map has none), and the row's
 * click callback. kind is the index its builder gives it; every kind draws the same row.
 */
public final class RunningAppItemContent implements Function3 {
    public final RunningAppState item;
    public final ProcessManageState state;
    public final Function1 onItemClick;
    public final int kind;

    public RunningAppItemContent(RunningAppState item, ProcessManageState state, Function1 onItemClick, int kind) {
        this.item = item;
        this.state = state;
        this.onItemClick = onItemClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The lookups run on each invocation, so a recomposition shows the maps' current entries.
        // An app missing from a map passes null for that figure.
        String cpuUsage = (String) this.state.cpuUsageRatioStates.get(this.item.appInfo);
        NetSpeed netSpeed = (NetSpeed) this.state.netSpeedStates.get(this.item.appInfo);
        // The composer must be a ComposerImpl, or the cast throws. Change flags of 0 tell the
        // callee nothing about its arguments, so it compares them itself before deciding to skip.
        RunningProcessScreens.showRunningAppItem(this.item, cpuUsage, netSpeed, this.onItemClick, (ComposerImpl) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
