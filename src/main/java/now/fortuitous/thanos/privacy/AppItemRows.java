/*
 * Backs a RecyclerView with a list of AppItem2 rows that are built in code rather than from layout
 * resources. setItems replaces the whole list and redraws every row. onCreateViewHolder builds a
 * vertical row holding two TextViews, and onBindViewHolder fills them and attaches the click. The
 * onClick consumer is set by the owning activity and is read only when a click happens, so setting
 * it after rows are bound still takes effect.
 */
package now.fortuitous.thanos.privacy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.support.AppItem2;
import util.Consumer;

/**
 * Rows of the privacy lists: the item's label and its summary. A row's click goes, with the row's
 * view, to onClick when one is set.
 */
final class AppItemRows extends RecyclerView.Adapter<AppItemRows.Holder> {
    final List<AppItem2> items = new ArrayList<>();
    Consumer<Object[]> onClick;

    /**
     * Takes a raw List so that a loader's result can be passed straight in. Each element is cast
     * to AppItem2, so an element of another type throws ClassCastException after clear has already
     * emptied the list.
     */
    void setItems(List loaded) {
        items.clear();
        for (Object item : loaded) {
            items.add((AppItem2) item);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(32, 24, 32, 24);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(parent.getContext());
        title.setTextSize(16);
        TextView summary = new TextView(parent.getContext());
        row.addView(title);
        row.addView(summary);
        return new Holder(row, title, summary);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AppItem2 item = items.get(position);
        holder.title.setText(item.appInfo.getAppLabel());
        holder.summary.setText(item.summary);
        // The listener captures the item bound at this position, and a rebind replaces it, so a
        // recycled row never reports its previous item. The consumer receives a two-element array:
        // index 0 is the AppItem2 and index 1 is the clicked view.
        holder.itemView.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.accept(new Object[]{item, v});
            }
        });
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView summary;

        Holder(View itemView, TextView title, TextView summary) {
            super(itemView);
            this.title = title;
            this.summary = summary;
        }
    }
}
