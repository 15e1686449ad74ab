/*
 * Provides one shared ViewItem constant named "internal" with its boolean flag false.
 */
package app.ui.support;

public final class InternalScope extends ViewItem {
    public static final InternalScope INTERNAL = new InternalScope("internal", false);

    public InternalScope(String name, boolean z) {
        super(name, z);
    }
}
