/*
 * Animatable float property that sets the alpha of every direct child of a ViewGroup. The value is
 * kept in a view tag so that later reads return it.
 */
package app.ui.support;

import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.R;

/** Derivative of the ALPHA property (which handles individual Views only) for ViewGroups. */
public final class ChildrenAlphaProperty extends Property {

  public static final ChildrenAlphaProperty CHILDREN_ALPHA =
      new ChildrenAlphaProperty(Float.class, "childrenAlpha");

  public ChildrenAlphaProperty(Class type, String name) {
    super(type, name);
  }

  @Override
  public Object get(Object object) {
    // The tag only exists after set has run. Before that the group reports full opacity, 1f.
    Object tag = ((ViewGroup) object).getTag(R.id.mtrl_internal_children_alpha_tag);
    if (tag != null) {
      return (Float) tag;
    } else {
      return 1f;
    }
  }

  @Override
  public void set(Object object, Object value) {
    ViewGroup group = (ViewGroup) object;
    float alpha = (Float) value;
    // The tag is stored before the children are updated, so get reflects the new value even if a
    // child throws.
    group.setTag(R.id.mtrl_internal_children_alpha_tag, value);
    int count = group.getChildCount();
    // Only children present now are faded. Children added later keep their own alpha until the
    // next set.
    for (int i = 0; i < count; i++) {
      View child = group.getChildAt(i);
      child.setAlpha(alpha);
    }
  }
}
