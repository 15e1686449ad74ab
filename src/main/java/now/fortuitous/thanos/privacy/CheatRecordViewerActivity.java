/*
 * Shows a read-only list in an AppItemRows adapter that has no click handler, loaded once from
 * DispatchHolder kind 10 on the main thread in onCreate. The static load helper is shared with
 * FieldsTemplateListActivity, which passes a DispatchHolder of another kind.
 */
package now.fortuitous.thanos.privacy;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.support.AppLogger;
import app.ui.support.DispatchHolder;
import app.ui.support.Label2;
import github.tornaco.android.thanos.res.R$string;
import github.tornaco.android.thanos.theme.ThemeActivity;

/**
 * The cheat records the privacy service holds, newest first: which app was given which cheated
 * field, and when (loaded by DispatchHolder kind 10).
 */
public class CheatRecordViewerActivity extends ThemeActivity {
    public static final int $stable = 8;

    final AppItemRows rows = new AppItemRows();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R$string.activity_title_data_cheat);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(rows);
        setContentView(list);
        // Loaded only here, so the list does not change until the activity is created again.
        rows.setItems(load(new DispatchHolder(this, 10)));
    }

    /**
     * Returns the raw List exactly as loadItems gives it. RemoteException is the only exception
     * caught here; any other exception reaches the caller.
     */
    static List load(DispatchHolder loader) {
        try {
            return loader.loadItems(new Label2());
        } catch (RemoteException e) {
            // A failed load shows an empty list.
            AppLogger.logError("privacy list, loadItems", e);
            return new ArrayList<>(0);
        }
    }
}
