// Stand-in for com.miguelcatalan.materialsearchview.MaterialSearchView (not served by Maven Central): the
// search bar view. The code only places it in layouts and calls none of its own members, so this is a
// frame layout with the view constructors that layout inflation uses.
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialSearchView extends FrameLayout {

    public MaterialSearchView(Context context) {
        super(context);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
