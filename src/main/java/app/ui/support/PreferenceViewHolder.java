package app.ui.support;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.preference.R;

public final class PreferenceViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder
{
    public final Drawable background;

    public boolean isCopyable;

    public boolean isSelected;

    public ColorStateList titleTextColors;

    /**
     * Starts with capacity 4. The constructor puts five ids into it.
     */
    public final SparseArray viewCache = new SparseArray<>(4);

    public PreferenceViewHolder(View itemView)
    {
        super(itemView);
        TextView titleView = (TextView) itemView.findViewById(android.R.id.title);
        // Looked up once at construction. Ids missing from the layout are stored as null.
        viewCache.put(android.R.id.title, titleView);
        viewCache.put(android.R.id.summary, itemView.findViewById(android.R.id.summary));
        viewCache.put(android.R.id.icon, itemView.findViewById(android.R.id.icon));
        viewCache.put(R.id.icon_frame, itemView.findViewById(R.id.icon_frame));
        viewCache.put(android.R.id.icon_frame, itemView.findViewById(android.R.id.icon_frame));
        // The background and title colors are captured as first inflated. titleTextColors stays
        // null when the layout has no title view.
        background = itemView.getBackground();
        if (titleView != null)
        {
            titleTextColors = titleView.getTextColors();
        }
    }

    public final View findViewCached(int id)
    {
        SparseArray cache = viewCache;
        View v = (View) cache.get(id);
        // A null entry falls through to findViewById, so a missing view is searched on every call
        // and never cached.
        if (v != null)
        {
            return v;
        }
        v = this.itemView.findViewById(id);
        if (v != null)
        {
            cache.put(id, v);
        }
        return v;
    }
}
