/*
 * Maps each SDK level from 21 through 37 to a pair of hook lists and hands those lists out by
 * level. The seventeen pairs of list fields are filled into two HashMaps by one static
 * initializer, so both tables are complete before any lookup can run. The two public getters are
 * the only way in, and each returns either the stored list for a level or null. Within this class
 * nothing ever adds an element to any list, so every list stays empty unless a caller adds to a
 * list it got back.
 */
package github.daldetor.xposed.patchx;

import github.tornaco.android.thanos.services.xposed.IPackageLoaded;
import github.tornaco.android.thanos.services.xposed.ISystemServerLoaded;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the per-SDK hook lists for Xposed, looked up by SDK level.
 */
public final class XposedHookRegistry_PATCHX {

    /**
     * One pair of lists per SDK level from 21 to 37, each created empty. Field names and element
     * types are used as they stand.
     */
    private static final List<IPackageLoaded> sIXposedHookZygoteInits21 = new ArrayList<>();
    /**
     * Each level's load-package list sits beside its zygote-init list, and initXposedHookInfos
     * registers both under the same key, so the two maps always hold the same seventeen keys.
     */
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages21 = new ArrayList<>();

    private static final List<IPackageLoaded> sIXposedHookZygoteInits22 = new ArrayList<>();
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages22 = new ArrayList<>();

    private static final List<IPackageLoaded> sIXposedHookZygoteInits23 = new ArrayList<>();
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages23 = new ArrayList<>();

    private static final List<IPackageLoaded> sIXposedHookZygoteInits24 = new ArrayList<>();
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages24 = new ArrayList<>();

    private static final List<IPackageLoaded> sIXposedHookZygoteInits25 = new ArrayList<>();
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages25 = new ArrayList<>();

    private static final List<IPackageLoaded> sIXposedHookZygoteInits26 = new ArrayList<>();
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages26 = new ArrayList<>();

    private static final List<IPackageLoaded> sIXposedHookZygoteInits27 = new ArrayList<>();
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages27 = new ArrayList<>();

    private static final List<IPackageLoaded> sIXposedHookZygoteInits28 = new ArrayList<>();
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages28 = new ArrayList<>();

    private static final List<IPackageLoaded> sIXposedHookZygoteInits29 = new ArrayList<>();
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages29 = new ArrayList<>();

    private static final List<IPackageLoaded> sIXposedHookZygoteInits30 = new ArrayList<>();
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages30 = new ArrayList<>();

    private static final List<IPackageLoaded> sIXposedHookZygoteInits31 = new ArrayList<>();
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages31 = new ArrayList<>();

    private static final List<IPackageLoaded> sIXposedHookZygoteInits32 = new ArrayList<>();
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages32 = new ArrayList<>();

    private static final List<IPackageLoaded> sIXposedHookZygoteInits33 = new ArrayList<>();
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages33 = new ArrayList<>();

    private static final List<IPackageLoaded> sIXposedHookZygoteInits34 = new ArrayList<>();
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages34 = new ArrayList<>();

    private static final List<IPackageLoaded> sIXposedHookZygoteInits35 = new ArrayList<>();
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages35 = new ArrayList<>();

    private static final List<IPackageLoaded> sIXposedHookZygoteInits36 = new ArrayList<>();
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages36 = new ArrayList<>();

    private static final List<IPackageLoaded> sIXposedHookZygoteInits37 = new ArrayList<>();
    /**
     * Level 37 is the highest key registered, so a lookup for 38 or above finds no entry and
     * returns null rather than an empty list.
     */
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages37 = new ArrayList<>();

    /**
     * Keys are SDK levels, autoboxed from int by the lookups below.
     */
    private static final Map<Integer, List<IPackageLoaded>> sIXposedHookZygoteInitsMap = new HashMap<>();
    /**
     * Both maps are written only inside class initialization, and the JVM finishes that before any
     * other thread can use the class, so later unsynchronized reads see every entry.
     */
    private static final Map<Integer, List<ISystemServerLoaded>> sIXposedHookLoadPackageMap = new HashMap<>();


    static {
        // This block sits after all field declarations because static initializers run in textual
        // order; if the call ran earlier, the maps and lists would still be null and the first put
        // would throw a NullPointerException during class loading.
        initXposedHookInfos();
    }

    /**
     * Returns null for any sdk with no entry in the map, so callers must check before iterating.
     * The stored list itself is returned, not a copy, so changes to it show up in later lookups.
     */
    public static List<ISystemServerLoaded> getXposedHookLoadPackageForSdk(int sdk) {
        // The int is boxed to an Integer key, for example 30 becomes Integer 30, which finds the
        // list stored under 30; 20 or 38 has no key, so the result is null.
        return sIXposedHookLoadPackageMap.get(sdk);
    }

    /**
     * Same contract as above: null when sdk has no entry, otherwise the stored list itself.
     */
    public static List<IPackageLoaded> getXposedHookZygoteInitForSdk(int sdk) {
        // Lookups here work just like the load-package getter, so sdk 21 returns that level's
        // zygote-init list while 0 or a negative level returns null.
        return sIXposedHookZygoteInitsMap.get(sdk);
    }

    /**
     * This registry adds no hooks; it maps each level from 21 to 37 to its empty lists.
     */
    private static void initXposedHookInfos() {
        // Each call pairs a literal level with the field carrying the same number, so changing a
        // level means editing both the field name and this key, or the lookup hands back another
        // level's list.
        sIXposedHookZygoteInitsMap.put(21, sIXposedHookZygoteInits21);
        sIXposedHookLoadPackageMap.put(21, sIXposedHookLoadPackages21);
        sIXposedHookZygoteInitsMap.put(22, sIXposedHookZygoteInits22);
        sIXposedHookLoadPackageMap.put(22, sIXposedHookLoadPackages22);
        sIXposedHookZygoteInitsMap.put(23, sIXposedHookZygoteInits23);
        sIXposedHookLoadPackageMap.put(23, sIXposedHookLoadPackages23);
        sIXposedHookZygoteInitsMap.put(24, sIXposedHookZygoteInits24);
        sIXposedHookLoadPackageMap.put(24, sIXposedHookLoadPackages24);
        sIXposedHookZygoteInitsMap.put(25, sIXposedHookZygoteInits25);
        sIXposedHookLoadPackageMap.put(25, sIXposedHookLoadPackages25);
        sIXposedHookZygoteInitsMap.put(26, sIXposedHookZygoteInits26);
        sIXposedHookLoadPackageMap.put(26, sIXposedHookLoadPackages26);
        sIXposedHookZygoteInitsMap.put(27, sIXposedHookZygoteInits27);
        sIXposedHookLoadPackageMap.put(27, sIXposedHookLoadPackages27);
        sIXposedHookZygoteInitsMap.put(28, sIXposedHookZygoteInits28);
        sIXposedHookLoadPackageMap.put(28, sIXposedHookLoadPackages28);
        sIXposedHookZygoteInitsMap.put(29, sIXposedHookZygoteInits29);
        // Levels run one after another with no gaps, so every integer from 21 to 37 resolves to a
        // list in both maps.
        sIXposedHookLoadPackageMap.put(29, sIXposedHookLoadPackages29);
        sIXposedHookZygoteInitsMap.put(30, sIXposedHookZygoteInits30);
        sIXposedHookLoadPackageMap.put(30, sIXposedHookLoadPackages30);
        sIXposedHookZygoteInitsMap.put(31, sIXposedHookZygoteInits31);
        sIXposedHookLoadPackageMap.put(31, sIXposedHookLoadPackages31);
        sIXposedHookZygoteInitsMap.put(32, sIXposedHookZygoteInits32);
        sIXposedHookLoadPackageMap.put(32, sIXposedHookLoadPackages32);
        sIXposedHookZygoteInitsMap.put(33, sIXposedHookZygoteInits33);
        sIXposedHookLoadPackageMap.put(33, sIXposedHookLoadPackages33);
        sIXposedHookZygoteInitsMap.put(34, sIXposedHookZygoteInits34);
        sIXposedHookLoadPackageMap.put(34, sIXposedHookLoadPackages34);
        sIXposedHookZygoteInitsMap.put(35, sIXposedHookZygoteInits35);
        sIXposedHookLoadPackageMap.put(35, sIXposedHookLoadPackages35);
        sIXposedHookZygoteInitsMap.put(36, sIXposedHookZygoteInits36);
        sIXposedHookLoadPackageMap.put(36, sIXposedHookLoadPackages36);
        sIXposedHookZygoteInitsMap.put(37, sIXposedHookZygoteInits37);
        // Once this last pair is stored, both maps hold seventeen entries, and calling this method
        // again would only put the same lists back under the same keys.
        sIXposedHookLoadPackageMap.put(37, sIXposedHookLoadPackages37);
    }
}
