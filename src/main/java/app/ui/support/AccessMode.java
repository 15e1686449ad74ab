/*
 * Enumerates four access modes and their declaration order, with no other behavior.
 */
package app.ui.support;

public enum AccessMode {
  AUTO,
  READ_ONLY,
  WRITE_ONLY,
  READ_WRITE;

  private AccessMode () {}
}
