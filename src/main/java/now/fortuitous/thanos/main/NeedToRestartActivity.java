package now.fortuitous.thanos.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.databinding.ActivityNeedRestartBinding;
import github.tornaco.android.thanos.databinding.ActivityNeedRestartBindingImpl;
import github.tornaco.android.thanos.theme.ThemeActivity;

import app.ui.support.SetupViewModel;

/**
 * The need-to-restart screen the main screen opens by class name (ProfileClickLambda kinds 0 and 5)
 * when the service needs a reboot: activity_need_restart through its binding, with the main screen's
 * view model. Reboot asks the view model to reboot the device (SetupViewModel.rebootDevice, which
 * keeps its own checks); ignore closes the screen.
 */
public class NeedToRestartActivity extends ThemeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is made from the inflated layout directly (no binding component): the app's
        // binding mapper (github.daldetor.android.thanos.DataBinderMapperImpl) has no entry for
        // activity_need_restart, so DataBindingUtil could not find it.
        ActivityNeedRestartBinding binding = new ActivityNeedRestartBindingImpl(null,
                getLayoutInflater().inflate(R.layout.activity_need_restart, null, false));
        setContentView(binding.getRoot());

        SetupViewModel viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return modelClass.cast(new SetupViewModel(getApplicationContext()));
            }
        }).get(SetupViewModel.class);
        binding.setViewmodel(viewModel);

        binding.ignoreButton.setOnClickListener(v -> finish());
        binding.rebootButton.setOnClickListener(v -> viewModel.rebootDevice());
    }
}
