/*
 * Builds, once per class load, a fixed table from Android SDK level to the hook objects meant for
 * that level, and hands it out through two lookups keyed by level. Each level from 21 to 37 owns a
 * pair of lists, one typed IPackageLoaded and one typed ISystemServerLoaded. The static
 * initializer fills the pairs by adding a fresh instance of each hook class to every level it
 * covers, then registers the pairs in two maps. Callers only read through
 * getXposedHookZygoteInitForSdk and getXposedHookLoadPackageForSdk. Both get the list the map
 * holds for the level, or null when the level has no key.
 */
package github.tornaco.xposed.patchx31;

import github.tornaco.android.thanos.services.xposed.IPackageLoaded;
import github.tornaco.android.thanos.services.xposed.ISystemServerLoaded;
import github.tornaco.android.thanos.services.xposed.hooks.r.NoopRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.s.OpsServiceRegistry36;
import github.tornaco.android.thanos.services.xposed.hooks.s.OpsServiceRegistryS;
import github.tornaco.android.thanos.services.xposed.hooks.s.pm.ShortcutHookStub;
import github.tornaco.android.thanos.services.xposed.hooks.s.pm.UTFHookStub;
import github.tornaco.android.thanos.services.xposed.hooks.s.task.RecentTaskBlurRegistryS;
import github.tornaco.android.thanos.services.xposed.hooks.s.task.RecentTaskBlurRegistryT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.support.CodeUtils;

/**
 * All state is static and filled by the static block. The JVM runs that block once, under its
 * class-initialization lock, before the first getter call completes, so every getter sees fully
 * built maps.
 */
public final class XposedHookRegistry_PATCHX31 {
    /**
     * The lists for levels 21 through 29 never receive an entry in initXposedHookInfos, yet they
     * are still put into both maps, so a lookup for those levels yields an empty list rather than
     * null.
     */
    private static final List<IPackageLoaded> sIXposedHookZygoteInits21 = new ArrayList<>();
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

    /**
     * Level 31 ends up with four hooks in this order: UTFHookStub, ShortcutHookStub,
     * OpsServiceRegistryS, RecentTaskBlurRegistryS. The zygote-named list and the
     * load-package-named list each hold their own separate instances.
     */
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

    /**
     * Level 37 is the highest level filled, and it mirrors level 36: UTFHookStub,
     * ShortcutHookStub, OpsServiceRegistry36, RecentTaskBlurRegistryT. A level above 37 has no key
     * in either map.
     */
    private static final List<IPackageLoaded> sIXposedHookZygoteInits37 = new ArrayList<>();
    private static final List<ISystemServerLoaded> sIXposedHookLoadPackages37 = new ArrayList<>();


    /**
     * Keyed by SDK level, with the IPackageLoaded lists above as values. Levels 21 to 29 are put
     * directly; for 30 onward the entries depend on what CodeUtils.putAndReturn does with this
     * map.
     */
    private static final Map<Integer, List<IPackageLoaded>> sIXposedHookZygoteInitsMap
            = new HashMap<>();

    /**
     * Keyed by SDK level, with the ISystemServerLoaded lists as values. From 30 onward the key is
     * whatever putAndReturn returns, so that call's return value decides which level each of those
     * lists lands under.
     */
    private static final Map<Integer, List<ISystemServerLoaded>> sIXposedHookLoadPackageMap
            = new HashMap<>();

    static {
        // Static initializers run in textual order, so the list and map fields above already hold
        // their empty collections here. If this block were moved above those declarations,
        // initXposedHookInfos would find them null.
        initXposedHookInfos();
    }

    /**
     * Yields the stored list itself, not a copy: empty for 21 to 29, filled for the levels keyed
     * through putAndReturn, and null for any level with no key, such as 20 or 38. A caller that
     * iterates the result has to handle null, and anything a caller adds to the list is seen by
     * every later caller.
     */
    public static List<ISystemServerLoaded> getXposedHookLoadPackageForSdk(int sdk) {
        return sIXposedHookLoadPackageMap.get(sdk);
    }

    /**
     * Works like getXposedHookLoadPackageForSdk but reads the IPackageLoaded map. Null comes back
     * for unregistered levels, and the same live list object is returned on each call for a given
     * level.
     */
    public static List<IPackageLoaded> getXposedHookZygoteInitForSdk(int sdk) {
        return sIXposedHookZygoteInitsMap.get(sdk);
    }

   /**
    * Entries are grouped by hook class, not by level, so the order of these groups sets each
    * level's list order. Each class is added to both an IPackageLoaded list and an
    * ISystemServerLoaded list, so every class used here has to implement both interfaces. Any
    * Throwable from constructing a hook is rethrown as RuntimeException. Because this runs during
    * static initialization, the first caller gets ExceptionInInitializerError, and every later
    * registration and map put is skipped.
    */
   private static void initXposedHookInfos() {
        try {
            // UTFHookStub covers levels 31 to 37. Its group comes first, so it is the first entry
            // at each of those levels. Level 30 does not get it.
            sIXposedHookZygoteInits31.add(new UTFHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages31.add(new UTFHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits32.add(new UTFHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages32.add(new UTFHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits33.add(new UTFHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages33.add(new UTFHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits34.add(new UTFHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages34.add(new UTFHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits35.add(new UTFHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages35.add(new UTFHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits36.add(new UTFHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages36.add(new UTFHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits37.add(new UTFHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages37.add(new UTFHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        // ShortcutHookStub covers levels 30 to 37, the widest range of any class here. It is first
        // in the level 30 list, since UTFHookStub skips 30, and second everywhere else.
        try {
            sIXposedHookZygoteInits30.add(new ShortcutHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages30.add(new ShortcutHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits31.add(new ShortcutHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages31.add(new ShortcutHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits32.add(new ShortcutHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages32.add(new ShortcutHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits33.add(new ShortcutHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages33.add(new ShortcutHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits34.add(new ShortcutHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages34.add(new ShortcutHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits35.add(new ShortcutHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages35.add(new ShortcutHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits36.add(new ShortcutHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages36.add(new ShortcutHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits37.add(new ShortcutHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages37.add(new ShortcutHookStub());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        // OpsServiceRegistry36 goes only to levels 36 and 37. Together with OpsServiceRegistryS on
        // 31 to 35, the two ranges do not overlap, so each level from 31 to 37 gets exactly one
        // ops registry and level 30 gets none.
        try {
            sIXposedHookZygoteInits36.add(new OpsServiceRegistry36());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages36.add(new OpsServiceRegistry36());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookZygoteInits37.add(new OpsServiceRegistry36());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages37.add(new OpsServiceRegistry36());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }


        // OpsServiceRegistryS covers 31 through 35. Its group comes after the OpsServiceRegistry36
        // group, but the two touch disjoint levels, so at each level the ops registry still sits
        // third, after UTFHookStub and ShortcutHookStub.
        try {
            sIXposedHookZygoteInits31.add(new OpsServiceRegistryS());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages31.add(new OpsServiceRegistryS());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits32.add(new OpsServiceRegistryS());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages32.add(new OpsServiceRegistryS());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits33.add(new OpsServiceRegistryS());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages33.add(new OpsServiceRegistryS());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits34.add(new OpsServiceRegistryS());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages34.add(new OpsServiceRegistryS());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits35.add(new OpsServiceRegistryS());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages35.add(new OpsServiceRegistryS());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        // RecentTaskBlurRegistryT covers 34 through 37. For example, level 34 becomes UTFHookStub,
        // ShortcutHookStub, OpsServiceRegistryS, RecentTaskBlurRegistryT, with the blur registry
        // last because its group follows both ops groups.
        try {
            sIXposedHookZygoteInits34.add(new RecentTaskBlurRegistryT());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages34.add(new RecentTaskBlurRegistryT());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits35.add(new RecentTaskBlurRegistryT());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages35.add(new RecentTaskBlurRegistryT());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits36.add(new RecentTaskBlurRegistryT());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages36.add(new RecentTaskBlurRegistryT());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits37.add(new RecentTaskBlurRegistryT());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages37.add(new RecentTaskBlurRegistryT());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        // RecentTaskBlurRegistryS covers 31 through 33, which meets RecentTaskBlurRegistryT's
        // range without overlap, so each level from 31 to 37 ends with exactly one blur registry.
        try {
            sIXposedHookZygoteInits31.add(new RecentTaskBlurRegistryS());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages31.add(new RecentTaskBlurRegistryS());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits32.add(new RecentTaskBlurRegistryS());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages32.add(new RecentTaskBlurRegistryS());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits33.add(new RecentTaskBlurRegistryS());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages33.add(new RecentTaskBlurRegistryS());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        // NoopRegistry goes only to level 30, after ShortcutHookStub. That makes level 30's lists
        // exactly ShortcutHookStub followed by NoopRegistry, the only level besides 21 to 29
        // without UTFHookStub.
        try {
            sIXposedHookZygoteInits30.add(new NoopRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        try {
            sIXposedHookLoadPackages30.add(new NoopRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

// The maps store references to the same ArrayList objects filled above, so a lookup sees exactly
// those entries. Each level from 21 to 29 goes into both maps under the same literal key.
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
sIXposedHookLoadPackageMap.put(29, sIXposedHookLoadPackages29);
// From 30 on, putAndReturn puts the zygote-init list under the level and returns its last
// argument, the same level, which keys the load-package list.
sIXposedHookLoadPackageMap.put(CodeUtils.putAndReturn(30, sIXposedHookZygoteInitsMap, sIXposedHookZygoteInits30, 30), sIXposedHookLoadPackages30);
// Levels 31 to 37 repeat the level 30 pattern, passing the same number as both the first and last
// argument of putAndReturn.
sIXposedHookLoadPackageMap.put(CodeUtils.putAndReturn(31, sIXposedHookZygoteInitsMap, sIXposedHookZygoteInits31, 31), sIXposedHookLoadPackages31);
sIXposedHookLoadPackageMap.put(CodeUtils.putAndReturn(32, sIXposedHookZygoteInitsMap, sIXposedHookZygoteInits32, 32), sIXposedHookLoadPackages32);
sIXposedHookLoadPackageMap.put(CodeUtils.putAndReturn(33, sIXposedHookZygoteInitsMap, sIXposedHookZygoteInits33, 33), sIXposedHookLoadPackages33);
sIXposedHookLoadPackageMap.put(CodeUtils.putAndReturn(34, sIXposedHookZygoteInitsMap, sIXposedHookZygoteInits34, 34), sIXposedHookLoadPackages34);
sIXposedHookLoadPackageMap.put(CodeUtils.putAndReturn(35, sIXposedHookZygoteInitsMap, sIXposedHookZygoteInits35, 35), sIXposedHookLoadPackages35);
sIXposedHookLoadPackageMap.put(CodeUtils.putAndReturn(36, sIXposedHookZygoteInitsMap, sIXposedHookZygoteInits36, 36), sIXposedHookLoadPackages36);
// Level 37 is the last registration. After this line both maps are final in content, since no
// other shown code writes to them.
sIXposedHookLoadPackageMap.put(CodeUtils.putAndReturn(37, sIXposedHookZygoteInitsMap, sIXposedHookZygoteInits37, 37), sIXposedHookLoadPackages37);
    }
}
