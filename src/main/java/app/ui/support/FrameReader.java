/*
 * Maps an Easing curve, a long and an int to an integer position.
 */
package app.ui.support;


import androidx.compose.animation.core.Easing;
public interface FrameReader {

    int calculatePosition(Easing easing, long i, int i2);
}
