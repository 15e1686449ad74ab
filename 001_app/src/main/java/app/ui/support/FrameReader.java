package app.ui.support;

/**
 * Maps an easing, a long and an int to a position.
 */
public interface FrameReader {

    int calculatePosition(Easing easing, long i, int i2);
}
