/*
 * Caches the views of one list row. The title, subtitle and two icons are found by fixed numeric
 * ids, and the edit icon by the appcompat edit_query id, all once at construction. findViewById
 * returns null for an id the row lacks, so any field may be null.
 */
package app.ui.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.R;

public final class RowViewHolder {
    public final ImageView editIcon;
    public final ImageView icon;
    public final ImageView secondaryIcon;
    public final TextView subtitle;
    public final TextView title;

    public RowViewHolder(View view) {
        this.title = (TextView) view.findViewById(16908308);
        this.subtitle = (TextView) view.findViewById(16908309);
        this.icon = (ImageView) view.findViewById(16908294);
        this.secondaryIcon = (ImageView) view.findViewById(16908295);
        this.editIcon = (ImageView) view.findViewById(R.id.edit_query);
    }
}
