/*
 * Contract for reading, resetting and setting a float progress value.
 */
package app.ui.support;

public interface ProgressIndicator {
   float getProgress();

   void reset();

   boolean setProgress(float progress);
}
