/*
 * Click listener that forwards a click to the file list adapter with the value of the bound item
 * holder. Both variants make the same call, so the variant number does not change behaviour.
 */
package app.ui.support;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int variant;
    public final FileListAdapter adapter;
    public final ItemHolder nodeData;

    public ClickDispatcher(FileListAdapter fileListAdapter, ItemHolder nodeData, int i) {
        this.variant = i;
        this.adapter = fileListAdapter;
        this.nodeData = nodeData;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                FileListAdapter fileListAdapter = this.adapter;
                // getClass() throws NullPointerException before onItemClick is reached if the
                // adapter is null.
                fileListAdapter.getClass();
                fileListAdapter.onItemClick(this.nodeData.value);
                break;
            default:
                FileListAdapter fileListAdapter2 = this.adapter;
                fileListAdapter2.getClass();
                fileListAdapter2.onItemClick(this.nodeData.value);
                break;
        }
    }
}
