/*
 * Holds one private boolean flag, false by default, with no accessors.
 */
package app.ui.support;

public class OverrideHolder {
  private boolean override;
}
