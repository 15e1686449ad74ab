/*
 * Keeps one setting's value, default, origin and write id, with one counter shared by every record
 * in the process so that ids stay unique. A new setting is stamped through matches, and a setting
 * read from file keeps its stored id and pushes the counter past it. A copy takes every field as
 * it is.
 */
package app.ui.support;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One named setting of a {@link SettingsState2} store: its current value, the default value with the
 * package and tag that set it, and the id it is written under. SettingsState2 writes these fields to its
 * XML file and reads them back through the eight-argument constructor; the settings provider
 * (LineCache) reads {@link #value} from a copy.
 */
public class SettingRecord {
    /** Next id handed to a new or changed setting; kept above every id read back from a file. */
    private static final AtomicLong nextId = new AtomicLong();

    public final SettingsState2 owner;
    public String name;
    public String value;
    public String defaultValue;
    public String packageName;
    public String tag;
    public boolean defaultSysSet;
    public String id;

    /** A copy of {@code other}, as the store hands it out to readers. */
    public SettingRecord(SettingsState2 owner, SettingRecord other) {
        this.owner = owner;
        this.name = other.name;
        this.value = other.value;
        this.defaultValue = other.defaultValue;
        this.packageName = other.packageName;
        this.tag = other.tag;
        this.defaultSysSet = other.defaultSysSet;
        this.id = other.id;
    }

    /**
     * A new setting. With {@code makeDefault} the value also becomes the default. A null name is the
     * store's placeholder for "no such setting": it gets no id, so it is never written.
     */
    public SettingRecord(SettingsState2 owner, String name, String value, boolean makeDefault, String packageName, String tag) {
        this.owner = owner;
        this.name = name;
        // Skipped for the placeholder, so its value, default and id all stay null.
        if (name != null) {
            matches(value, packageName, tag, makeDefault);
        }
    }

    /** A setting read back from the store's file. */
    public SettingRecord(SettingsState2 owner, String name, String value, String defaultValue, String packageName,
                         String tag, boolean defaultSysSet, String id) {
        this.owner = owner;
        this.name = name;
        this.value = value;
        this.defaultValue = defaultValue;
        this.packageName = packageName;
        this.tag = tag;
        this.defaultSysSet = defaultSysSet;
        this.id = id;
        try {
            long readId = Long.parseLong(id);
            // accumulateAndGet with max only ever raises the counter. Reading ids 7 and then 3
            // leaves it at 8, so the next changed setting gets id 8 and no id that was read is
            // reused.
            nextId.accumulateAndGet(readId + 1, Math::max);
        } catch (NumberFormatException ignored) {
            // A non-numeric id is kept as it is and does not move the counter.
        }
    }

    /**
     * Applies a new value from {@code packageName}/{@code tag} (with {@code makeDefault}, as the default
     * too). Returns false when the stored setting already holds exactly these values, so nothing changes
     * and the store does not rewrite its file; otherwise the setting takes the values and a new id and
     * true is returned.
     */
    public boolean matches(String value, String packageName, String tag, boolean makeDefault) {
        // Without makeDefault the old default is carried over, so a plain set leaves the default
        // as it was.
        String newDefault = makeDefault ? value : defaultValue;
        if (Objects.equals(value, this.value) && Objects.equals(newDefault, this.defaultValue)
                && Objects.equals(packageName, this.packageName) && Objects.equals(tag, this.tag) && this.id != null) {
            return false;
        }
        this.value = value;
        this.defaultValue = newDefault;
        this.packageName = packageName;
        this.tag = tag;
        // getAndIncrement hands out the current count and moves it on, so two changes in a row get
        // ids n and n+1.
        this.id = String.valueOf(nextId.getAndIncrement());
        return true;
    }
}
