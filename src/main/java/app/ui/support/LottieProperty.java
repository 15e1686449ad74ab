/*
 * Names the animation properties that can be set, plus the play option.
 */
package app.ui.support;

public enum LottieProperty {
    SET_ANIMATION,
    SET_PROGRESS,
    SET_REPEAT_MODE,
    SET_REPEAT_COUNT,
    SET_IMAGE_ASSETS,
    PLAY_OPTION
}
