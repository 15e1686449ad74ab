/*
 * Sets the component's item spacing and both paddings to 10, 5 and 5 dp, and finds the widest
 * formatted label among its float entries.
 */
package app.ui.support;

import java.text.DecimalFormat;
import java.util.ArrayList;

public abstract class ChartLabelFormatter extends ChartComponent {
    public final float[] entries;
    public final boolean enabled;
    public final float xOffset;
    public final float yOffset;
    public final float zeroOffset;
    public DecimalConfig formatter;

    public ChartLabelFormatter() {
        entries = new float[0];
        enabled = true;
        xOffset = 0.0f;
        yOffset = 0.0f;
        zeroOffset = 0.0f;
        itemSpacing = ChartUtils.dp(10f);
        horizontalPadding = ChartUtils.dp(5f);
        verticalPadding = ChartUtils.dp(5f);
        new ArrayList<>();
    }

    /**
     * Returns the longest label. On a tie the earlier entry wins because the comparison is strict,
     * and with no entries the result is empty. Example: 7f and 1234f format to "7" and "1,234", so
     * "1,234" is returned.
     */
    public final String formatLabels() {
        String result = "";
        for (int i = 0; i < entries.length; i++) {
            String label = "";
            if (i >= 0 && i < entries.length) {
                // A missing formatter, or one whose digits are not 0, is replaced by a zero-digit
                // grouping format, and later calls then reuse it.
                if (formatter == null || formatter.digits != 0) {
                    DecimalConfig defaultFormatter = new DecimalConfig();
                    defaultFormatter.digits = 0;
                    StringBuffer b = new StringBuffer();
                    for (int j = 0; j < 0; j++) {
                        if (j == 0) b.append(".");
                        b.append("0");
                    }
                    defaultFormatter.format = new DecimalFormat("###,###,###,##0" + b.toString());
                    formatter = defaultFormatter;
                }
                float value = entries[i];
                label = formatter.format.format(value);
            }
            if (label == null) continue;
            if (result.length() < label.length()) {
                result = label;
            }
        }
        return result;
    }
}
