/*
 * A plain AppCompatTextView subclass whose constructors only forward to the parent, so it draws
 * exactly as AppCompatTextView does with the layout's attributes.
 */
package github.tornaco.android.thanos.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view the need-to-restart layout (activity_need_restart, reboot_text) declares. Its name
 * says it draws in the Product Sans face; no font asset for it stands in this tree, so the text
 * uses the theme's font.
 */
public class GoogleProductSansTextView extends AppCompatTextView {

    public GoogleProductSansTextView(Context context) {
        super(context);
    }

    public GoogleProductSansTextView(Context context, AttributeSet attrs) {
        // The layout inflater uses this two-argument form and passes the XML attributes.
        super(context, attrs);
    }

    public GoogleProductSansTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
