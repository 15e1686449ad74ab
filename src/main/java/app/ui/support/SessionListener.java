/*
 * Pair of callbacks, each given the FragmentHolder session that was added or removed.
 */
package app.ui.support;

public interface SessionListener {
    void onAdded(FragmentHolder session);
    void onRemoved(FragmentHolder session);
}
