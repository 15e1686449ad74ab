/*
 * Each check and removal comes in three forms: package name alone, package name with user id, or a
 * Pkg. Two further calls act on all background tasks or all recent tasks.
 */
package github.tornaco.android.thanos.core.profile.handle;

import github.tornaco.android.thanos.core.pm.Pkg;

/**
 * Profile rule handle "task": recent tasks and background tasks of packages.
 */
public interface ITask {
    boolean hasTaskFromPackage(String packageName);

    boolean hasTaskFromPackage(String packageName, int userId);

    boolean hasTaskFromPackage(Pkg pkg);

    void removeTasksForPackage(String packageName);

    void removeTasksForPackage(String packageName, int userId);

    void removeTasksForPackage(Pkg pkg);

    void clearBackgroundTasks();

    void removeAllRecentTasks();
}
