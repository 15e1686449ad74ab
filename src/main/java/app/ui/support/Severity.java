/*
 * Three severities, each carrying the number getNumber returns: WARNING 0, ERROR 1, HIDDEN 2.
 */
package app.ui.support;

public enum Severity implements Numbered {
    WARNING(0),
    ERROR(1),
    HIDDEN(2);

    private final int value;

    Severity(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
