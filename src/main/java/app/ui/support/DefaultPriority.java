/*
 * Shared TypedItem singleton whose getType always reports type 0.
 */
package app.ui.support;

public final class DefaultPriority extends TypedItem {
    public static final DefaultPriority INSTANCE = new DefaultPriority();

    @Override
    public final int getType() {
        return 0;
    }
}
