/*
 * A no-argument callback that launches a coroutine in coroutineScope, running a new
 * MenuAvailabilityLambda built from the shared availability state and manager, and then returns
 * Unit at once.
 */
package app.ui.support;


import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

public final class MenuItemsLauncher extends LambdaBase implements Provider2 {
    final CoroutineScope2 coroutineScope;
    final MutableState menuItemsAvailability;
    final OuterCaller manager;

    public MenuItemsLauncher(CoroutineScope2 coroutineScope, MutableState menuItemsAvailability, OuterCaller manager) {
        super(0);
        this.coroutineScope = coroutineScope;
        this.menuItemsAvailability = menuItemsAvailability;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        // UNDISPATCHED runs the availability lambda on the calling thread until its first
        // suspension point, not after a dispatch.
        BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new MenuAvailabilityLambda(this.menuItemsAvailability, this.manager, null));
        // The Job returned by launch is dropped, so a caller of invoke cannot cancel or await the
        // launched work through this method.
        return Unit.INSTANCE;
    }
}
