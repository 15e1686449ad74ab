/*
 * Enumerates three typing modes: DYNAMIC, STATIC and DEFAULT_TYPING.
 */
package app.ui.support;

public enum TypingMode {
    DYNAMIC,
    STATIC,
    DEFAULT_TYPING
}
