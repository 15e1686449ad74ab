/*
 * A two-argument callback whose behaviour depends on which constructor built it. Kind 0 takes a
 * string id, turns it into a FreezeMethod and starts a coroutine in the controller's view-model
 * scope. Kind 1 draws the freeze settings screen with the composer it is given.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import daldetor.apps.thanox.core.proto.common.FreezeMethod;

public final class FreezeMethodInvoker implements Function2 {
    public final int kind;
    public final SyncController controller;

    public FreezeMethodInvoker(SyncController syncController) {
        this.kind = 0;
        this.controller = syncController;
    }

    // Any value of the marker argument selects the screen variant.
    public FreezeMethodInvoker(SyncController syncController, int i) {
        // The marker value is never read, so any int selects kind 1.
        this.kind = 1;
        this.controller = syncController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Unit receiver = (Unit) obj;
                String it = (String) obj2;
                Intrinsics.checkNotNullParameter(it, "id");
                // An id that matches no constant makes valueOf throw, and no coroutine is
                // launched.
                FreezeMethod valueOf = FreezeMethod.valueOf(it);
                SyncController syncController = this.controller;
                Intrinsics.checkNotNullParameter(valueOf, "method");
                // The launch returns at once, and the work continues in the controller's scope;
                // the mask 3 leaves the first two launch arguments at their defaults.
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(syncController), null, null, new FreezeMethodCoroutine(syncController, valueOf, null), 3);
                return Unit.INSTANCE;
            default:
                // The Integer argument is only cast, and its value is not used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                FreezeSettings$Source$UiHelpers.FreezeSettingsScreen(this.controller, composer, RegularFileContent$Builder.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
