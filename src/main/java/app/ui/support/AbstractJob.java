/*
 * Base for jobs that are also SwipeCallbacks, with the work itself supplied by run.
 */
package app.ui.support;

public abstract class AbstractJob implements SwipeCallbacks {

    public abstract void run();
}
