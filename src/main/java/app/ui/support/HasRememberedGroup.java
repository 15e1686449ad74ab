/*
 * Predicate over a tree node. It returns true at once when the node's name is not "remember" and
 * OooO0O0 accepts the node for the adapter. Otherwise it returns true only if a direct child named
 * "remember" passes OooO0O0, and false when there are no children or none match.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import java.util.Collection;
import java.util.Iterator;

public final class HasRememberedGroup extends Intrinsics1 implements Function1 {
    final ComposeViewAdapter viewAdapter;

    public HasRememberedGroup(final ComposeViewAdapter composeViewAdapter) {
        super(1);
        this.viewAdapter = composeViewAdapter;
    }

    @Override
    public final Object invoke(final Object o) {
        final BaseSpec it = (BaseSpec) o;
        if (Intrinsics.areEqual(it.name, "remember") || !ComposeViewAdapter.OooO0O0(this.viewAdapter, it)) {
            // Otherwise look for a direct "remember" child that qualifies
            final Iterable children = (Iterable) it.children;
            final ComposeViewAdapter adapter = this.viewAdapter;
            // An empty Collection returns false without creating an iterator; an Iterable that is
            // not a Collection is always iterated.
            if (!(children instanceof Collection) || !((Collection) children).isEmpty()) {
                final Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    final BaseSpec child = (BaseSpec) iterator.next();
                    if (Intrinsics.areEqual(child.name, "remember") && ComposeViewAdapter.OooO0O0(adapter, child)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
}
