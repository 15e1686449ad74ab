/*
 * One-argument function that casts its argument to ScrollCallback2, runs
 * AccessibilityActions.perform on it with the actions of its NodeRoleHolder, and returns Unit.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class NodeRoleAction extends LambdaBase implements Function1 {
    final NodeRoleHolder nodeRole;

    public NodeRoleAction(final NodeRoleHolder nodeRole) {
        super(1);
        this.nodeRole = nodeRole;
    }

    @Override
    public final Object invoke(final Object o) {
        AccessibilityActions.perform(
            (ScrollCallback2) o, this.nodeRole.actions
        );
        return Unit.INSTANCE;
    }
}
