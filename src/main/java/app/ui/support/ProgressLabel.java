/*
 * Declares a visibility check and a formatter that turns a long time into text.
 */
package app.ui.support;

public interface ProgressLabel {
   boolean isVisible();

   String formatTime(long time);
}
