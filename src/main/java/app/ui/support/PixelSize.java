package app.ui.support;

/**
 * Positive pixel count with value equality; it compares, hashes and prints as the bare integer.
 */
public final class PixelSize extends Dispatcher4 {
    public final int px;

    public PixelSize(int i) {
        this.px = i;
        // Zero or negative input throws, so every constructed instance holds at least 1.
        if (i <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof PixelSize) && this.px == ((PixelSize) obj).px);
    }

    @Override
    public final int hashCode() {
        return this.px;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.px);
    }
}
