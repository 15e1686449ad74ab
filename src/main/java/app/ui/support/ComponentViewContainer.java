/*
 * A FrameLayout subclass with no behaviour of its own. Its two constructors cover creating it in
 * code and inflating it from a layout, which passes the attributes.
 */
package app.ui.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain container view for a danmu item's content: the danmu item binder (ActionDispatcher3
 * case 28) fills only views of this type, through their android.R.id.icon1 and android.R.id.text1
 * children.
 */
public class ComponentViewContainer extends FrameLayout {
    public ComponentViewContainer(Context context) {
        super(context);
    }

    public ComponentViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
