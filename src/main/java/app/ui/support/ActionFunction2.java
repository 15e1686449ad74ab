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
import github.tornaco.android.thanos.support.subscribe.LVLCheckActivity;
import github.tornaco.practice.honeycomb.locker.ui.verify.PatternSettingsActivity;
import github.tornaco.practice.honeycomb.locker.ui.verify.PinSettingsActivity;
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

    public ActionFunction2(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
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
                int i = LVLCheckActivity.FLAG;
                ((Activity) obj).finish();
                return unit;
            case 3:
                int i2 = LaunchOtherAppAskActivity.DEFAULT_VALUE;
                LaunchOtherAppAskActivity launchOtherAppAskActivity = (LaunchOtherAppAskActivity) obj;
                launchOtherAppAskActivity.startTarget();
                // prepareFinish must run before the result is set to RESULT_OK and the
                // activity finishes.
                ActivityUtils.prepareFinish(launchOtherAppAskActivity);
                launchOtherAppAskActivity.setResult(Activity.RESULT_OK);
                launchOtherAppAskActivity.finish();
                return unit;
            case 4:
                // LaunchOtherAppRuleActivity stands only as a name: int i3 = LaunchOtherAppRuleActivity.FLAG;
                ((Activity) obj).finish();
                return unit;
            // kind 5: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 6: built nowhere, out of the build (notes/unbuilt-cases)
            case 8:
                ((Provider2) ((Pair2) obj).getSecondValue()).invoke();
                return unit;
            // kind 9: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 11: built nowhere, out of the build (notes/unbuilt-cases)
            case 12:
                // NavEditActivity stands only as a name: int i5 = NavEditActivity.FLAG;
                ((Activity) obj).finish();
                return unit;
            // kind 13: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 14: built nowhere, out of the build (notes/unbuilt-cases)
            case 16:
                // OneKeyBoostSettingsActivity stands only as a name: int i8 = OneKeyBoostSettingsActivity.CONFIG_KEY;
                ((Activity) obj).finish();
                return unit;
            case 17:
                int i9 = OnlineProfileActivity.FLAG;
                ((OnlineProfileActivity) obj).finish();
                return unit;
            // kind 18: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 19: built nowhere, out of the build (notes/unbuilt-cases)
            case 20:
                int i10 = Ops2Activity.FLAG;
                ((Ops2Activity) obj).finish();
                return unit;
            // kind 21: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 22: built nowhere, out of the build (notes/unbuilt-cases)
            case 23:
                int i11 = PatternSettingsActivity.FLAG;
                ((PatternSettingsActivity) obj).finish();
                return unit;
            // kind 24: built nowhere, out of the build (notes/unbuilt-cases)
            case 25:
                int i12 = PinSettingsActivity.FLAG;
                ((PinSettingsActivity) obj).finish();
                return unit;
            // kind 26: built nowhere, out of the build (notes/unbuilt-cases)
            case 27:
                // PkgPickerActivity (daldetor.apps.thanox.picker): back finishes it without a result.
                ((Activity) obj).finish();
                return unit;
            case 28:
                ((Activity) obj).finish();
                return unit;
            // default (kinds 29 and up): built nowhere, out of the build (notes/unbuilt-cases)
            default:
                throw new IllegalStateException("ActionFunction2 kind " + this.actionId);
        }
    }
}
