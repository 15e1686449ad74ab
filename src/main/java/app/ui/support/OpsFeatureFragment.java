/*
 * Fragment whose title comes from a string resource and whose options menu is turned off on
 * attach. obtainViewModel builds the view model against the hosting activity's ViewModelStore. It
 * passes a factory from AppStorage and a key made of a fixed prefix plus the model class name, so
 * it is scoped to the activity rather than the fragment.
 */
package app.ui.support;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import github.tornaco.android.thanos.res.R$string;

public class OpsFeatureFragment extends BaseFragment {
    @Override // app.ui.support.BaseFragment
    public final String getTitle() {
        return getString(R$string.module_ops_feature_title_thanox_ops);
    }

    @Override // app.ui.support.BaseFragment
    public final AppListViewModel2 obtainViewModel(FragmentActivity fragmentActivity) {
        s9a factory = AppStorage.createFactory(fragmentActivity.getApplication());
        lu7 viewModelProviderFactory = new lu7(fragmentActivity.getViewModelStore(), factory, xq1.OooO0O0);
        ModelKey modelKeyOf = cx9.Oooo0o(AppFunctionProvider.class);
        String className = modelKeyOf.getClassName();
        // A null class name, which the exception ties to local and anonymous classes, cannot form
        // the key, so it fails instead of returning a model.
        if (className != null) {
            return (AppListViewModel2) viewModelProviderFactory.OooO0oo(modelKeyOf, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so this fragment adds no options menu items.
        setHasOptionsMenu(false);
    }
}
