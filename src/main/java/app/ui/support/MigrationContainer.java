/*
 * Holds schema migrations indexed first by start version and then by end version in a sorted map,
 * and logs a warning when one migration replaces another.
 */
package app.ui.support;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.TreeMap;

public final class MigrationContainer {
    public final LinkedHashMap migrations;

    public MigrationContainer(MigrationSet source) {
        // Starts from a copy of the source's migrations made by ListFactory.copyOf.
        migrations = ListFactory.copyOf(source.migrations);
    }

    public void addMigration(SchemaMigration migration) {
        ParameterChecks.checkNotNull(migration, "migration");
        int startVersion = migration.startVersion;
        int endVersion = migration.endVersion;
        LinkedHashMap linkedHashMap = this.migrations;
        // Keys are the boxed start version, and each inner TreeMap keeps its end versions sorted
        // in ascending order.
        TreeMap treeMap = (TreeMap)linkedHashMap.get(startVersion);
        if (treeMap == null) {
            treeMap = new TreeMap();
            linkedHashMap.put(startVersion, treeMap);
        }
        // Adding the same start/end pair twice, for example 3 to 4, logs a warning, and the later
        // migration replaces the earlier one.
        if (treeMap.containsKey(endVersion)) {
            Log.w("ROOM", "Overriding migration " + treeMap.get(endVersion) + " with " + migration);
        }
        treeMap.put(endVersion, migration);
    }

    public MigrationContainer() {
        migrations = new LinkedHashMap();
    }
}
