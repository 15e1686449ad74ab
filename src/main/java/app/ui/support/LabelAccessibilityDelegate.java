/*
 * Accessibility delegate that keeps the default node setup and then marks the node as labelled by
 * the EditText of the host's input layout.
 */
package app.ui.support;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class LabelAccessibilityDelegate extends View.AccessibilityDelegate {

    public final TextInputCaptionHelper host;

    public LabelAccessibilityDelegate(TextInputCaptionHelper textInputCaptionHelper) {
        super();
        this.host = textInputCaptionHelper;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        EditText editText = this.host.inputLayout.getEditText();
        // The layout may not hold an EditText yet; in that case the node keeps its default setup
        // and gets no label link.
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
