/*
 * Keeps two lists of hook objects for each Android SDK level from 21 to 37, one typed
 * ISystemServerLoaded and one typed IPackageLoaded, and serves them through two lookups keyed by
 * that level. All state is static and is built once in the static initializer. That initializer
 * creates every empty list and both maps, then fills the lists, then links each list into its map.
 * Only levels 30 through 37 get entries: an ActivityStartHookRegistry in both lists of each level,
 * plus a NoopRegistry appended to both level 30 lists.
 */
package github.daldetor.xposed.patchx30;

import github.tornaco.android.thanos.services.xposed.IPackageLoaded;
import github.tornaco.android.thanos.services.xposed.ISystemServerLoaded;
import github.tornaco.android.thanos.services.xposed.hooks.r.ActivityStartHookRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.r.NoopRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.support.CodeUtils;

/**
 * Has only static members, so all of its data exists once class initialization finishes. A failure
 * during that setup leaves the class unusable.
 */
public final class XposedHookRegistry_PATCHX30 {
    /**
     * Each sIXposedHookLoadPackagesNN holds ISystemServerLoaded objects for SDK level NN and is
     * the list that getXposedHookLoadPackageForSdk returns for that level.
     */
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages21;
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages22;
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages23;
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages24;
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages25;
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages26;
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages27;
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages28;
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages29;
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages30;
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages31;
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages32;
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages33;
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages34;
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages35;
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages36;
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages37;
    /**
     * Each sIXposedHookZygoteInitsNN holds IPackageLoaded objects for SDK level NN and backs
     * getXposedHookZygoteInitForSdk, whatever the field name suggests about its element type.
     */
    private static final List<IPackageLoaded> sIXposedHookZygoteInits21;
    private static final List<IPackageLoaded> sIXposedHookZygoteInits22;
    private static final List<IPackageLoaded> sIXposedHookZygoteInits23;
    private static final List<IPackageLoaded> sIXposedHookZygoteInits24;
    private static final List<IPackageLoaded> sIXposedHookZygoteInits25;
    private static final List<IPackageLoaded> sIXposedHookZygoteInits26;
    private static final List<IPackageLoaded> sIXposedHookZygoteInits27;
    private static final List<IPackageLoaded> sIXposedHookZygoteInits28;
    private static final List<IPackageLoaded> sIXposedHookZygoteInits29;
    private static final List<IPackageLoaded> sIXposedHookZygoteInits30;
    private static final List<IPackageLoaded> sIXposedHookZygoteInits31;
    private static final List<IPackageLoaded> sIXposedHookZygoteInits32;
    private static final List<IPackageLoaded> sIXposedHookZygoteInits33;
    private static final List<IPackageLoaded> sIXposedHookZygoteInits34;
    private static final List<IPackageLoaded> sIXposedHookZygoteInits35;
    private static final List<IPackageLoaded> sIXposedHookZygoteInits36;
    private static final List<IPackageLoaded> sIXposedHookZygoteInits37;
    /**
     * Maps an SDK level to its IPackageLoaded list. Keys 21 to 29 are put directly. For 30 to 37,
     * the only call given those lists together with this map is CodeUtils.putAndReturn.
     */
    private static final Map<Integer, List<IPackageLoaded>> sIXposedHookZygoteInitsMap;
    /**
     * Maps an SDK level to its ISystemServerLoaded list. For 30 to 37 the key used is the value
     * CodeUtils.putAndReturn returns, not a literal.
     */
    private static final Map<Integer, List<ISystemServerLoaded>> sIXposedHookLoadPackageMap;

    static {
        // The lists must exist before initXposedHookInfos runs, because it adds to them through
        // these final fields. Moving that call above these assignments would make each add throw
        // NullPointerException, which the surrounding try blocks would rethrow wrapped.
        sIXposedHookLoadPackages21 = new ArrayList<ISystemServerLoaded>();
        sIXposedHookLoadPackages22 = new ArrayList<ISystemServerLoaded>();
        sIXposedHookLoadPackages23 = new ArrayList<ISystemServerLoaded>();
        sIXposedHookLoadPackages24 = new ArrayList<ISystemServerLoaded>();
        sIXposedHookLoadPackages25 = new ArrayList<ISystemServerLoaded>();
        sIXposedHookLoadPackages26 = new ArrayList<ISystemServerLoaded>();
        sIXposedHookLoadPackages27 = new ArrayList<ISystemServerLoaded>();
        sIXposedHookLoadPackages28 = new ArrayList<ISystemServerLoaded>();
        sIXposedHookLoadPackages29 = new ArrayList<ISystemServerLoaded>();
        sIXposedHookLoadPackages30 = new ArrayList<ISystemServerLoaded>();
        sIXposedHookLoadPackages31 = new ArrayList<ISystemServerLoaded>();
        sIXposedHookLoadPackages32 = new ArrayList<ISystemServerLoaded>();
        sIXposedHookLoadPackages33 = new ArrayList<ISystemServerLoaded>();
        sIXposedHookLoadPackages34 = new ArrayList<ISystemServerLoaded>();
        sIXposedHookLoadPackages35 = new ArrayList<ISystemServerLoaded>();
        sIXposedHookLoadPackages36 = new ArrayList<ISystemServerLoaded>();
        sIXposedHookLoadPackages37 = new ArrayList<ISystemServerLoaded>();
        sIXposedHookZygoteInits21 = new ArrayList<IPackageLoaded>();
        sIXposedHookZygoteInits22 = new ArrayList<IPackageLoaded>();
        sIXposedHookZygoteInits23 = new ArrayList<IPackageLoaded>();
        sIXposedHookZygoteInits24 = new ArrayList<IPackageLoaded>();
        sIXposedHookZygoteInits25 = new ArrayList<IPackageLoaded>();
        sIXposedHookZygoteInits26 = new ArrayList<IPackageLoaded>();
        sIXposedHookZygoteInits27 = new ArrayList<IPackageLoaded>();
        sIXposedHookZygoteInits28 = new ArrayList<IPackageLoaded>();
        sIXposedHookZygoteInits29 = new ArrayList<IPackageLoaded>();
        sIXposedHookZygoteInits30 = new ArrayList<IPackageLoaded>();
        sIXposedHookZygoteInits31 = new ArrayList<IPackageLoaded>();
        sIXposedHookZygoteInits32 = new ArrayList<IPackageLoaded>();
        sIXposedHookZygoteInits33 = new ArrayList<IPackageLoaded>();
        sIXposedHookZygoteInits34 = new ArrayList<IPackageLoaded>();
        sIXposedHookZygoteInits35 = new ArrayList<IPackageLoaded>();
        sIXposedHookZygoteInits36 = new ArrayList<IPackageLoaded>();
        sIXposedHookZygoteInits37 = new ArrayList<IPackageLoaded>();
        // Both maps are plain HashMaps written only during static initialization. The JVM
        // completes class initialization before other threads can use the class, so readers see
        // them fully filled.
        sIXposedHookZygoteInitsMap = new HashMap<Integer, List<IPackageLoaded>>();
        sIXposedHookLoadPackageMap = new HashMap<Integer, List<ISystemServerLoaded>>();
        // Runs last, so every list and map is already assigned. Any exception escaping it leaves
        // the static initializer as an ExceptionInInitializerError, and later uses of the class
        // fail.
        XposedHookRegistry_PATCHX30.initXposedHookInfos();
    }

    /**
     * Boxes androidVersion into the map key and returns the stored ISystemServerLoaded list.
     * Levels 21 to 29 give an empty list, while a level never put, such as 20 or 38, gives null
     * from HashMap.get, so callers must check. The caller receives the stored list itself, so
     * changes it makes appear in every later lookup.
     */
    public static List<ISystemServerLoaded> getXposedHookLoadPackageForSdk(final int androidVersion) {
        return XposedHookRegistry_PATCHX30.sIXposedHookLoadPackageMap.get(androidVersion);
    }

    /**
     * Same lookup against the IPackageLoaded map: 21 to 29 give empty lists, unmapped levels give
     * null, and the caller gets the stored list itself. For 30 to 37 the result depends on what
     * CodeUtils.putAndReturn placed in this map.
     */
    public static List<IPackageLoaded> getXposedHookZygoteInitForSdk(final int androidVersion) {
        return XposedHookRegistry_PATCHX30.sIXposedHookZygoteInitsMap.get(androidVersion);
    }

    /**
     * Fills the per-level lists, then links them into the two maps. It is called once from the
     * static block. A second run would append duplicate hooks to lists 30 to 37 and put the same
     * keys again.
     */
    private static void initXposedHookInfos() {
        // Each add has its own try, so any Throwable from building a hook or adding it, checked or
        // not, is rethrown as a RuntimeException. That stops initialization at that step, and
        // earlier adds stay in their lists.
        try {
            XposedHookRegistry_PATCHX30.sIXposedHookZygoteInits30.add(new ActivityStartHookRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            // A new ActivityStartHookRegistry is created for each list, so no instance is shared
            // between the two lists of a level or across levels. Being added to both kinds of list
            // means it implements both IPackageLoaded and ISystemServerLoaded.
            XposedHookRegistry_PATCHX30.sIXposedHookLoadPackages30.add(new ActivityStartHookRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            XposedHookRegistry_PATCHX30.sIXposedHookZygoteInits31.add(new ActivityStartHookRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            XposedHookRegistry_PATCHX30.sIXposedHookLoadPackages31.add(new ActivityStartHookRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            XposedHookRegistry_PATCHX30.sIXposedHookZygoteInits32.add(new ActivityStartHookRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            XposedHookRegistry_PATCHX30.sIXposedHookLoadPackages32.add(new ActivityStartHookRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            XposedHookRegistry_PATCHX30.sIXposedHookZygoteInits33.add(new ActivityStartHookRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            XposedHookRegistry_PATCHX30.sIXposedHookLoadPackages33.add(new ActivityStartHookRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            XposedHookRegistry_PATCHX30.sIXposedHookZygoteInits34.add(new ActivityStartHookRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            XposedHookRegistry_PATCHX30.sIXposedHookLoadPackages34.add(new ActivityStartHookRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            XposedHookRegistry_PATCHX30.sIXposedHookZygoteInits35.add(new ActivityStartHookRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            XposedHookRegistry_PATCHX30.sIXposedHookLoadPackages35.add(new ActivityStartHookRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            XposedHookRegistry_PATCHX30.sIXposedHookZygoteInits36.add(new ActivityStartHookRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            XposedHookRegistry_PATCHX30.sIXposedHookLoadPackages36.add(new ActivityStartHookRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            XposedHookRegistry_PATCHX30.sIXposedHookZygoteInits37.add(new ActivityStartHookRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            XposedHookRegistry_PATCHX30.sIXposedHookLoadPackages37.add(new ActivityStartHookRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        // Appended after all the ActivityStartHookRegistry adds, so both level 30 lists end with
        // two elements: ActivityStartHookRegistry first, then NoopRegistry. Levels 31 to 37 keep
        // one element each.
        try {
            XposedHookRegistry_PATCHX30.sIXposedHookZygoteInits30.add(new NoopRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            // NoopRegistry is also added to both kinds of list, so it too implements both
            // interfaces.
            XposedHookRegistry_PATCHX30.sIXposedHookLoadPackages30.add(new NoopRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        // Levels 21 to 29 are mapped with literal keys to lists nothing above filled, so lookups
        // for them return empty lists rather than null.
        XposedHookRegistry_PATCHX30.sIXposedHookZygoteInitsMap.put(21, XposedHookRegistry_PATCHX30.sIXposedHookZygoteInits21);
        XposedHookRegistry_PATCHX30.sIXposedHookLoadPackageMap.put(21, XposedHookRegistry_PATCHX30.sIXposedHookLoadPackages21);
        XposedHookRegistry_PATCHX30.sIXposedHookZygoteInitsMap.put(22, XposedHookRegistry_PATCHX30.sIXposedHookZygoteInits22);
        XposedHookRegistry_PATCHX30.sIXposedHookLoadPackageMap.put(22, XposedHookRegistry_PATCHX30.sIXposedHookLoadPackages22);
        XposedHookRegistry_PATCHX30.sIXposedHookZygoteInitsMap.put(23, XposedHookRegistry_PATCHX30.sIXposedHookZygoteInits23);
        XposedHookRegistry_PATCHX30.sIXposedHookLoadPackageMap.put(23, XposedHookRegistry_PATCHX30.sIXposedHookLoadPackages23);
        XposedHookRegistry_PATCHX30.sIXposedHookZygoteInitsMap.put(24, XposedHookRegistry_PATCHX30.sIXposedHookZygoteInits24);
        XposedHookRegistry_PATCHX30.sIXposedHookLoadPackageMap.put(24, XposedHookRegistry_PATCHX30.sIXposedHookLoadPackages24);
        XposedHookRegistry_PATCHX30.sIXposedHookZygoteInitsMap.put(25, XposedHookRegistry_PATCHX30.sIXposedHookZygoteInits25);
        XposedHookRegistry_PATCHX30.sIXposedHookLoadPackageMap.put(25, XposedHookRegistry_PATCHX30.sIXposedHookLoadPackages25);
        XposedHookRegistry_PATCHX30.sIXposedHookZygoteInitsMap.put(26, XposedHookRegistry_PATCHX30.sIXposedHookZygoteInits26);
        XposedHookRegistry_PATCHX30.sIXposedHookLoadPackageMap.put(26, XposedHookRegistry_PATCHX30.sIXposedHookLoadPackages26);
        XposedHookRegistry_PATCHX30.sIXposedHookZygoteInitsMap.put(27, XposedHookRegistry_PATCHX30.sIXposedHookZygoteInits27);
        XposedHookRegistry_PATCHX30.sIXposedHookLoadPackageMap.put(27, XposedHookRegistry_PATCHX30.sIXposedHookLoadPackages27);
        XposedHookRegistry_PATCHX30.sIXposedHookZygoteInitsMap.put(28, XposedHookRegistry_PATCHX30.sIXposedHookZygoteInits28);
        XposedHookRegistry_PATCHX30.sIXposedHookLoadPackageMap.put(28, XposedHookRegistry_PATCHX30.sIXposedHookLoadPackages28);
        XposedHookRegistry_PATCHX30.sIXposedHookZygoteInitsMap.put(29, XposedHookRegistry_PATCHX30.sIXposedHookZygoteInits29);
        XposedHookRegistry_PATCHX30.sIXposedHookLoadPackageMap.put(29, XposedHookRegistry_PATCHX30.sIXposedHookLoadPackages29);
        // For each level 30 to 37 this statement works in two steps. First, CodeUtils.putAndReturn
        // receives the level, the IPackageLoaded map, that level's IPackageLoaded list and the
        // level again. Its return value then becomes the key under which the level's
        // ISystemServerLoaded list is put. For example, getXposedHookLoadPackageForSdk(30) finds
        // sIXposedHookLoadPackages30 only if that call returns 30.
        XposedHookRegistry_PATCHX30.sIXposedHookLoadPackageMap.put(CodeUtils.putAndReturn(30, XposedHookRegistry_PATCHX30.sIXposedHookZygoteInitsMap, XposedHookRegistry_PATCHX30.sIXposedHookZygoteInits30, 30), XposedHookRegistry_PATCHX30.sIXposedHookLoadPackages30);
        XposedHookRegistry_PATCHX30.sIXposedHookLoadPackageMap.put(CodeUtils.putAndReturn(31, XposedHookRegistry_PATCHX30.sIXposedHookZygoteInitsMap, XposedHookRegistry_PATCHX30.sIXposedHookZygoteInits31, 31), XposedHookRegistry_PATCHX30.sIXposedHookLoadPackages31);
        XposedHookRegistry_PATCHX30.sIXposedHookLoadPackageMap.put(CodeUtils.putAndReturn(32, XposedHookRegistry_PATCHX30.sIXposedHookZygoteInitsMap, XposedHookRegistry_PATCHX30.sIXposedHookZygoteInits32, 32), XposedHookRegistry_PATCHX30.sIXposedHookLoadPackages32);
        XposedHookRegistry_PATCHX30.sIXposedHookLoadPackageMap.put(CodeUtils.putAndReturn(33, XposedHookRegistry_PATCHX30.sIXposedHookZygoteInitsMap, XposedHookRegistry_PATCHX30.sIXposedHookZygoteInits33, 33), XposedHookRegistry_PATCHX30.sIXposedHookLoadPackages33);
        XposedHookRegistry_PATCHX30.sIXposedHookLoadPackageMap.put(CodeUtils.putAndReturn(34, XposedHookRegistry_PATCHX30.sIXposedHookZygoteInitsMap, XposedHookRegistry_PATCHX30.sIXposedHookZygoteInits34, 34), XposedHookRegistry_PATCHX30.sIXposedHookLoadPackages34);
        XposedHookRegistry_PATCHX30.sIXposedHookLoadPackageMap.put(CodeUtils.putAndReturn(35, XposedHookRegistry_PATCHX30.sIXposedHookZygoteInitsMap, XposedHookRegistry_PATCHX30.sIXposedHookZygoteInits35, 35), XposedHookRegistry_PATCHX30.sIXposedHookLoadPackages35);
        XposedHookRegistry_PATCHX30.sIXposedHookLoadPackageMap.put(CodeUtils.putAndReturn(36, XposedHookRegistry_PATCHX30.sIXposedHookZygoteInitsMap, XposedHookRegistry_PATCHX30.sIXposedHookZygoteInits36, 36), XposedHookRegistry_PATCHX30.sIXposedHookLoadPackages36);
        // Level 37 is the last mapped level. Supporting another level takes a new pair of fields,
        // their creation in the static block, the hook adds and a mapping line like these;
        // otherwise its lookups return null.
        XposedHookRegistry_PATCHX30.sIXposedHookLoadPackageMap.put(CodeUtils.putAndReturn(37, XposedHookRegistry_PATCHX30.sIXposedHookZygoteInitsMap, XposedHookRegistry_PATCHX30.sIXposedHookZygoteInits37, 37), XposedHookRegistry_PATCHX30.sIXposedHookLoadPackages37);
    }
}
