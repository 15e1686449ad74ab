/*
 * Fixed long value exposed through LongValueSource.
 */
package app.ui.support;

public final class LongHolder implements LongValueSource {
    public final long value;

    public LongHolder(long j) {
        this.value = j;
    }

    @Override
    public final long getValue() {
        return this.value;
    }
}
