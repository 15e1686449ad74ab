/*
 * A focus modifier node that wraps a hosted Android view. onAttach registers it as a global focus
 * listener on the view tree, and onDetach removes it. onGlobalFocusChanged sorts each focus change
 * by whether the old and new views are inside the host root view. Entering the root view sets up
 * the Compose focus target that findFocusTarget locates among the node's descendants, and leaving
 * it moves Compose focus on. lastFocusedView tracks the focused view while focus stays inside.
 */
package app.ui.support;

import android.view.View;
import android.view.ViewTreeObserver;

public final class FocusWrapperNode extends LayoutModifierNode implements ProfileListener, ViewTreeObserver.OnGlobalFocusChangeListener {
    public final FocusEnterHandler enterHandler;
    public View lastFocusedView;
    public final FocusExitHandler exitHandler;
    public ViewTreeObserver viewTreeObserver;

    public FocusWrapperNode() {
        this.enterHandler = new FocusEnterHandler(this);
        this.exitHandler = new FocusExitHandler(this);
    }

    @Override
    public final void applyFocusProperties(FocusPropertiesScope properties) {
        // The wrapper itself cannot take focus; entering and leaving are left to the two handlers.
        properties.setCanFocus(false);
        properties.setOnEnter(this.enterHandler);
        properties.setOnExit(this.exitHandler);
    }

    /**
     * Walks the node's descendants depth first, through delegates as well, but only into nodes
     * whose kind set has the 1024 bit. It returns the second FocusSource it reaches and throws if
     * there is no second one.
     */
    public final FocusSource findFocusTarget() {
        if (!this.node.isAttached) {
            NodeChecks.fail("visitLocalDescendants called on an unattached node");
        }
        LayoutModifierNode self = this.node;
        // If no descendant carries the bit, the walk is skipped and the method throws at once.
        if ((self.aggregateChildKindSet & 1024) != 0) {
            // The first focus target reached is skipped; the second one is returned.
            boolean foundFirst = false;
            for (LayoutModifierNode child = self.child; child != null; child = child.child) {
                if ((child.kindSet & 1024) != 0) {
                    LayoutModifierNode current = child;
                    RecordList stack = null;
                    while (current != null) {
                        if (current instanceof FocusSource) {
                            FocusSource target = (FocusSource) current;
                            if (foundFirst) {
                                return target;
                            }
                            foundFirst = true;
                        } else if ((current.kindSet & 1024) != 0 && (current instanceof DelegatingNode)) {
                            // With one matching delegate the walk moves straight into it. Once a
                            // second one is found, the first goes on the stack too, and so does
                            // each later match.
                            int count = 0;
                            for (LayoutModifierNode delegate = ((DelegatingNode) current).delegate; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 1024) != 0) {
                                    count++;
                                    if (count == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new RecordList(new LayoutModifierNode[16]);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            // Exactly one matching delegate means current now points at it, so the
                            // loop goes on without popping.
                            if (count == 1) {
                                continue;
                            }
                        }
                        // Otherwise the next node comes from the stack, which is last-in
                        // first-out, so the most recently pushed delegate is visited first.
                        current = LazyListKt.pop(stack);
                    }
                }
            }
        }
        throw new IllegalStateException("Could not find focus target of embedded view wrapper");
    }

    @Override
    public final void onDetach() {
        // The observer saved in onAttach may no longer be alive, so it is only used if isAlive is
        // true. The listener is then also removed from the view's current observer.
        ViewTreeObserver observer = this.viewTreeObserver;
        if (observer != null && observer.isAlive()) {
            observer.removeOnGlobalFocusChangeListener(this);
        }
        this.viewTreeObserver = null;
        View view = FabCallback.getView(this);
        view.getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
        this.lastFocusedView = null;
    }

    @Override
    public final void onAttach() {
        ViewTreeObserver observer = FabCallback.getView(this).getViewTreeObserver();
        this.viewTreeObserver = observer;
        observer.addOnGlobalFocusChangeListener(this);
    }

    @Override
    public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
        // Focus changes are ignored when the node is not linked in.
        if (LazyListKt.getNode(this).node == null) {
            return;
        }
        View rootView = TypeCheckerContextFactory.getRootView(this);
        Owner owner = LazyListKt.getOwner(this);
        Owner4 ownerView = (Owner4) owner;
        FocusOwner focusOwner = ownerView.getFocusOwner();
        Owner currentOwner = LazyListKt.getOwner(this);
        boolean oldInside;
        // A view counts as inside only if it is not null, is not the owner view itself, and is a
        // descendant of the root view.
        if (oldFocus != null && !oldFocus.equals(currentOwner) && TypeCheckerContextFactory.isDescendantOf(rootView, oldFocus)) {
            oldInside = true;
        } else {
            oldInside = false;
        }
        boolean newInside;
        if (newFocus != null && !newFocus.equals(currentOwner) && TypeCheckerContextFactory.isDescendantOf(rootView, newFocus)) {
            newInside = true;
        } else {
            newInside = false;
        }
        // Focus moving within the hosted views only updates lastFocusedView.
        if (oldInside && newInside) {
            this.lastFocusedView = newFocus;
            return;
        }
        if (newInside) {
            this.lastFocusedView = newFocus;
            FocusSource focusTarget = findFocusTarget();
            int ordinal = focusTarget.getFocusState().ordinal();
            // When focus enters, ordinals 0 to 2 need no action and ordinal 3 makes the target
            // exit. Any other state throws IllegalOperationException.
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                if (ordinal != 3) {
                    throw new IllegalOperationException();
                }
                Dispatcher4.exit(focusTarget);
            }
            return;
        }
        // Neither side inside means the change happened elsewhere, so only lastFocusedView is
        // cleared.
        if (!oldInside) {
            this.lastFocusedView = null;
            return;
        }
        this.lastFocusedView = null;
        // When focus leaves the hosted views while the Compose target still holds focus, focus is
        // moved on through the focus owner.
        if (findFocusTarget().getFocusState().hasFocus()) {
            ((FocusOwnerImpl) focusOwner).moveFocus(8, false, false);
        }
    }
}
