/*
 * Routes each accepted item to StartGuardService. Kind 0 casts it to RunningAppProcessInfoCompat
 * and passes it to the held service; any other kind casts it to Integer for the static user-state
 * handler.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.RunningAppProcessInfoCompat;

import java.util.function.Consumer;

public final class ProcessInfoConsumer implements Consumer {
    public final int kind;
    public final StartGuardService service;

    public ProcessInfoConsumer(StartGuardService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.service.handleProcessInfo((RunningAppProcessInfoCompat) obj);
                return;
            default:
                StartGuardService.handleUserState((Integer) obj);
                return;
        }
    }
}
