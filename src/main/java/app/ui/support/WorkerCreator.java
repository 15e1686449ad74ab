package app.ui.support;

/**
 * Marks a class that creates workers by class name (CompatHelper2.createWorkerInstance). Callers
 * reach that method on the class itself, so this declares no members.
 */
public interface WorkerCreator {
}
