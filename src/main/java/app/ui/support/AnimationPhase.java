/*
 * Names four animation phases, declared from UNDEFINED through FINISHED.
 */
package app.ui.support;

public enum AnimationPhase {
  UNDEFINED,
  SETUP,
  MOVING,
  FINISHED
}
