/*
 * Callback that receives a boolean event for a menu and reports whether that menu is skipped.
 */
package app.ui.support;

public interface SelectionListener {
  void onEvent(PopupMenuBuilder menu, boolean value);

  boolean isSkipped(PopupMenuBuilder menu);
}
