/*
 * RecyclerView adapter that flattens sections into one list: each section takes a header, an empty
 * ghost header, its items unless collapsed, and a footer. computeSections builds the SectionInfo
 * list and an array mapping every adapter position to its section; it runs lazily on first use and
 * then stays cached, so counts that change in the subclass are seen only after resetSections or
 * notifyItemInSectionChanged. getItemViewType classifies a position within its section,
 * onCreateViewHolder and onBindViewHolder turn that type into subclass-made holders, and item
 * positions are converted back to per-section indexes before bindItemViewHolder.
 */
package app.ui.support;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import github.tornaco.android.thanos.R;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class SectionedAdapter extends RecyclerView.Adapter {
    /**
     * View types live in the low byte; getItemType, getItemViewType and onCreateViewHolder all
     * mask with 0xFF.
     */
    private static final int TYPE_FOOTER = 3;
    private static final int TYPE_GHOST_HEADER = 1;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 2;
    /**
     * Total positions over all sections, valid only after computeSections.
     */
    public int itemCount;
    public ArrayList sections;
    /**
     * Section index for each adapter position, filled by computeSections and read by
     * getSectionIndex.
     */
    public int[] sectionIndexes;
    /**
     * Maps a section index to a Boolean; true makes computeSections drop that section's items
     * while keeping header, ghost header and footer.
     */
    public final HashMap sectionHeaderFlags = new HashMap();
    public final HashMap ghostHeaderFlags = new HashMap();

    public abstract SimpleViewHolder createFooterViewHolder(final ViewGroup viewGroup);

    public abstract void bindHeaderViewHolder(HeaderBase holder, int sectionIndex);

    public abstract HeaderBase createHeaderViewHolder(final ViewGroup viewGroup);

    public abstract BaseViewHolder createItemViewHolder(final ViewGroup viewGroup);

    public abstract int getSectionCount();

    public abstract int getSectionItemCount(int sectionIndex);

    public abstract void bindItemViewHolder(BaseViewHolder holder, int sectionIndex, int itemIndex);

    @Override
    public final int getItemCount() {
        // Triggers the first layout; later calls return the cached count even if the subclass's
        // counts have changed.
        if (sections == null) {
            computeSections();
        }
        return itemCount;
    }

    public final int getItemType(int position) {
        return getItemViewType(position) & 0xFF;
    }

    @Override
    public final int getItemViewType(int position) {
        if (sections == null) {
            computeSections();
        }
        if (position < 0) throw new IndexOutOfBoundsException("adapterPosition (" + position + ") cannot be < 0");
        if (position >= getItemCount())
            throw new IndexOutOfBoundsException("adapterPosition (" + position + ")  cannot be > getItemCount() (" + getItemCount() + ")");

        // Example: sections with 3 items and with 5 collapsed items get lengths 6 and 3; position
        // 7 is offset 1 in section 1, so it is the ghost header, and position 8 is that section's
        // footer.
        final int n = getSectionIndex(position);

        SectionInfo section = (SectionInfo) sections.get(n);
        position -= section.start;

        int type = TYPE_ITEM;

        if (section.hasHeader && section.hasFooter) {
            if (position == 0) type = TYPE_HEADER;
            else if (position == 1) type = TYPE_GHOST_HEADER;
            else if (position == section.length - 1) type = TYPE_FOOTER;
            else type = TYPE_ITEM;
        } else if (section.hasHeader) {
            if (position == 0) type = TYPE_HEADER;
            else if (position == 1) type = TYPE_GHOST_HEADER;
            else type = TYPE_ITEM;
        } else if (section.hasFooter) {
            if (position == section.length - 1) type = TYPE_FOOTER;
            else type = TYPE_ITEM;
        }

        return type & 0xFF;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder1, int adapterPosition) {
        ViewHolderBase holder = (ViewHolderBase) holder1;
        final int sectionIndex = getSectionIndex(adapterPosition);
        getSectionItemCount(sectionIndex);
        // Stores the holder on its view under a fixed tag key, which lets code holding only the
        // view get back its holder.
        holder.itemView.setTag(R.id.sectioning_adapter_tag_key_view_viewholder, holder);
        final int viewType = holder.getItemViewType() & 0xFF;
        // Ghost header and footer holders receive no data here; only headers and items are passed
        // to the subclass.
        switch (viewType) {
            case TYPE_HEADER:
                bindHeaderViewHolder((HeaderBase) holder, sectionIndex);
                return;
            case TYPE_GHOST_HEADER:
                ContentViewHolder contentViewHolder = (ContentViewHolder) holder;

                return;
            case TYPE_ITEM:
                BaseViewHolder viewHolder = (BaseViewHolder) holder;
                if (sections == null) computeSections();
                if (sectionIndex < 0)
                    throw new IndexOutOfBoundsException("sectionIndex " + sectionIndex + " < 0");
                if (sectionIndex >= sections.size()) {
                    throw new IndexOutOfBoundsException("sectionIndex " + sectionIndex + " >= sections.size (" + sections.size() + ")");
                }
                SectionInfo section = (SectionInfo) sections.get(sectionIndex);
                int itemPosition = adapterPosition;

                // Example: position 3 in a section starting at 0 gives offset 3, minus 2 for
                // header and ghost header, so item 1 is bound.
                itemPosition = itemPosition - section.start;
                if (itemPosition > section.length) {
                    throw new IndexOutOfBoundsException("adapterPosition: " + adapterPosition + " is " +
                            "beyond sectionIndex: " + sectionIndex + " length: " + section.length);
                }

                // skip the header and its ghost header
                if (section.hasHeader) {
                    itemPosition -= 2;
                }

                bindItemViewHolder(viewHolder, sectionIndex, itemPosition);
                return;
            case TYPE_FOOTER:
                SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;
                return;
            default:
                throw new IllegalArgumentException("unrecognized viewType: " + viewType +
                        " does not correspond to TYPE_ITEM, TYPE_HEADER, TYPE_GHOST_HEADER or " +
                        "TYPE_FOOTER");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        switch (viewType & 0xFF) {
            case TYPE_HEADER:
                return createHeaderViewHolder(parent);
            case TYPE_GHOST_HEADER:
                // The ghost header is a bare View with no content, created here rather than by the
                // subclass.
                View view = new View(parent.getContext());
                return new ContentViewHolder(view);
            case TYPE_ITEM:
                return createItemViewHolder(parent);
            case TYPE_FOOTER:
                return createFooterViewHolder(parent);
            default:
                throw new IndexOutOfBoundsException("unrecognized viewType: " + viewType +
                        " does not correspond to TYPE_ITEM, TYPE_HEADER or TYPE_FOOTER");
        }
    }

    public final int getSectionIndex(final int adapterPosition) {
        if (sections == null) computeSections();
        // An empty adapter returns -1 instead of throwing; otherwise the lookup is a single array
        // read.
        if (getItemCount() == 0) return -1;
        if (adapterPosition < 0 || adapterPosition >= getItemCount())
            throw new IndexOutOfBoundsException("adapterPosition " + adapterPosition + " is not in range of items" + " represented by adapter");
        return sectionIndexes[adapterPosition];
    }

    public final void computeSections() {
        sections = new ArrayList();

        int adapterPosition = 0;
        int sectionCount = getSectionCount();
        for (int sectionIndex = 0; sectionIndex < sectionCount; sectionIndex++) {
            final SectionInfo section = new SectionInfo();
            section.start = adapterPosition;
            // Every section gets both a header and a footer, so each one is at least three
            // positions long.
            section.hasHeader = true;
            section.hasFooter = true;

            // Missing keys count as not collapsed; a collapsed section still records its real item
            // count in numberOfItems while its length leaves the items out.
            final boolean collapsed = sectionHeaderFlags.containsKey(sectionIndex) ? (Boolean) sectionHeaderFlags.get(sectionIndex) : false;

            if (collapsed) {
                section.length = 0;
                section.numberOfItems = getSectionItemCount(sectionIndex);
            } else {
                section.numberOfItems = getSectionItemCount(sectionIndex);
                section.length = section.numberOfItems;
            }

            // a header takes two positions: the header and its ghost header
            if (section.hasHeader) {
                section.length += 2;
            }
            if (section.hasFooter) {
                ++section.length;
            }

            sections.add(section);
            // The next section starts right after this one, so positions run contiguously with no
            // gaps.
            adapterPosition += section.length;
        }
        itemCount = adapterPosition;

        int sectionIndex;
        int position = 0;
        sectionIndexes = new int[itemCount];
        // getSectionCount is called again here and must match the first loop's value, since
        // sections holds exactly that many entries.
        sectionCount = getSectionCount();
        for (sectionIndex = 0; sectionIndex < sectionCount; sectionIndex++) {
            SectionInfo section = (SectionInfo) sections.get(sectionIndex);
            for (int index = 0; index < section.length; ++index) {
                sectionIndexes[position + index] = sectionIndex;
            }
            position += section.length;
        }
    }

    public final void resetSections() {
        // Recomputes and notifies before clearing the flags, so the published layout still honours
        // them; the cleared flags take effect at the next computeSections.
        computeSections();
        notifyDataSetChanged();
        sectionHeaderFlags.clear();
        ghostHeaderFlags.clear();
    }

    public final void notifyItemInSectionChanged(final int sectionIndex, final int itemIndex) {
        // Without a layout yet, the whole data set is rebuilt and refreshed instead of a single
        // item.
        if (sections == null) {
            computeSections();
            resetSections();
            return;
        }
        // Recomputing first makes start and numberOfItems reflect current counts; item 1 of a
        // section starting at 0 becomes adapter position 3.
        computeSections();
        SectionInfo section = (SectionInfo) sections.get(sectionIndex);
        if (itemIndex >= section.numberOfItems) {
            throw new IndexOutOfBoundsException("itemIndex adapterPosition: " + itemIndex + " " +
                    "exceeds sectionIndex numberOfItems: " + section.numberOfItems);
        }
        int adapterPosition = itemIndex;

        if (section.hasHeader) {
            adapterPosition += 2;
        }
        notifyItemChanged(section.start + adapterPosition);
    }
}
