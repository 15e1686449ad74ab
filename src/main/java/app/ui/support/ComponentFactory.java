/*
 * Builds a new object on each invoke, chosen by kind. Kind 0 returns the result of
 * HandlerUtils.newHandlerOfNewThread, given the owner's simple class name. Kind 1 returns a
 * SharedFactory over owner.source, and any other kind returns a DefaultFactory over owner.source.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.util.HandlerUtils;

public final class ComponentFactory implements Provider2 {
    public final int kind;
    public final Owner owner;

    public ComponentFactory(Owner owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HandlerUtils.newHandlerOfNewThread(this.owner.getClass().getSimpleName());
            case 1: {
                return new SharedFactory(owner.source);
            }
            default: {
                return new DefaultFactory(owner.source);
            }
        }
    }
}
