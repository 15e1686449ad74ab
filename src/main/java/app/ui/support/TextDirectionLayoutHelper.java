/*
 * Sets a StaticLayout builder's text direction to the result of the TextView's
 * getTextDirectionHeuristic method, called by name through invokeOrDefault with FIRSTSTRONG_LTR as
 * the default.
 */
package app.ui.support;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextDirectionLayoutHelper extends StaticLayoutHelper {
    @Override
    public void applyTo(StaticLayout.Builder builder, TextView textView) {
        builder.setTextDirection((TextDirectionHeuristic) LayoutHelperBase.invokeOrDefault(textView, "getTextDirectionHeuristic", TextDirectionHeuristics.FIRSTSTRONG_LTR));
    }
}
