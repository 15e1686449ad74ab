/*
 * Supplies the summary text of the BSD two-clause license by reading a raw resource from the
 * licenses dialog library.
 */
package app.ui.support;

import android.content.Context;

import de.psdev.licensesdialog.R;

public final class Bsd2License extends SummaryTextHolder {

    private static final long serialVersionUID = -5205394619884027401L;

    @Override
    public final String getSummary(Context context) {
        return readRawResource(context, R.raw.bsd2_summary);
    }
}
