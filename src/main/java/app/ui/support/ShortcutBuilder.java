/*
 * Collects the parts of a launcher shortcut in public fields and turns them into a ShortcutInfo in
 * one call. build always sets the id, short label and intents, then adds each optional field that
 * is set. By platform level it also decides whether persons and the locus id go on the
 * ShortcutInfo or into its extras. The context and id go to the platform builder first.
 */
package app.ui.support;

import android.app.Person;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Set;

/**
 * A shortcut being put together (the fields ShortcutHelper, DialogClickHandler and
 * SwitchDispatcher fill) and turned into a platform ShortcutInfo by build. Callers check the label
 * and intents before building.
 */
public final class ShortcutBuilder {
    public Context context;
    public String id;
    public CharSequence shortLabel;
    public CharSequence longLabel;
    public CharSequence disabledMessage;
    public IconCompat icon;
    public Intent[] intents;
    public ComponentName activity;
    public Set<String> categories;
    public PersonInfo[] persons;
    public LocusIdWrapper locusId;
    public int rank;
    public PersistableBundle extras;

    /**
     * From Android 10 persons and the locus id go to the ShortcutInfo itself; before that they are
     * kept in the extras under the keys ShortcutHelper reads back ("extraPersonCount",
     * "extraPerson_1".., "extraLocusId").
     */
    public ShortcutInfo build() {
        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, id)
                .setShortLabel(shortLabel)
                .setIntents(intents);
        if (icon != null) {
            builder.setIcon(icon.toIcon(context));
        }
        // TextUtils.isEmpty is true for both null and an empty string, so an empty long label or
        // disabled message is simply not set.
        if (!TextUtils.isEmpty(longLabel)) {
            builder.setLongLabel(longLabel);
        }
        if (!TextUtils.isEmpty(disabledMessage)) {
            builder.setDisabledMessage(disabledMessage);
        }
        if (activity != null) {
            builder.setActivity(activity);
        }
        if (categories != null) {
            builder.setCategories(categories);
        }
        // Rank is always set; a rank never assigned gives 0.
        builder.setRank(rank);
        if (extras != null) {
            builder.setExtras(extras);
        }
        // Build.VERSION_CODES.Q is Android 10, the first level whose ShortcutInfo.Builder has
        // setPersons and setLocusId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (persons != null && persons.length > 0) {
                Person[] platformPersons = new Person[persons.length];
                for (int i = 0; i < persons.length; i++) {
                    PersonInfo p = persons[i];
                    // Each PersonInfo becomes a platform Person carrying the same five values, and
                    // the array keeps the input order.
                    platformPersons[i] = new Person.Builder().setName(p.name).setUri(p.uri).setKey(p.key)
                            .setBot(p.isBot).setImportant(p.isImportant).build();
                }
                builder.setPersons(platformPersons);
            }
            if (locusId != null) {
                builder.setLocusId(new LocusId(locusId.id));
            }
        } else {
            // The extras are copied, so the added keys leave the caller's bundle unchanged. With
            // no extras a new bundle is used, so on these levels the shortcut always gets extras.
            PersistableBundle legacy = extras == null ? new PersistableBundle() : new PersistableBundle(extras);
            if (persons != null && persons.length > 0) {
                legacy.putInt("extraPersonCount", persons.length);
                for (int i = 0; i < persons.length; i++) {
                    PersonInfo p = persons[i];
                    PersistableBundle bundle = new PersistableBundle();
                    bundle.putString("name", p.name);
                    bundle.putString("uri", p.uri);
                    bundle.putString("key", p.key);
                    bundle.putBoolean("isBot", p.isBot);
                    bundle.putBoolean("isImportant", p.isImportant);
                    // Persons are numbered from 1: three persons go under extraPerson_1,
                    // extraPerson_2 and extraPerson_3, with extraPersonCount 3.
                    legacy.putPersistableBundle("extraPerson_" + (i + 1), bundle);
                }
            }
            if (locusId != null) {
                legacy.putString("extraLocusId", locusId.id);
            }
            // Replaces the extras set earlier with this copy, which holds them plus the person and
            // locus keys.
            builder.setExtras(legacy);
        }
        return builder.build();
    }
}
