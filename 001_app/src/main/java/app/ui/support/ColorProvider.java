package app.ui.support;

/**
 * Adds no members of its own to Job.
 */
public interface ColorProvider extends Job {
}
