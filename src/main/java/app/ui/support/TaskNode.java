/*
 * Linked node pairing a Runnable with an Executor, with a mutable next link for chaining nodes.
 */
package app.ui.support;

import java.util.concurrent.Executor;

public final class TaskNode {
    /**
     * Shared node whose task and executor are both null; its next field can still be changed.
     */
    public static final TaskNode EMPTY = new TaskNode(null, null);
    public TaskNode next;
    public final Runnable task;
    public final Executor executor;

    public TaskNode(Runnable runnable, Executor executor2) {
        this.task = runnable;
        this.executor = executor2;
    }
}
