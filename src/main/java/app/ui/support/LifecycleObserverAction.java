/*
 * Callback fed with ViewTreeOwners. Unless the host is disposed, it stores the new content on the
 * host, then either registers the host as observer of the owner's lifecycle or re-applies the
 * content to the host's composition.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class LifecycleObserverAction extends Lambda implements Function1 {
    final LifecycleHost host;
    final Function2 content;

    public LifecycleObserverAction(LifecycleHost host, Function2 content) {
        super(1);
        this.host = host;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {

        final LifecycleHost target = host;
        final Function2 newContent = content;
        ViewTreeOwners owners = (ViewTreeOwners) obj;
        if (!target.disposed) {
            AppLifecycle lifecycle = owners.first.getLifecycle();
            target.content = newContent;
            // The first call only attaches the observer; the content stored above is not set on
            // the composition here.
            if (target.lifecycle == null) {
                target.lifecycle = lifecycle;
                lifecycle.addObserver(target);
            } else if (lifecycle.currentState().compareTo(LifecycleState.CREATED) >= 0) {
                target.composition.setContent(new ComposableLambda(-2000640158, new SlotTableSetupLambda(host, content), true));
            }
        }

        return Unit.INSTANCE;
    }
}
