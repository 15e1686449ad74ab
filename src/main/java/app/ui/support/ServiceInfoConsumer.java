/*
 * Feeds each iterated item to a StartGuardService static helper together with the same list and
 * collector. Kind 0 handles running process entries, and any other kind handles running service
 * entries.
 */
package app.ui.support;

import android.app.ActivityManager;

import github.tornaco.android.thanos.core.app.RunningAppProcessInfoCompat;

import java.util.ArrayList;

import util.Consumer;

public final class ServiceInfoConsumer implements Consumer {
    public final int kind;
    public final ArrayList list;
    public final ServiceCollector collector;

    public ServiceInfoConsumer(ArrayList list, ServiceCollector collector, int kind) {
        this.kind = kind;
        this.list = list;
        this.collector = collector;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                StartGuardService.addProcessInfo(this.list, this.collector, (RunningAppProcessInfoCompat) obj);
                return;
            default:
                StartGuardService.addServiceInfo(this.list, this.collector, (ActivityManager.RunningServiceInfo) obj);
                return;
        }
    }
}
