/*
 * Sends a hook callback to one of four static forwarding methods on the registry, chosen by a kind
 * number fixed at construction. Each call passes the registry and the parameter cast to
 * ThanoxHookParam. One instance per kind lets a single Consumer type serve several hooked methods.
 */
package app.ui.support;

import github.daldetor.android.thanos.services.xposed.ThanoxHookParam;
import github.daldetor.android.thanos.services.xposed.hooks.s.OpsServiceRegistry36;

import java.util.function.Consumer;

/**
 * Forwards a hook parameter to one of the static handlers of {@link OpsServiceRegistry36},
 * chosen by {@link #kind}.
 */
public final class HookDispatcher implements Consumer
{
    public final int kind;
    public final OpsServiceRegistry36 registry;

    public HookDispatcher(final OpsServiceRegistry36 registry,
                             final int kind)
    {
        this.kind = kind;
        this.registry = registry;
    }

    @Override
    public final void accept(final Object p)
    {
        // Kinds 0 to 2 each select their own handler. Kind 3 and every other value, including
        // negatives, fall through to the proxy-operation handler.
        switch (this.kind)
        {
            case 0:
                // An argument that is not a ThanoxHookParam throws ClassCastException before any
                // handler runs.
                OpsServiceRegistry36.forwardNoteOperation(
                        this.registry, (ThanoxHookParam) p);
                break;
            case 1:
                OpsServiceRegistry36.forwardCheckOp(
                        this.registry, (ThanoxHookParam) p);
                break;
            case 2:
                OpsServiceRegistry36.forwardStartOperation(
                        this.registry, (ThanoxHookParam) p);
                break;
            case 3:
            default:
                OpsServiceRegistry36.forwardNoteProxyOperation(
                        this.registry, (ThanoxHookParam) p);
                break;
        }
    }
}
