/*
 * Three answer modes, each carrying a fixed number, 0, 1 and 2 in declaration order, that
 * getNumber returns.
 */
package app.ui.support;

public enum DefaultAnswer implements Numbered {
    RETURNS_CONSTANT(0),
    CALLS(1),
    RETURNS_NOT_NULL(2);

    private final int value;

    DefaultAnswer(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
