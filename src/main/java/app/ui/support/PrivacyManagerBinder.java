/*
 * Exposes PrivacyService over binder. Each stub method passes its arguments unchanged to the
 * service method of the same name and returns its result. The binder adds no checks of its own, so
 * every rule on templates, selections, sensor-off settings and switches lives in the service.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.secure.IPrivacyManager;
import github.tornaco.android.thanos.core.secure.PrivacyCheatRecord;
import github.tornaco.android.thanos.core.secure.field.Fields;

import java.util.List;

/** Binder stub that forwards each privacy manager call to one PrivacyService. */
public final class PrivacyManagerBinder extends IPrivacyManager.Stub {
    public final PrivacyService service;

    public PrivacyManagerBinder(PrivacyService service) {
        this.service = service;
    }

    @Override
    public boolean addOrUpdateFieldsProfile(Fields fields) {
        return this.service.addOrUpdateFieldsProfile(fields);
    }

    @Override
    public void deleteFieldsProfileById(String id) {
        this.service.deleteFieldsProfileById(id);
    }

    @Override
    public List<Fields> getAllFieldsProfiles() {
        // Returns the service's list as it is; the service builds a new list, sorted oldest first,
        // on each call.
        return this.service.getAllFieldsProfiles();
    }

    @Override
    public List<PrivacyCheatRecord> getPrivacyCheatRecords() {
        // The service hands back a fresh copy of its records, so changes made to the returned list
        // never reach the service's own list.
        return this.service.getPrivacyCheatRecords();
    }

    @Override
    public Fields getSelectedFieldsProfileForPackage(String packageName, int op) {
        // op is passed through, but the service ignores it and answers with the same template for
        // every op.
        return this.service.getSelectedFieldsProfileForPackage(packageName, op);
    }

    @Override
    public void selectFieldsProfileForPackage(String packageName, String profileId) {
        // A null profileId clears the package's selection instead of storing null.
        this.service.selectFieldsProfileForPackage(packageName, profileId);
    }

    @Override
    public int getUsageForFieldsProfile(String profileId) {
        return this.service.getUsageForFieldsProfile(profileId);
    }

    @Override
    public int getSensorOffSettingsForPackage(Pkg pkg) {
        // Returns 0 when nothing is stored for that package and user.
        return this.service.getSensorOffSettingsForPackage(pkg);
    }

    @Override
    public void setSensorOffSettingsForPackage(Pkg pkg, int setting) {
        this.service.setSensorOffSettingsForPackage(pkg, setting);
    }

    @Override
    public boolean isSensorOffEnabled() {
        return this.service.isSensorOffEnabled();
    }

    @Override
    public void setSensorOffEnabled(boolean enable) {
        this.service.setSensorOffEnabled(enable);
    }

    @Override
    public void setPrivacyEnabled(boolean enable) {
        this.service.setPrivacyEnabled(enable);
    }
}
