/*
 * Enum of three scopes, each returning a fixed number from getNumber: CLASS 0, PACKAGE 1, LOCAL 2.
 */
package app.ui.support;

public enum Visibility2 implements Numbered {
    CLASS(0),
    PACKAGE(1),
    LOCAL(2);

    private final int value;

    Visibility2(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
