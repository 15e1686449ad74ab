package now.fortuitous.thanos.infinite;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.infinite.AddPackageCallback;
import github.tornaco.android.thanos.core.app.infinite.RemovePackageCallback;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.theme.ThemeActivity;

import java.util.List;

import app.ui.support.AppItem2;
import app.ui.support.AppLaunchCallback;
import app.ui.support.InfiniteActionRunnable;
import app.ui.support.InfiniteZViewModel;
import app.ui.support.ResultConsumer;
import app.ui.support.SelectionContract;

/**
 * InfiniteZ: the apps installed in the separate profile (InfiniteZViewModel). A tap launches the
 * app in the profile (AppLaunchCallback); a long press removes it from the profile. The menu
 * switches InfiniteZ on or off (InfiniteActionRunnable 1 / 2) and adds apps picked with the package
 * picker. Service errors are shown with ResultConsumer 0.
 */
public class InfiniteZActivity extends ThemeActivity {
    /** Compose stability of the class (unstable); Java code reads it under these names. */
    public static final int classInit = 8;
    public static final int REQUEST_CODE = classInit;

    private static final int MENU_ENABLE = Menu.FIRST;
    private static final int MENU_DISABLE = Menu.FIRST + 1;

    public ThanosManager serviceManager;
    public InfiniteZViewModel viewModel;
    private final AppAdapter adapter = new AppAdapter();
    private ActivityResultLauncher<kotlin.Unit> pickApps;
    private ObservableList.OnListChangedCallback<ObservableList> itemsCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.feature_title_infinite_z);
        this.serviceManager = ThanosManager.from(this);
        this.viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new InfiniteZViewModel(getApplication());
            }
        }).get(InfiniteZViewModel.class);
        this.pickApps = registerForActivityResult(new SelectionContract(1), this::addApps);

        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        itemsCallback = new ObservableList.OnListChangedCallback<ObservableList>() {
            @Override
            public void onChanged(ObservableList sender) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                adapter.notifyDataSetChanged();
            }
        };
        viewModel.items.addOnListChangedCallback(itemsCallback);
        viewModel.loadApps();
    }

    @Override
    protected void onDestroy() {
        if (viewModel != null && itemsCallback != null) {
            viewModel.items.removeOnListChangedCallback(itemsCallback);
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.action_add, Menu.NONE, R.string.infinite_z_add_app);
        menu.add(Menu.NONE, MENU_ENABLE, Menu.NONE, R.string.infinite_z_enable);
        menu.add(Menu.NONE, MENU_DISABLE, Menu.NONE, R.string.infinite_z_disable);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_add) {
            pickApps.launch(kotlin.Unit.INSTANCE);
            return true;
        }
        if (id == MENU_ENABLE) {
            new InfiniteActionRunnable(this, 1).run();
            return true;
        }
        if (id == MENU_DISABLE) {
            new InfiniteActionRunnable(this, 2).run();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Installs each picked app into the profile; each result loads the list anew. */
    private void addApps(List<? extends AppInfo> picked) {
        for (AppInfo app : picked) {
            viewModel.getInfiniteZManager().addPackage(app.getPkgName(), new AddPackageCallback() {
                @Override
                public void onSuccessMain() {
                    viewModel.loadApps();
                }

                @Override
                public void onErrorMain(String errorMessage, int errorCode) {
                    new ResultConsumer(InfiniteZActivity.this, 0).accept(errorMessage);
                    viewModel.loadApps();
                }
            });
        }
    }

    private void removeApp(AppInfo app) {
        viewModel.getInfiniteZManager().removePackage(app.getPkgName(), new RemovePackageCallback() {
            @Override
            public void onSuccessMain() {
                viewModel.loadApps();
            }

            @Override
            public void onErrorMain(String errorMessage, int errorCode) {
                new ResultConsumer(InfiniteZActivity.this, 0).accept(errorMessage);
                viewModel.loadApps();
            }
        });
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Rows of app label and package name. */
    private final class AppAdapter extends RecyclerView.Adapter<AppAdapter.Holder> {
        @Override
        public int getItemCount() {
            return viewModel == null ? 0 : viewModel.items.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(dp(16), dp(10), dp(16), dp(10));
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView label = new TextView(parent.getContext());
            TextView pkg = new TextView(parent.getContext());
            row.addView(label);
            row.addView(pkg);
            return new Holder(row, label, pkg);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            AppInfo app = ((AppItem2) viewModel.items.get(position)).appInfo;
            holder.label.setText(app.getAppLabel());
            holder.pkg.setText(app.getPkgName());
            holder.itemView.setOnClickListener(v -> new AppLaunchCallback(InfiniteZActivity.this).onLaunch(app));
            holder.itemView.setOnLongClickListener(v -> {
                PopupMenu popup = new PopupMenu(InfiniteZActivity.this, v);
                popup.getMenu().add(R.string.infinite_z_remove_app);
                popup.setOnMenuItemClickListener(menuItem -> {
                    removeApp(app);
                    return true;
                });
                popup.show();
                return true;
            });
        }

        final class Holder extends RecyclerView.ViewHolder {
            final TextView label;
            final TextView pkg;

            Holder(View itemView, TextView label, TextView pkg) {
                super(itemView);
                this.label = label;
                this.pkg = pkg;
            }
        }
    }
}
