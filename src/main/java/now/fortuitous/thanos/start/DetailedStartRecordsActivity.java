package now.fortuitous.thanos.start;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.ui.support.AppSelectionListener;
import app.ui.support.CheckedChangeRouter;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ActivityManager;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.start.StartRecord;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.theme.ThemeActivity;

/**
 * The start records the service kept, newest first: of the package under "pkg", or all when it is
 * absent or null. Two filters show the allowed and the blocked starts (as CheckedChangeRouter
 * kinds 0 and 1 set them); each row is the package, its result and reason, the method and the time.
 */
public class DetailedStartRecordsActivity extends ThemeActivity {
    public static final int stableFlag = 0;
    public static final int VALUE = 0;
    public static final int STABILITY = 0;

    /** Shows the allowed starts. */
    public boolean firstFilterChecked = true;
    /** Shows the blocked starts. */
    public boolean secondFilterChecked = true;
    public final RecordsLoader recordsLoader = new RecordsLoader();
    private LinearLayout recordList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.menu_title_start_restrict_charts_view_detailed_records_for_this_package);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout filters = new LinearLayout(this);
        CheckBox allowed = new CheckBox(this);
        allowed.setText(R.string.start_records_allowed);
        allowed.setChecked(firstFilterChecked);
        allowed.setOnCheckedChangeListener(new CheckedChangeRouter(this, 0));
        CheckBox blocked = new CheckBox(this);
        blocked.setText(R.string.start_records_blocked);
        blocked.setChecked(secondFilterChecked);
        blocked.setOnCheckedChangeListener(new CheckedChangeRouter(this, 1));
        filters.addView(allowed);
        filters.addView(blocked);
        root.addView(filters);
        ScrollView scroll = new ScrollView(this);
        recordList = new LinearLayout(this);
        recordList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(recordList);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        recordsLoader.load(true);
    }

    /** Reads the records from the service and shows those the filters let through. */
    public final class RecordsLoader {
        public void load(boolean force) {
            String pkg = getIntent().getStringExtra("pkg");
            ActivityManager am = ThanosManager.from(DetailedStartRecordsActivity.this).getActivityManager();
            List<StartRecord> records = pkg == null ? am.getAllStartRecords() : am.getStartRecordsByPackageName(pkg);
            List<StartRecord> shown = new ArrayList<>();
            for (StartRecord record : records) {
                boolean res = record.getResult().res;
                if (res ? firstFilterChecked : secondFilterChecked) {
                    shown.add(record);
                }
            }
            recordList.removeAllViews();
            for (StartRecord record : shown) {
                TextView row = new TextView(DetailedStartRecordsActivity.this);
                row.setPadding(32, 16, 32, 16);
                row.setText(record.getPackageName() + "\n"
                        + getString(record.getResult().res ? R.string.start_records_allowed : R.string.start_records_blocked)
                        + " " + record.getResult().why + " · " + record.getRequestPayload() + "\n"
                        + DateFormat.format("yyyy-MM-dd HH:mm:ss", record.getWhenByMills()));
                row.setOnClickListener(v -> {
                    // A row opens the app's choices: its details or its own records (AppSelectionListener kind 2).
                    AppInfo app = ThanosManager.from(DetailedStartRecordsActivity.this).getPkgManager().getAppInfo(record.getPackageName());
                    if (app != null) {
                        app.setStr(row.getText().toString());
                        new AppSelectionListener(DetailedStartRecordsActivity.this, 2).onAppInfo(app);
                    }
                });
                recordList.addView(row);
            }
        }
    }
}
