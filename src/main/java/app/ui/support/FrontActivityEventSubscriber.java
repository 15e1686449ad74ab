/*
 * Listens for events. When an event's intent carries the front-activity-changed package extra, it
 * packs the service and that package into an Actions with code 10, wraps that in t41 and starts it
 * on the default scheduler.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import github.tornaco.android.thanos.core.app.event.IEventSubscriber;
import github.tornaco.android.thanos.core.app.event.ThanosEvent;

import app.ui.support.t41;

public final class FrontActivityEventSubscriber extends IEventSubscriber.Stub {
    public final PrivacyService handler;

    public FrontActivityEventSubscriber(PrivacyService service) {
        this.handler = service;
    }

    @Override // github.tornaco.android.thanos.core.app.event.IEventSubscriber
    public final void onEvent(ThanosEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        String stringExtra = e.getIntent().getStringExtra("thanox.a.extra.front_activity.changed.pkg.to");
        // Events without the extra are ignored.
        if (stringExtra != null) {
            PrivacyService service = this.handler;
            // Throws NullPointerException here if no service was supplied.
            service.getClass();
            Actions action = new Actions(10, service, stringExtra);
            new t41(action, 1).runOn(SchedulerFactory.createDefault()).start();
        }
    }
}
