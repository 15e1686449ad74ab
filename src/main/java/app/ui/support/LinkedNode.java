/*
 * Links nodes through optional previous and next references and passes item events along them.
 * containsItem prefers previous, while attachItem and removeItem prefer next; detachItem goes to
 * both and then clears previous. updateChain picks a new previous for the item, either the current
 * one if it still hit-tests at the item's position or a descendant found by traversal. It then
 * attaches and detaches nodes according to how the target changed, recurses into the chosen node
 * and finally stores it. reset clears both links.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
/**
 * Node that forwards item events to the child node that currently holds the item, or to the next node.
 */
public final class LinkedNode extends LeaseBase implements NestedScrollNodeLike, TimestampAware
{
    /**
     * Set only through setTimestamp; nothing in this class reads it.
     */
    public long timestamp;

    public LinkedNode previous;

    public LinkedNode next;

    @Override
    public final Object resolve()
    {
        // Returns KIND_THREE for every node.
        return PolicyKind.KIND_THREE;
    }

    @Override
    public final void setTimestamp(final long number)
    {
        this.timestamp = number;
    }

    public final boolean containsItem(final EventHolder item)
    {
        // Uses previous when present, otherwise next; a node with neither link returns false.
        if (this.previous == null)
        {
            final LinkedNode next = this.next;
            if (next != null)
            {
                return next.containsItem(item);
            }
            return false;
        }
        else
        {
            final LinkedNode tail = this.previous;
            return tail.containsItem(item);
        }
    }

    public final void attachItem(final EventHolder item)
    {
        // Uses next when present, otherwise previous; with neither link the item is dropped.
        final LinkedNode next = this.next;
        if (next == null)
        {
            final LinkedNode prev = this.previous;
            if (prev != null)
            {
                prev.attachItem(item);
                return;
            }
        }
        else
        {
            next.attachItem(item);
            return;
        }
    }

    public final void detachItem(final EventHolder item)
    {
        // Unlike the other forwarding methods, this reaches both links instead of picking one.
        if (this.next != null)
        {
            this.next.detachItem(item);
        }
        if (this.previous != null)
        {
            this.previous.detachItem(item);
        }
        // After the detach has passed through it, previous no longer routes events.
        this.previous = null;
    }

    public final void removeItem(final EventHolder item)
    {
        LinkedNode next = this.next;
        if (next == null)
        {
            final LinkedNode prev = this.previous;
            if (prev != null)
            {
                prev.removeItem(item);
            }
        }
        else
        {
            next.removeItem(item);
        }
    }

    public final void updateChain(final EventHolder item)
    {
        final LinkedNode previous = this.previous;
        LinkedNode predecessor;
        // The current previous is kept while it still hit-tests at the item's position; otherwise
        // a descendant search picks the new target.
        if (previous != null && LazyListKt.hitTest(previous, FabCallback.positionOf(item)))
        {
            predecessor = previous;
        }
        else
        {
            // look for a descendant that takes the item
            NestedScrollNodeLike found;
            if (!node.isAttached)
            {
                found = null;
            }
            else
            {
                // The ObjectRef lets the ChildTargetSearch callback hand its result back out of
                // the traversal.
                final ObjectRef result = new ObjectRef();
                AppStorage.traverseDescendants(this, new ChildTargetSearch(result, this, item));
                found = (NestedScrollNodeLike) result.element;
            }
            predecessor = (LinkedNode) found;
        }

        // Target newly gained: attach to it, update it and detach the item from next.
        if (predecessor != null && previous == null)
        {
            predecessor.attachItem(item);
            predecessor.updateChain(item);
            final LinkedNode next = this.next;
            if (next != null)
            {
                next.detachItem(item);
            }
        }
        else if (predecessor == null && previous != null)
        {
            final LinkedNode next = this.next;
            if (next != null)
            {
                next.attachItem(item);
                next.updateChain(item);
            }
            previous.detachItem(item);
        }
        else if (!Intrinsics.areEqual(predecessor, previous))
        {
            if (predecessor != null)
            {
                predecessor.attachItem(item);
                predecessor.updateChain(item);
            }
            if (previous != null)
            {
                previous.detachItem(item);
            }
        }
        else if (predecessor != null)
        {
            predecessor.updateChain(item);
        }
        else
        {
            final LinkedNode next = this.next;
            if (next != null)
            {
                next.updateChain(item);
            }
        }

        // Storing this last lets every branch above compare against the old previous.
        this.previous = predecessor;
    }


    @Override
    public final void reset()
    {
        this.next = null;
        this.previous = null;
    }
}
