package app.ui.support;

/**
 * Base task: subclasses put their work in run, and onStart is an optional hook that does nothing
 * by default.
 */
public abstract class TaskHandler {

    public void onStart() {
    }
    public abstract void run();
}
