/*
 * Holds the shared TestTagsAsResourceId accessibility key, whose merge policy keeps the first
 * value.
 */
package app.ui.support;

public abstract class TestTagProperties {
    public static final AccessibilityKey testTagsAsResourceId = new AccessibilityKey(
            "TestTagsAsResourceId", false, MergePolicy.KEEP_FIRST);
}
