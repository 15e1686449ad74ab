/*
 * Serializable transform that returns its input string unchanged and passes 0 to BaseTransform.
 */
package app.ui.support;

import java.io.Serializable;

public final class IdentityTransform extends BaseTransform implements Serializable {
  private static final long serialVersionUID = 1L;

  @Override
  public final String transform(String value) {
    return value;
  }

  public IdentityTransform() {
    super(0);
  }
}
