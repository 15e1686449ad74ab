/*
 * Abstract base for widgets that keeps their identity, contexts and collaborators in public fields
 * set from outside this class; getId reports widgetId.
 */
package app.ui.support;

import android.content.Context;
import android.view.LayoutInflater;

public abstract class BaseWidget implements Widget {
  public int widgetType;

  public int widgetId;

  public int gravity;

  public Context appContext;

  public Context themedContext;

  public PopupMenuBuilder presenter;

  public SelectionListener listener;

  public StyleConfig styleConfig;

  public LayoutInflater inflater;

  @Override
  public final int getId() {
    return this.widgetId;
  }

  /**
   * Both target checks answer false whatever the target, and being final they cannot be changed by
   * subclasses.
   */
  @Override
  public final boolean shouldDismissOn(ActionHost target) {
    return false;
  }

  @Override
  public final boolean shouldInterceptTouch(ActionHost target) {
    return false;
  }
}
