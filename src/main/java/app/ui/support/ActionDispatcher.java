/*
 * Runs one of several navigation actions on a NavigationController, with the action chosen by the
 * variant number fixed at construction. Variants 0 to 2 open a section by a short code, and
 * variants 3 to 5 step back. Variant 6 recomputes a ReadyFlag from the back stack and then fires
 * its callback. Any other variant checks the controller's context and navigator provider and
 * returns a new LocalHolder. Each branch except the default returns Unit.INSTANCE, so callers can
 * treat the dispatcher as a no-result function.
 */
package app.ui.support;

import kotlin.Unit;
import java.util.Iterator;

public final class ActionDispatcher implements Provider2 {
    public final int variant;
    public final NavigationController owner;

    public ActionDispatcher(NavigationController navController, int i) {
        this.variant = i;
        this.owner = navController;
    }

    @Override
    public final Object invoke() {
        // The variant is read on every call, so one instance always performs the same action. Any
        // number outside 0 to 6 falls to the default branch.
        switch (variant) {
            case 0:
                NavigationController.openSection(this.owner, "PM");
                return Unit.INSTANCE;
            case 1:
                NavigationController.openSection(this.owner, "SF");
                return Unit.INSTANCE;
            case 2:
                NavigationController.openSection(this.owner, "BC");
                return Unit.INSTANCE;
            case 3:
                this.owner.navigateBack();
                return Unit.INSTANCE;
            case 4:
                this.owner.navigateBack();
                return Unit.INSTANCE;
            case 5:
                this.owner.navigateBack();
                return Unit.INSTANCE;
            // The flag becomes true only when tracking is enabled and more than one real entry is
            // on the back stack; with tracking off it is forced false.
            case 6:
                NavigationController navController = this.owner;
                ReadyFlag value = navController.readyFlag;
                boolean z = navController.trackingEnabled;
                boolean z2 = false;
                if (z) {
                    // Count entries that are not placeholders
                    Iterator it = navController.state.backStack.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        // Placeholder destinations are skipped. The increment is checked for
                        // wrapping past Integer.MAX_VALUE, and wrapping throws instead of giving a
                        // negative count.
                        if (!(((BackStackEntry) it.next()).destination instanceof PlaceholderDestination) && (i = i + 1) < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                    // Example: a stack of [placeholder, A, B] counts 2 and sets true, while
                    // [placeholder, A] counts 1 and leaves false.
                    if (i > 1) {
                        z2 = true;
                    }
                }
                // The value is written before the callback runs, so the callback reads the updated
                // flag; with no callback set, only the value changes.
                value.value = z2;
                CallbackReference callbackReference = value.callback;
                if (callbackReference != null) {
                    ((Provider2) callbackReference).invoke();
                }
                return Unit.INSTANCE;
            default:
                NavigationController navController2 = this.owner;
                NavigatorRegistry defaultNavigatorProvider = navController2.state.navigatorProvider;
                // Both are checked before the holder is built, so a null context or provider fails
                // here rather than later.
                Checks.checkNotNullParameter(navController2.context, "context");
                Checks.checkNotNullParameter(defaultNavigatorProvider, "navigatorProvider");
                return new LocalHolder();
        }
    }
}
