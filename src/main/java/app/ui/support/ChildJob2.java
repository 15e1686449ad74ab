/*
 * Contract that reports a child's cancellation cause and exposes the parent coroutine Job.
 */
package app.ui.support;


import kotlinx.coroutines.Job;
public interface ChildJob2 extends Callback2 {
    boolean childCancelled(Throwable cause);

    Job getParent();
}
