/*
 * Closes a drawer on request. When gestures are enabled and the drawer's anchored state returns
 * true from decayFunction for Closed, invoke launches DrawerCloseLambda2 for the drawer in the
 * stored scope.
 */
package app.ui.support;

public final class DrawerGesturesLambda extends LambdaBase implements Provider2 {
    final boolean $gesturesEnabled;
    final DrawerState $drawerState;
    final CoroutineScope2 $scope;

    public DrawerGesturesLambda(boolean z, DrawerState drawerState, CoroutineScope2 coroutineScope) {
        super(0);
        this.$gesturesEnabled = z;
        this.$drawerState = drawerState;
        this.$scope = coroutineScope;
    }

    @Override // app.ui.support.Provider2
    public final Object invoke() {
        // Both conditions must hold. If either fails, nothing is launched and Unit is returned at
        // once.
        if (this.$gesturesEnabled && ((Boolean) this.$drawerState.anchoredState.decayFunction.invoke(DrawerValue.Closed)).booleanValue()) {
            BuildersKt.launch$default(this.$scope, null, null, new DrawerCloseLambda2(this.$drawerState), 3);
        }
        return Unit.INSTANCE;
    }
}
