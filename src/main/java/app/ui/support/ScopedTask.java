/*
 * Starts one drawer-related coroutine job chosen by caseId, built from the held session and
 * launched in the held scope through CoroutineLauncher.launch. Kind 3 is the only one that checks
 * state first, and it returns TRUE where the others return Unit. The two-argument constructor
 * always fixes the kind at 3.
 */
package app.ui.support;

public final class ScopedTask implements Provider2 {
    public final int caseId;
    public final CoroutineScope2 scope;
    public final ComposeModifier session;

    public ScopedTask(int i, CoroutineScope2 coroutineScope2, ComposeModifier composeModifier) {
        this.caseId = i;
        this.scope = coroutineScope2;
        this.session = composeModifier;
    }

    public ScopedTask(ComposeModifier composeModifier, CoroutineScope2 coroutineScope2) {
        this.caseId = 3;
        this.session = composeModifier;
        this.scope = coroutineScope2;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.caseId) {
            case 0:
                DrawerStateLambda action = new DrawerStateLambda(this.session, null);
                CoroutineLauncher.launch(this.scope, null, null, action, 3);
                obj = Unit.INSTANCE;
                break;
            case 1:
                DrawerOpenJob action2 = new DrawerOpenJob(this.session, null);
                CoroutineLauncher.launch(this.scope, null, null, action2, 3);
                obj = Unit.INSTANCE;
                break;
            case 2:
                OpenDrawerJob action3 = new OpenDrawerJob(this.session, null);
                CoroutineLauncher.launch(this.scope, null, null, action3, 3);
                obj = Unit.INSTANCE;
                break;
            case 3:
                ComposeModifier swipeableState = this.session;
                // Reads the Closed entry of the controller's state map; a missing entry unboxes
                // null and throws NullPointerException. The close job starts only when the entry
                // is true, yet TRUE is returned either way.
                if ((Boolean) swipeableState.controller.states.get(ScrollStateValue.Closed)) {
                    CloseDrawerJob action4 = new CloseDrawerJob(swipeableState, null);
                    CoroutineLauncher.launch(this.scope, null, null, action4, 3);
                }
                obj = Boolean.TRUE;
                break;
            // Any caseId outside 0 to 3, negatives included, launches OpenDrawerEffect.
            default:
                OpenDrawerEffect action5 = new OpenDrawerEffect(this.session, null);
                CoroutineLauncher.launch(this.scope, null, null, action5, 3);
                obj = Unit.INSTANCE;
                break;
        }
        return obj;
    }
}
