/*
 * Lifecycle callback that also accepts a TaskValue through setValue.
 */
package app.ui.support;

public interface TaskCallback extends LifecycleCallbacks2 {
    void setValue(TaskValue task);
}
