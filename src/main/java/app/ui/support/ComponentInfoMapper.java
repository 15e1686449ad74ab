/*
 * Maps Android component info objects for activities, services and content providers to Thanos
 * ComponentInfo values for one user, as a Function usable in a stream map. The constructor fixes
 * the state provider, user, package manager and mapper type. Each apply call then dispatches on
 * mapperType: activities and services go to ComponentInfoConverter, and provider entries are built
 * inline from the same state provider and package manager.
 */
package app.ui.support;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;

import github.tornaco.android.thanos.core.pm.ComponentInfo;
import github.tornaco.android.thanos.core.util.PkgUtils;

import java.util.function.Function;

// Converts package component infos into ComponentInfo; mapperType selects the kind of component handled.
public final class ComponentInfoMapper implements Function {

    /**
     * Picks the conversion in apply: 0, 2, 4 and any unlisted value treat the input as
     * ActivityInfo, 1 and 5 as ServiceInfo, and 3 as ProviderInfo.
     */
    public final int mapperType;
    public final int userId;
    public final ApplicationStateProvider stateProvider;
    public final PackageManager packageManager;

    /**
     * The argument order differs from the field order: the second argument is the user id and the
     * last is the mapper type, so new ComponentInfoMapper(p, 10, pm, 3) maps providers for user
     * 10.
     */
    public ComponentInfoMapper(ApplicationStateProvider applicationStateProvider, int i, PackageManager packageManager, int i2) {
        this.mapperType = i2;
        this.stateProvider = applicationStateProvider;
        this.userId = i;
        this.packageManager = packageManager;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The cast in each branch throws ClassCastException when the element's runtime type does
        // not match mapperType.
        switch (this.mapperType) {
            case 0:
                return ComponentInfoConverter.convertActivity(this.userId, this.packageManager, this.stateProvider, (ActivityInfo) obj);
            case 1:
                return ComponentInfoConverter.convertService(this.userId, this.packageManager, this.stateProvider, (ServiceInfo) obj);
            case 2:
                return ComponentInfoConverter.convertActivity(this.userId, this.packageManager, this.stateProvider, (ActivityInfo) obj);
            case 3:
                ProviderInfo info = (ProviderInfo) obj;
                ApplicationStateProvider applicationStateProvider = this.stateProvider;
                PackageManager pm = this.packageManager;
                ComponentInfo.ComponentInfoBuilder builder = ComponentInfo.builder().name(info.name)
                        .componentName(PkgUtils.getComponentName(info));
                ComponentName componentName = PkgUtils.getComponentName(info);
                int i = this.userId;
                // The disabled-by-Thanox flag and the enabled setting are both queried for the
                // same user and the component name taken from the provider.
                ComponentInfo build = builder.isDisabledByThanox(applicationStateProvider.isComponentDisabledByThanox(i, componentName))
                        .label(info.loadLabel(pm).toString())
                        .enableSetting(applicationStateProvider.getComponentEnabledSetting(i, PkgUtils.getComponentName(info)))
                        .build();
                return build;
            case 4:
                return ComponentInfoConverter.convertActivity(this.userId, this.packageManager, this.stateProvider, (ActivityInfo) obj);
            case 5:
                return ComponentInfoConverter.convertService(this.userId, this.packageManager, this.stateProvider, (ServiceInfo) obj);
            default:
                return ComponentInfoConverter.convertActivity(this.userId, this.packageManager, this.stateProvider, (ActivityInfo) obj);
        }
    }
}
