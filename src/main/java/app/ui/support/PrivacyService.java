/*
 * Persists privacy settings in string maps under the system user's data directory. Templates are
 * stored as JSON keyed by id, template selections are keyed by package name, and sensor-off
 * settings are keyed by package and user. Each method opens its map by path at the moment of the
 * call instead of holding it. The sensor-off and privacy switches are written to the server's
 * feature settings, and the sensor-off switch is read from there through flag().
 */
package app.ui.support;

import android.os.UserHandle;

import github.tornaco.android.thanos.core.ThanosFeature;
import github.tornaco.android.thanos.core.persist.RepoFactory;
import github.tornaco.android.thanos.core.persist.StringMapRepo;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.secure.PrivacyCheatRecord;
import github.tornaco.android.thanos.core.secure.field.Fields;
import github.tornaco.android.thanos.core.util.GsonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The system-side privacy service (PrivacyManagerBinder forwards to it): the fields templates
 * (profiles of replaced device values) the user creates, which template each package gets, the
 * per-package sensor-off setting (0 default, 1 always, 2 on start: the app's sensor_off_options),
 * and the privacy / sensor-off switches (FeatureKeys flags).
 * Templates are kept as Gson JSON by id, selections by package name, in the system user's data dir.
 */
public final class PrivacyService extends PlaybackState {
    /**
     * Values of a template handed out to a package. Nothing in this tree hands values out (the
     * hooks that would stand nowhere), so this stays empty.
     */
    public final List<PrivacyCheatRecord> cheatRecords = new CopyOnWriteArrayList<>();

    public PrivacyService(StartGuard server) {
        super(server);
    }

    private static StringMapRepo repo(String name) {
        // Every map lives in the system user's base directory, whatever the caller's user. Users
        // are told apart only by the key, which the sensor-off keys do and the selection keys do
        // not.
        return RepoFactory.get().getOrCreateStringMapRepo(new File(DataDirs.getBaseDir(UserHandle.USER_SYSTEM), name).getPath());
    }

    private static StringMapRepo profiles() {
        return repo("fields_profiles.xml");
    }

    private static StringMapRepo selections() {
        return repo("fields_profile_selections.xml");
    }

    private boolean flag(ThanosFeature feature) {
        // Reads the stored boolean and falls back to the feature's own default. That default must
        // be a Boolean, or the cast fails.
        return this.server.featureSettings.preferences.getBoolean(feature.getKey(), (Boolean) feature.getDefaultValue());
    }

    // ---- fields templates ----

    /** False for a template without an id (the "not set" entry the app lists first). */
    public boolean addOrUpdateFieldsProfile(Fields fields) {
        // A null fields object is rejected the same way as a missing id.
        if (fields == null || fields.getId() == null) {
            return false;
        }
        // The template is keyed by its id, so adding one with an id already present replaces the
        // stored template.
        profiles().put(fields.getId(), GsonUtils.GSON.toJson(fields));
        return true;
    }

    /** Removes the template and every package's selection of it. */
    public void deleteFieldsProfileById(String id) {
        if (id == null) {
            return;
        }
        profiles().remove(id);
        StringMapRepo selections = selections();
        // Loops over a copy of the keys, so removing entries does not change the set being walked.
        for (String pkg : new ArrayList<>(selections.keySet())) {
            if (id.equals(selections.get(pkg))) {
                selections.remove(pkg);
            }
        }
    }

    /** Every template, oldest first. */
    public List<Fields> getAllFieldsProfiles() {
        List<Fields> all = new ArrayList<>();
        for (String json : profiles().values()) {
            all.add(GsonUtils.GSON.fromJson(json, Fields.class));
        }
        // Sorted by createAt ascending: templates created at 5 and 2 come back in the order 2, 5.
        // List.sort is stable, so templates with equal times keep the map's order.
        all.sort((a, b) -> Long.compare(a.getCreateAt(), b.getCreateAt()));
        return all;
    }

    private Fields getFieldsProfileById(String id) {
        // A null id skips the lookup. An id with no stored JSON, such as a deleted template's id,
        // also gives null.
        String json = id == null ? null : profiles().get(id);
        return json == null ? null : GsonUtils.GSON.fromJson(json, Fields.class);
    }

    /**
     * The template selected for the package, or null when none is. The same template answers
     * for every op (the app asks with -1).
     */
    public Fields getSelectedFieldsProfileForPackage(String packageName, int op) {
        // A package with no selection gives a null id, which the lookup turns into null.
        return getFieldsProfileById(selections().get(packageName));
    }

    /** A null id clears the package's selection. */
    public void selectFieldsProfileForPackage(String packageName, String profileId) {
        if (profileId == null) {
            selections().remove(packageName);
        } else {
            selections().put(packageName, profileId);
        }
    }

    /** How many packages have the template selected. */
    public int getUsageForFieldsProfile(String profileId) {
        int count = 0;
        // Counts the stored selections equal to the id, so three packages selecting "x" give 3. A
        // null id matches none, because selectFieldsProfileForPackage never stores null.
        for (String selected : selections().values()) {
            if (Objects.equals(selected, profileId)) {
                count++;
            }
        }
        return count;
    }

    public List<PrivacyCheatRecord> getPrivacyCheatRecords() {
        // The caller gets a copy, so it cannot add to or remove from the service's list.
        return new ArrayList<>(this.cheatRecords);
    }

    // ---- sensor off, switches ----

    public int getSensorOffSettingsForPackage(Pkg pkg) {
        // The key joins the package and user: package a.b for user 10 gives "a.b-10". A missing
        // entry gives 0, the default option.
        String value = repo("sensor_off_settings.xml").get(pkg.getPkgName() + "-" + pkg.getUserId());
        // setSensorOffSettingsForPackage writes the value with String.valueOf, and parseInt reads
        // that back.
        return value == null ? 0 : Integer.parseInt(value);
    }

    public void setSensorOffSettingsForPackage(Pkg pkg, int setting) {
        // Overwrites any earlier setting for the same package and user; the value is not checked
        // against the 0 to 2 range.
        repo("sensor_off_settings.xml").put(pkg.getPkgName() + "-" + pkg.getUserId(), String.valueOf(setting));
    }

    public boolean isSensorOffEnabled() {
        return flag(FeatureKeys.sensorOffEnabled);
    }

    public void setSensorOffEnabled(boolean enable) {
        // Writes the same key that flag() reads for isSensorOffEnabled.
        this.server.featureSettings.putBoolean(FeatureKeys.sensorOffEnabled.getKey(), enable);
    }

    public void setPrivacyEnabled(boolean enable) {
        this.server.featureSettings.putBoolean(FeatureKeys.privacyEnabled.getKey(), enable);
    }
}
