/*
 * Each call to get builds a new object of the type chosen by typeId, taking its arguments from the
 * two holders given to the constructor. The app component supplies the host Context that every
 * case but case 4 reads. It also supplies three providers, settings, analytics and preferences,
 * whose get results are cast to the repository type a case needs. The saved-state holder supplies
 * a SavedStateHandle through owner and, for case 15, a second component whose host context feeds a
 * repository. Every case constructs with new, so two calls on one factory return two distinct
 * instances.
 */
package app.ui.support;


import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import github.tornaco.thanos.android.module.profile.engine.danmu.DanmuUISettingsViewModel;
import android.content.Context;

import github.tornaco.android.thanos.core.Logger;

/**
 * Builds one view model per typeId, from 0 to 37. Most cases need only the app context; the others
 * are marked below.
 */
public final class ViewModelFactory implements Getter {
    /**
     * Source of the host context and of the settings, analytics and preferences providers. Each
     * provider's result is cast to a concrete repository type at the point of use.
     */
    public final LazyComponent app;
    /**
     * Read only by cases 4, 6, 19, 27 and 28 through owner, and by case 15 through component, so
     * other ids work whatever this holds.
     */
    public final ProviderHolder savedState;
    /**
     * Picks the case in get. An id above 37 or below 0 still constructs fine but fails on every
     * get call.
     */
    public final int typeId;

    /**
     * The three values are stored without checks. Problems such as a null holder appear only when
     * get reaches a case that dereferences them.
     */
    public ViewModelFactory(LazyComponent component, ProviderHolder holder, int id) {
        this.app = component;
        this.savedState = holder;
        this.typeId = id;
    }

    /**
     * Provider get calls happen inside the chosen case, so only that case's providers are asked
     * for a value, once per call.
     */
    @Override
    public Object get() {
        // The fields are copied to locals once, and every case reads through these copies.
        ProviderHolder savedStateRef = this.savedState;
        LazyComponent appRef = this.app;
        int typeId = this.typeId;

        // typeId is fixed at construction, so each factory always yields the same kind of object.
        switch (typeId) {
            case 0: {
                Context context = appRef.host.context;
                return new AppsViewModel(context);
            }
            case 1: {
                Context context = appRef.host.context;
                return new AccessViewModel(context);
            }
            case 2: {
                Context context = appRef.host.context;
                return new ManagerViewModel(context);
            }
            case 3: {
                Context context = appRef.host.context;
                return new AppOpsViewModel(context);
            }
            case 4: {
                // Needs the saved-state owner plus the repository from the settings provider.
                // This (SavedStateHandle, repository) view model stands nowhere in the tree; the
                // ops2.byop AppListViewModel takes only a Context and is another class.
                SavedStateHandle savedStateHandle = savedStateRef.owner;
                // If the settings provider returns anything other than an EnabledStateRepository,
                // this cast throws ClassCastException before the view model is built.
                EnabledStateRepository repository = (EnabledStateRepository) appRef.settings.get();
                return new AppListViewModel(savedStateHandle, repository);
            }
            case 5: {
                Context context = appRef.host.context;
                return new FeatureFilterViewModel(context);
            }
            case 6: {
                Context context = appRef.host.context;
                // The handle is read before the check below. A null owner therefore fails with the
                // "savedStateHandle" name, not later inside getStateFlow.
                SavedStateHandle savedStateHandle = savedStateRef.owner;
                // Only this case checks the saved-state handle for null before use.
                Checks.checkNotNull(savedStateHandle, "savedStateHandle");
                // The view model starts empty. Its state flow is built below by combining
                // repository state with the saved "query" value.
                ComponentViewModel state = new ComponentViewModel();

                Logger logger = new Logger("ComponentVM");
                // The repository wraps a flow seeded with a fresh ComponentState, so each view
                // model from this case gets its own state rather than a shared one.
                MutableStateFlow flow = StateFlowKt.MutableStateFlow(new ComponentState());
                ActivityStackRepository repo = new ActivityStackRepository(flow);

                String defaultQuery = "";
                // If nothing is saved under "query", this flow starts with the empty string. It
                // later follows whatever the handle stores under that key.
                StateFlow queryFlow = savedStateHandle.getStateFlow("query", defaultQuery);

                SuspendDispatch mapped = new SuspendDispatch(repo, 3);

                CombineStateLambda combiner = new CombineStateLambda(3, null);
                // The combined flow joins the wrapped repository flow and the query flow through
                // the combiner. Its result becomes the shared state started in the next step.
                SetupFlow setupFlow = new SetupFlow(mapped, queryFlow, combiner);

                // Sharing runs in the view model's own scope and starts from EmptyState until the
                // combined flow emits.
                UiHelpers.stateIn(setupFlow, ViewModelKt.getViewModelScope(state), SharingPolicy.DEFAULT, EmptyState.INSTANCE);
                // The view model's scope owns the sharing set up above, so it lasts only as long
                // as this returned instance.
                return state;
            }
            case 7: {
                Context context = appRef.host.context;
                return new ConsoleViewModel(context);
            }
            case 8: {
                Context context = appRef.host.context;
                return new DanmuUISettingsViewModel(context);
            }
            case 9: {
                Context context = appRef.host.context;
                return new WorkStatusViewModel(context);
            }
            case 10: {
                Context context = appRef.host.context;
                return new ActivityStackViewModel(context);
            }
            case 11: {
                Context context = appRef.host.context;
                return new ManagerHost(context);
            }
            case 12: {
                Context context = appRef.host.context;
                // The analytics provider supplies the SettingsRepository here and in case 28. The
                // settings provider supplies the EnabledStateRepository.
                SettingsRepository settingsRepository = (SettingsRepository) appRef.analytics.get();
                // Both providers are asked on every call. The two repositories are whatever they
                // return at that moment, with no reuse by this factory.
                EnabledStateRepository repository = (EnabledStateRepository) appRef.settings.get();
                return new MainViewModel(context, settingsRepository, repository);
            }
            case 13: {
                Context context = appRef.host.context;
                return new ModulesViewModel(context);
            }
            case 14: {
                Context context = appRef.host.context;
                return new SetupViewModel(context);
            }
            case 15: {
                Context context = appRef.host.context;
                // Uses two contexts: the app context for the view model and the saved-state
                // component's host context for the repository.
                Context activityContext = savedStateRef.component.host.context;
                // A new ProfileRepository is built on each call. It is bound to the saved-state
                // component's context, not the app context passed beside it.
                ProfileRepository profileRepository = new ProfileRepository(activityContext);
                return new ErrorEmitter(context, profileRepository);
            }
            case 16: {
                Context context = appRef.host.context;
                // The view model declared in AppListViewModel3.kt is the class OpsViewModel.
                return new OpsViewModel(context);
            }
            case 17: {
                Context context = appRef.host.context;
                return new StorageViewModel(context);
            }
            case 18: {
                Context context = appRef.host.context;
                return new AppStateViewModel(context);
            }
            case 19: {
                Context context = appRef.host.context;
                // As in case 27 and case 28, the handle goes in unchecked, unlike case 6.
                SavedStateHandle savedStateHandle = savedStateRef.owner;
                return new DetailsViewModel(context, savedStateHandle);
            }
            case 20: {
                Context context = appRef.host.context;
                return new RunningAppsViewModel(context);
            }
            case 21: {
                Context context = appRef.host.context;
                return new AppSearchViewModel(context);
            }
            case 22: {
                Context context = appRef.host.context;
                return new EntriesViewModel(context);
            }
            case 23: {
                Context context = appRef.host.context;
                return new ProvidersLoader(context);
            }
            case 24: {
                Context context = appRef.host.context;
                return new RecordsViewModel(context);
            }
            case 25: {
                Context context = appRef.host.context;
                return new CpuUsageMonitor(context);
            }
            case 26: {
                Context context = appRef.host.context;
                return new UsageViewModel(context);
            }
            case 27: {
                Context context = appRef.host.context;
                SavedStateHandle savedStateHandle = savedStateRef.owner;
                // The preferences provider supplies the SmartFreezeRepository.
                SmartFreezeRepository freezeRepository = (SmartFreezeRepository) appRef.preferences.get();
                // Arguments are passed in the order context, saved-state handle, repository. The
                // repository comes from the preferences provider, which no other case uses.
                return new PkgSetController(context, savedStateHandle, freezeRepository);
            }
            case 28: {
                Context context = appRef.host.context;
                SavedStateHandle savedStateHandle = savedStateRef.owner;
                // This reads the same analytics provider as case 12, with the same cast to
                // SettingsRepository.
                SettingsRepository settingsRepository = (SettingsRepository) appRef.analytics.get();
                return new SyncController(context, savedStateHandle, settingsRepository);
            }
            case 29: {
                Context context = appRef.host.context;
                return new RulesViewModel(context);
            }
            case 30: {
                Context context = appRef.host.context;
                return new ThanosViewModel(context);
            }
            case 31: {
                Context context = appRef.host.context;
                return new RunCatchingScope(context);
            }
            case 32: {
                Context context = appRef.host.context;
                return new ShizukuViewModel(context);
            }
            case 33: {
                Context context = appRef.host.context;
                return new StatusViewModel(context);
            }
            case 34: {
                Context context = appRef.host.context;
                return new ToolsViewModel(context);
            }
            case 35: {
                Context context = appRef.host.context;
                return new ShortcutViewModel(context);
            }
            case 36: {
                Context context = appRef.host.context;
                return new PackageViewModel(context);
            }
            case 37: {
                Context context = appRef.host.context;
                // Last valid id. Adding a type means adding a case before default, or get for that
                // id throws.
                return new WakeLockHost(context);
            }
            default: {
                // Any id outside 0 to 37 fails fast, and the error carries that id.
                throw new AssertionError(typeId);
            }
        }
    }
}
