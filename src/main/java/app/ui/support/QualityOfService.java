/*
 * Three delivery-guarantee constants; getNumber returns the fixed code each is declared with, 0
 * through 2.
 */
package app.ui.support;

public enum QualityOfService implements Numbered {
    AT_MOST_ONCE(0),
    EXACTLY_ONCE(1),
    AT_LEAST_ONCE(2);

    private final int value;

    QualityOfService(int i) {
        this.value = i;
    }

    @Override // app.ui.support.Numbered
    public final int getNumber() {
        return this.value;
    }
}
