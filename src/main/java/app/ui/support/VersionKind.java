/*
 * Three version kinds, each tied to a fixed number from 0 to 2 that getNumber returns.
 */
package app.ui.support;

public enum VersionKind implements Numbered {
    LANGUAGE_VERSION(0),
    COMPILER_VERSION(1),
    API_VERSION(2);

    private final int value;

    VersionKind(int i) {
        this.value = i;
    }

    @Override // app.ui.support.Numbered
    public final int getNumber() {
        return this.value;
    }
}
