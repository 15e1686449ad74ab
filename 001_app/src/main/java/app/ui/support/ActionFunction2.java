package app.ui.support;

import androidx.lifecycle.ViewModelKt;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import github.tornaco.android.thanos.core.ServicesKt;
import github.tornaco.android.thanos.core.app.AppResources;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.infinite.IEnableCallback;
import github.tornaco.android.thanos.core.app.infinite.IRemovePackageCallback;
import github.tornaco.android.thanox.module.notification.recorder.ui.NotificationRecordActivity;
import github.tornaco.practice.honeycomb.locker.ui.verify.PatternSettingsActivity;
import github.tornaco.practice.honeycomb.locker.ui.verify.PinSettingsActivity;
import github.daldetor.thanos.android.module.profile.LogActivity;
import github.daldetor.thanos.android.module.profile.engine.NewRegularIntervalActivity;
import github.tornaco.thanos.android.module.profile.online.OnlineProfileActivity;
import github.tornaco.thanos.android.ops2.byop.Ops2Activity;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import java.util.Iterator;

import now.fortuitous.thanos.launchother.LaunchOtherAppAskActivity;


/**
 * The action id selects one zero-argument action on the target. Most actions return the shared
 * unit value, and some build and return an object. The target must have the type that the id casts
 * it to. Screens that stand only as a name (no class in this tree) are finished as plain Activities.
 */
public final class ActionFunction2 implements Provider2 {
    public final int actionId;
    public final Object target;

    public ActionFunction2(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // app.ui.support.Provider2
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (this.actionId) {
            case 0:
                IRemovePackageCallback iRemovePackageCallback = (IRemovePackageCallback) obj;
                // The callback may be null, in which case nothing is reported.
                if (iRemovePackageCallback != null) {
                    iRemovePackageCallback.onSuccess();
                }
                return unit;
            case 1:
                IEnableCallback iEnableCallback = (IEnableCallback) obj;
                if (iEnableCallback != null) {
                    // Reports the failure to the enable callback with code 0.
                    iEnableCallback.onError("Fail create user profile.", 0);
                }
                return unit;
            case 2:
                // LVLCheckActivity stands only as a name: int i = LVLCheckActivity.FLAG;
                ((Activity) obj).finish();
                return unit;
            case 3:
                int i2 = LaunchOtherAppAskActivity.DEFAULT_VALUE;
                LaunchOtherAppAskActivity launchOtherAppAskActivity = (LaunchOtherAppAskActivity) obj;
                // prepareFinish must run before the result is set to -1 (RESULT_OK) and the
                // activity finishes.
                ActivityUtils.prepareFinish(launchOtherAppAskActivity);
                launchOtherAppAskActivity.setResult(-1);
                launchOtherAppAskActivity.finish();
                return unit;
            case 4:
                // LaunchOtherAppRuleActivity stands only as a name: int i3 = LaunchOtherAppRuleActivity.FLAG;
                ((Activity) obj).finish();
                return unit;
            case 5:
                AppLogger.logInfo("LiveDanmu onEmpty");
                DanmuView danmuView = (DanmuView) obj;
                // The view is removed only while it is both marked added and attached. The flag is
                // cleared first, so a removal that throws, which is only logged, still leaves the
                // view marked not added.
                if (danmuView.added && danmuView.isAttachedToWindow()) {
                    AppLogger.logInfo("LiveDanmu detach");
                    try {
                        danmuView.added = false;
                        danmuView.windowManager.removeViewImmediate(danmuView);
                    } catch (Throwable th) {
                        AppLogger.logError("LiveDanmu, fail detach: ", th);
                    }
                }
                return unit;
            case 6:
                int i4 = LogActivity.ZERO;
                ((LogActivity) obj).finish();
                return unit;
            case 7:
                MainViewModel mainViewModel = (MainViewModel) obj;
                // The startup coroutine runs in the view model's own scope.
                Coroutines.launch(ViewModelKt.getViewModelScope(mainViewModel), null, null, new StartupCoroutine(mainViewModel, null), 3);
                return unit;
            case 8:
                ((Provider2) ((Pair2) obj).getSecondValue()).invoke();
                return unit;
            case 9:
                ((ActionHolder) obj).action.invoke();
                return unit;
            // kind 10: library-internal, out of the build (notes/library-cases)
            case 11:
                return new NamedArgument((String) obj);
            case 12:
                // NavEditActivity stands only as a name: int i5 = NavEditActivity.FLAG;
                ((Activity) obj).finish();
                return unit;
            case 13:
                PrefsResetHolder prefsResetHolder = (PrefsResetHolder) obj;
                Context context = prefsResetHolder.context;
                Checks.requireParameter(context, "context");
                SharedPreferences sharedPreferences = context.getSharedPreferences(android.preference.PreferenceManager.getDefaultSharedPreferencesName(context), 0);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.remove("NAV_GROUP_ORDER");
                edit.remove("NAV_SECTION_ORDER");
                // Matching keys are collected from the getAll snapshot first, then removed through
                // the editor.
                Iterable<String> iterable = (Iterable) sharedPreferences.getAll().keySet();
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    String it = (String) obj2;
                    Checks.requireNotNull(it);
                    if (kotlin.text.StringsKt.startsWith(it, "NAV_FEATURE_ORDER_", false)) {
                        arrayList.add(obj2);
                    }
                }
                Iterator<String> it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    edit.remove(it2.next());
                }
                // apply writes asynchronously, so onReset runs before the removal is persisted to
                // disk.
                edit.apply();
                prefsResetHolder.onReset();
                return unit;
            case 14:
                int i6 = NewRegularIntervalActivity.ZERO;
                ((NewRegularIntervalActivity) obj).finish();
                return unit;
            case 15:
                int i7 = NotificationRecordActivity.EXTRA_ID;
                NotificationRecordActivity notificationRecordActivity = (NotificationRecordActivity) obj;
                return new RecordViewModelFactory(notificationRecordActivity, notificationRecordActivity);
            case 16:
                // OneKeyBoostSettingsActivity stands only as a name: int i8 = OneKeyBoostSettingsActivity.CONFIG_KEY;
                ((Activity) obj).finish();
                return unit;
            case 17:
                int i9 = OnlineProfileActivity.FLAG;
                ((OnlineProfileActivity) obj).finish();
                return unit;
            case 18:
                Context context2 = ((ProfileRepoProvider) obj).context;
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                // The client logs at level 3. The API targets api.github.com with a JSON
                // converter.
                LoggingInterceptor loggingInterceptor = new LoggingInterceptor(3);
                clientBuilder.interceptors().add(loggingInterceptor);
                OkHttpClient httpClient = new OkHttpClient(clientBuilder);
                Retrofit.Builder apiBuilder = new Retrofit.Builder();
                apiBuilder.baseUrl("https://api.github.com");
                apiBuilder.addConverterFactory(GsonConverterFactory.create());
                CallAdapterFactory callAdapterFactory = new CallAdapterFactory(1);
                ((ArrayList) apiBuilder.callAdapterFactories()).add(callAdapterFactory);
                apiBuilder.client(httpClient);
                Object api = apiBuilder.build().create(ProfileRepoApi.class);
                // The created proxy must not be null.
                Checks.requireResult(api, "create(...)");
                return (ProfileRepoApi) api;
            case 19:
                return new AppResources(((OpNotifier) obj).context, "github.tornaco.android.thanos");
            case 20:
                int i10 = Ops2Activity.FLAG;
                ((Ops2Activity) obj).finish();
                return unit;
            case 21:
                return ServicesKt.getAppOpsManager(((ContextHolder) obj).getContext());
            case 22:
                return ThanosManager.from(((AppListViewModel3) obj).context).getOpsManager();
            case 23:
                int i11 = PatternSettingsActivity.FLAG;
                ((PatternSettingsActivity) obj).finish();
                return unit;
            case 24:
                return ThanosManager.from(((StorageViewModel) obj).context);
            case 25:
                int i12 = PinSettingsActivity.FLAG;
                ((PinSettingsActivity) obj).finish();
                return unit;
            case 26:
                return ThanosManager.from(((AppStateViewModel) obj).context);
            case 27:
                // PkgPickerActivity stands only as a name: int i13 = PkgPickerActivity.FLAG;
                ((Activity) obj).finish();
                return unit;
            case 28:
                ((Activity) obj).finish();
                return unit;
            default:
                ((ViewState) obj).render();
                return unit;
        }
    }
}
