/*
 * Holds a shared default animation spec built once in the static initializer.
 */
package app.ui.support;

import java.util.Collection;

public final class DefaultAnimationState extends BaseSpec {
  public static final DefaultAnimationState DEFAULT;

  static {
    Collections3 emptyList;
    // Value, name, type and default value are null, and the same Collections3.EMPTY instance fills
    // both collection arguments.
    DEFAULT = new DefaultAnimationState(null, null, null, null, Defaults11.DEFAULT_EASING, emptyList = Collections3.EMPTY, emptyList);
  }

  public DefaultAnimationState(Object value, String name, ValueType type, Object defaultValue, Easing easing, Collection collection, Collection collection1) {
    super(value, name, type, defaultValue, easing, collection, collection1);
  }
}
