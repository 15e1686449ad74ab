/*
 * Only the contract; implementations decide how a distance becomes motion.
 */
package app.ui.support;

/**
 * A view scrolled by a fling of a rotary or other differential input: scrollBy starts it with a
 * velocity (true if anything moved), stopScroll stops it, getFlingOffset is the factor that turns
 * input into pixels.
 */
public interface FlingTarget {
    boolean scrollBy(float distance);

    void stopScroll();

    float getFlingOffset();
}
