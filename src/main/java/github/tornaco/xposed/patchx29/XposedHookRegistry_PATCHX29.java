/*
 * Builds a fixed table, once per class load, from Android API level to the hook registries to
 * install on that level. It keeps two parallel maps, one of IPackageLoaded lists and one of
 * ISystemServerLoaded lists. The static initializer works in three steps: it fills the per-level
 * lists one registry at a time, binds each list to its level in both maps, and then appends the
 * hooks shared by levels 29 to 37 through a loop that reads those same lists back out of the maps.
 * Every registry is added to both lists of the same level, each time as a fresh instance. Levels
 * 21 to 28 map to empty lists, and a level that was never put yields null from both getters.
 */
package github.tornaco.xposed.patchx29;

import android.os.Build;

import github.tornaco.android.thanos.services.xposed.IPackageLoaded;
import github.tornaco.android.thanos.services.xposed.ISystemServerLoaded;
import github.tornaco.android.thanos.services.xposed.hooks.q.core.AMSGetProviderImplRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.q.core.AMSRemoveLruProcessRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.q.core.AMSStartProcessLockedRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.input.InputKeyRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.notification.NotificationPostedRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.power.PowerManagerServiceRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.r.ActivityEventRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.task.TaskRemovedRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.q.ops.OpsServiceRegistryQ;
import github.tornaco.android.thanos.services.xposed.hooks.q.task.RecentTaskBlurRegistryQ;

/**
 * All state is static and built in the class initializer, so the first touch of this class, such
 * as a call to either getter, runs the whole build before anything is returned.
 */
public final class XposedHookRegistry_PATCHX29 {

    /**
     * Go by the element type rather than the name. Lists named ZygoteInits carry IPackageLoaded
     * and feed getXposedHookZygoteInitForSdk. Lists named LoadPackages carry ISystemServerLoaded
     * and feed getXposedHookLoadPackageForSdk.
     */
    private static final java.util.List<IPackageLoaded> sIXposedHookZygoteInits21 = new java.util.ArrayList<>();
    private static final java.util.List<ISystemServerLoaded> sIXposedHookLoadPackages21 = new java.util.ArrayList<>();

    /**
     * Levels 21 through 28 get a pair of lists that nothing ever adds to. Their map entries are
     * therefore empty lists rather than absent, so callers on those levels get an empty list and
     * not null.
     */
    private static final java.util.List<IPackageLoaded> sIXposedHookZygoteInits22 = new java.util.ArrayList<>();
    private static final java.util.List<ISystemServerLoaded> sIXposedHookLoadPackages22 = new java.util.ArrayList<>();

    private static final java.util.List<IPackageLoaded> sIXposedHookZygoteInits23 = new java.util.ArrayList<>();
    private static final java.util.List<ISystemServerLoaded> sIXposedHookLoadPackages23 = new java.util.ArrayList<>();


    private static final java.util.List<IPackageLoaded> sIXposedHookZygoteInits24 = new java.util.ArrayList<>();
    private static final java.util.List<ISystemServerLoaded> sIXposedHookLoadPackages24 = new java.util.ArrayList<>();

    private static final java.util.List<IPackageLoaded> sIXposedHookZygoteInits25 = new java.util.ArrayList<>();
    private static final java.util.List<ISystemServerLoaded> sIXposedHookLoadPackages25 = new java.util.ArrayList<>();

    private static final java.util.List<IPackageLoaded> sIXposedHookZygoteInits26 = new java.util.ArrayList<>();
    private static final java.util.List<ISystemServerLoaded> sIXposedHookLoadPackages26 = new java.util.ArrayList<>();

    private static final java.util.List<IPackageLoaded> sIXposedHookZygoteInits27 = new java.util.ArrayList<>();
    private static final java.util.List<ISystemServerLoaded> sIXposedHookLoadPackages27 = new java.util.ArrayList<>();

    private static final java.util.List<IPackageLoaded> sIXposedHookZygoteInits28 = new java.util.ArrayList<>();
    private static final java.util.List<ISystemServerLoaded> sIXposedHookLoadPackages28 = new java.util.ArrayList<>();

    /**
     * Levels 29 and 30 end up with nine entries in each list. Five are added one by one below, and
     * four more come from the shared loop.
     */
    private static final java.util.List<IPackageLoaded> sIXposedHookZygoteInits29 = new java.util.ArrayList<>();
    private static final java.util.List<ISystemServerLoaded> sIXposedHookLoadPackages29 = new java.util.ArrayList<>();

    private static final java.util.List<IPackageLoaded> sIXposedHookZygoteInits30 = new java.util.ArrayList<>();
    private static final java.util.List<ISystemServerLoaded> sIXposedHookLoadPackages30 = new java.util.ArrayList<>();

    /**
     * From level 31 on, the lists get neither RecentTaskBlurRegistryQ nor OpsServiceRegistryQ, but
     * they gain ActivityEventRegistry in the loop. That gives eight entries per list for each of
     * levels 31 to 37.
     */
    private static final java.util.List<IPackageLoaded> sIXposedHookZygoteInits31 = new java.util.ArrayList<>();
    private static final java.util.List<ISystemServerLoaded> sIXposedHookLoadPackages31 = new java.util.ArrayList<>();

    private static final java.util.List<IPackageLoaded> sIXposedHookZygoteInits32 = new java.util.ArrayList<>();
    private static final java.util.List<ISystemServerLoaded> sIXposedHookLoadPackages32 = new java.util.ArrayList<>();

    private static final java.util.List<IPackageLoaded> sIXposedHookZygoteInits33 = new java.util.ArrayList<>();
    private static final java.util.List<ISystemServerLoaded> sIXposedHookLoadPackages33 = new java.util.ArrayList<>();

    private static final java.util.List<IPackageLoaded> sIXposedHookZygoteInits34 = new java.util.ArrayList<>();
    private static final java.util.List<ISystemServerLoaded> sIXposedHookLoadPackages34 = new java.util.ArrayList<>();

    private static final java.util.List<IPackageLoaded> sIXposedHookZygoteInits35 = new java.util.ArrayList<>();
    private static final java.util.List<ISystemServerLoaded> sIXposedHookLoadPackages35 = new java.util.ArrayList<>();

    private static final java.util.List<IPackageLoaded> sIXposedHookZygoteInits36 = new java.util.ArrayList<>();
    private static final java.util.List<ISystemServerLoaded> sIXposedHookLoadPackages36 = new java.util.ArrayList<>();

    /**
     * Level 37 is the highest level held, and it is also the loop's upper bound. Adding level 38
     * needs a new list pair, two puts and a higher bound; raising only the bound would make the
     * loop's get return null.
     */
    private static final java.util.List<IPackageLoaded> sIXposedHookZygoteInits37 = new java.util.ArrayList<>();
    private static final java.util.List<ISystemServerLoaded> sIXposedHookLoadPackages37 = new java.util.ArrayList<>();


    /**
     * Keyed by the boxed API level. The values are the very list objects declared above, so an add
     * through the map and an add through the field reach the same list.
     */
    private static final java.util.Map<Integer, java.util.List<IPackageLoaded>> sIXposedHookZygoteInitsMap =
            new java.util.HashMap<>();
    private static final java.util.Map<Integer, java.util.List<ISystemServerLoaded>> sIXposedHookLoadPackageMap =
            new java.util.HashMap<>();

    static {
        // Static initializers run in textual order, so every list and both maps already exist when
        // this runs. If this block sat above the field declarations, the first add would hit a
        // null field.
        initXposedHookInfos();
    }

    /**
     * Looks up forSdk, autoboxed to Integer. It returns null for any level below 21 or above 37,
     * and an empty list for 21 to 28. The list handed back is the one this class holds, so a
     * caller that adds or removes entries changes what later calls return.
     */
    public static java.util.List<ISystemServerLoaded> getXposedHookLoadPackageForSdk(int forSdk) {
        return sIXposedHookLoadPackageMap.get(forSdk);
    }

    /**
     * Example for forSdk 31: eight entries in insertion order, which are AMSStartProcessLocked,
     * AMSRemoveLruProcess, AMSGetProviderImpl, PowerManagerService, TaskRemoved,
     * NotificationPosted, InputKey and ActivityEvent registries.
     */
    public static java.util.List<IPackageLoaded> getXposedHookZygoteInitForSdk(int forSdk) {
        return sIXposedHookZygoteInitsMap.get(forSdk);
    }

    /**
     * The order of the steps is required. The puts must come before the loop, because the loop
     * adds through map.get(sdk), and any level from 29 to 37 without a put would throw
     * NullPointerException there.
     */
    private static void initXposedHookInfos() {

        // Any Throwable from a constructor or from add is rethrown as a RuntimeException. Inside
        // class initialization this surfaces as ExceptionInInitializerError, and later uses of the
        // class fail with NoClassDefFoundError, so a failed registry stops the whole table instead
        // of leaving lists half-filled.
        try {
            // The same registry class is added to an IPackageLoaded list and an
            // ISystemServerLoaded list, so it must implement both interfaces. Each list receives
            // its own instance from a separate new.
            sIXposedHookZygoteInits29.add(new AMSStartProcessLockedRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            // Pairing each add with a matching add for the other map keeps both lists of a level
            // the same length and in the same order.
            sIXposedHookLoadPackages29.add(new AMSStartProcessLockedRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            // AMSStartProcessLockedRegistry is added for every level from 29 to 37 before any
            // other registry. It is therefore first in each of those lists.
            sIXposedHookZygoteInits30.add(new AMSStartProcessLockedRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages30.add(new AMSStartProcessLockedRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits31.add(new AMSStartProcessLockedRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages31.add(new AMSStartProcessLockedRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits32.add(new AMSStartProcessLockedRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages32.add(new AMSStartProcessLockedRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits33.add(new AMSStartProcessLockedRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages33.add(new AMSStartProcessLockedRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits34.add(new AMSStartProcessLockedRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages34.add(new AMSStartProcessLockedRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits35.add(new AMSStartProcessLockedRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages35.add(new AMSStartProcessLockedRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits36.add(new AMSStartProcessLockedRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages36.add(new AMSStartProcessLockedRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits37.add(new AMSStartProcessLockedRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages37.add(new AMSStartProcessLockedRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            // AMSRemoveLruProcessRegistry covers the same span of 29 to 37, and it is added only
            // after all the previous ones. It is second in each of those lists.
            sIXposedHookZygoteInits29.add(new AMSRemoveLruProcessRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages29.add(new AMSRemoveLruProcessRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits30.add(new AMSRemoveLruProcessRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages30.add(new AMSRemoveLruProcessRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }


        try {
            sIXposedHookZygoteInits31.add(new AMSRemoveLruProcessRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages31.add(new AMSRemoveLruProcessRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits32.add(new AMSRemoveLruProcessRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages32.add(new AMSRemoveLruProcessRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }


        try {
            sIXposedHookZygoteInits33.add(new AMSRemoveLruProcessRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages33.add(new AMSRemoveLruProcessRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits34.add(new AMSRemoveLruProcessRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages34.add(new AMSRemoveLruProcessRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits35.add(new AMSRemoveLruProcessRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages35.add(new AMSRemoveLruProcessRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits36.add(new AMSRemoveLruProcessRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages36.add(new AMSRemoveLruProcessRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookZygoteInits37.add(new AMSRemoveLruProcessRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages37.add(new AMSRemoveLruProcessRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }


        try {
            // AMSGetProviderImplRegistry also covers 29 to 37 and lands third in each list.
            // Everything after it is either limited to certain levels or comes from the loop.
            sIXposedHookZygoteInits29.add(new AMSGetProviderImplRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages29.add(new AMSGetProviderImplRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }


        try {
            sIXposedHookZygoteInits30.add(new AMSGetProviderImplRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages30.add(new AMSGetProviderImplRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }


        try {
            sIXposedHookZygoteInits31.add(new AMSGetProviderImplRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages31.add(new AMSGetProviderImplRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }


        try {
            sIXposedHookZygoteInits32.add(new AMSGetProviderImplRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages32.add(new AMSGetProviderImplRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }


        try {
            sIXposedHookZygoteInits33.add(new AMSGetProviderImplRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages33.add(new AMSGetProviderImplRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }


        try {
            sIXposedHookZygoteInits34.add(new AMSGetProviderImplRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages34.add(new AMSGetProviderImplRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }


        try {
            sIXposedHookZygoteInits35.add(new AMSGetProviderImplRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages35.add(new AMSGetProviderImplRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }


        try {
            sIXposedHookZygoteInits36.add(new AMSGetProviderImplRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages36.add(new AMSGetProviderImplRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }


        try {
            sIXposedHookZygoteInits37.add(new AMSGetProviderImplRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages37.add(new AMSGetProviderImplRegistry());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            // RecentTaskBlurRegistryQ is added only for levels 29 and 30, as the fourth entry in
            // those lists. Levels 31 and up never receive it.
            sIXposedHookZygoteInits29.add(new RecentTaskBlurRegistryQ());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages29.add(new RecentTaskBlurRegistryQ());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }


        try {
            sIXposedHookZygoteInits30.add(new RecentTaskBlurRegistryQ());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages30.add(new RecentTaskBlurRegistryQ());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        // Ops Service Registry
        try {
            // OpsServiceRegistryQ is likewise limited to 29 and 30 and lands fifth there, just
            // before the entries the loop appends.
            sIXposedHookZygoteInits29.add(new OpsServiceRegistryQ());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages29.add(new OpsServiceRegistryQ());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }


        try {
            sIXposedHookZygoteInits30.add(new OpsServiceRegistryQ());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        try {
            sIXposedHookLoadPackages30.add(new OpsServiceRegistryQ());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }

        // The Build.VERSION_CODES constants are compile-time ints: LOLLIPOP is 21, counting up to
        // VANILLA_ICE_CREAM at 35. HashMap.put stores the list reference itself, so the loop's
        // later adds land in these same field lists.
        sIXposedHookZygoteInitsMap.put(Build.VERSION_CODES.LOLLIPOP, sIXposedHookZygoteInits21);
        sIXposedHookLoadPackageMap.put(Build.VERSION_CODES.LOLLIPOP, sIXposedHookLoadPackages21);

        sIXposedHookZygoteInitsMap.put(Build.VERSION_CODES.LOLLIPOP_MR1, sIXposedHookZygoteInits22);
        sIXposedHookLoadPackageMap.put(Build.VERSION_CODES.LOLLIPOP_MR1, sIXposedHookLoadPackages22);

        sIXposedHookZygoteInitsMap.put(Build.VERSION_CODES.M, sIXposedHookZygoteInits23);
        sIXposedHookLoadPackageMap.put(Build.VERSION_CODES.M, sIXposedHookLoadPackages23);

        sIXposedHookZygoteInitsMap.put(Build.VERSION_CODES.N, sIXposedHookZygoteInits24);
        sIXposedHookLoadPackageMap.put(Build.VERSION_CODES.N, sIXposedHookLoadPackages24);

        sIXposedHookZygoteInitsMap.put(Build.VERSION_CODES.N_MR1, sIXposedHookZygoteInits25);
        sIXposedHookLoadPackageMap.put(Build.VERSION_CODES.N_MR1, sIXposedHookLoadPackages25);

        sIXposedHookZygoteInitsMap.put(Build.VERSION_CODES.O, sIXposedHookZygoteInits26);
        sIXposedHookLoadPackageMap.put(Build.VERSION_CODES.O, sIXposedHookLoadPackages26);

        sIXposedHookZygoteInitsMap.put(Build.VERSION_CODES.O_MR1, sIXposedHookZygoteInits27);
        sIXposedHookLoadPackageMap.put(Build.VERSION_CODES.O_MR1, sIXposedHookLoadPackages27);


        sIXposedHookZygoteInitsMap.put(Build.VERSION_CODES.P, sIXposedHookZygoteInits28);
        sIXposedHookLoadPackageMap.put(Build.VERSION_CODES.P, sIXposedHookLoadPackages28);

        // Q is 29, the loop's starting level. This binding has to be in place before the loop, or
        // its first get returns null.
        sIXposedHookZygoteInitsMap.put(Build.VERSION_CODES.Q, sIXposedHookZygoteInits29);
        sIXposedHookLoadPackageMap.put(Build.VERSION_CODES.Q, sIXposedHookLoadPackages29);

        // R is 30. This is the last level whose lists also hold RecentTaskBlurRegistryQ and
        // OpsServiceRegistryQ.
        sIXposedHookZygoteInitsMap.put(Build.VERSION_CODES.R, sIXposedHookZygoteInits30);
        sIXposedHookLoadPackageMap.put(Build.VERSION_CODES.R, sIXposedHookLoadPackages30);

        // S is 31, the same constant the loop uses as its threshold for ActivityEventRegistry.
        sIXposedHookZygoteInitsMap.put(Build.VERSION_CODES.S, sIXposedHookZygoteInits31);
        sIXposedHookLoadPackageMap.put(Build.VERSION_CODES.S, sIXposedHookLoadPackages31);

        sIXposedHookZygoteInitsMap.put(Build.VERSION_CODES.S_V2, sIXposedHookZygoteInits32);
        sIXposedHookLoadPackageMap.put(Build.VERSION_CODES.S_V2, sIXposedHookLoadPackages32);

        sIXposedHookZygoteInitsMap.put(Build.VERSION_CODES.TIRAMISU, sIXposedHookZygoteInits33);
        sIXposedHookLoadPackageMap.put(Build.VERSION_CODES.TIRAMISU, sIXposedHookLoadPackages33);

        sIXposedHookZygoteInitsMap.put(Build.VERSION_CODES.UPSIDE_DOWN_CAKE, sIXposedHookZygoteInits34);
        sIXposedHookLoadPackageMap.put(Build.VERSION_CODES.UPSIDE_DOWN_CAKE, sIXposedHookLoadPackages34);

        sIXposedHookZygoteInitsMap.put(Build.VERSION_CODES.VANILLA_ICE_CREAM, sIXposedHookZygoteInits35);
        sIXposedHookLoadPackageMap.put(Build.VERSION_CODES.VANILLA_ICE_CREAM, sIXposedHookLoadPackages35);

        // From 36 on the key is a plain integer rather than a Build.VERSION_CODES constant. It
        // must equal the Build.VERSION.SDK_INT value of that release for lookups to find it.
        sIXposedHookZygoteInitsMap.put(36, sIXposedHookZygoteInits36);
        sIXposedHookLoadPackageMap.put(36, sIXposedHookLoadPackages36);

        // Without this pair, the loop's final pass at 37 would call add on null and abort class
        // initialization.
        sIXposedHookZygoteInitsMap.put(37, sIXposedHookZygoteInits37);
        sIXposedHookLoadPackageMap.put(37, sIXposedHookLoadPackages37);

        // The power manager service hooks (wake locks seen and blocked), on every level from 29;
        // the recent-task removal, notification-posted and key interception hooks as well, the activity
        // events' from 31.
        for (int sdk = 29; sdk <= 37; sdk++) {
            // Each get returns the field list bound above, so the new entry is appended after the
            // per-level ones. Trace for sdk 29: the list had five entries, and after the four
            // pairs here it has nine.
            sIXposedHookZygoteInitsMap.get(sdk).add(new PowerManagerServiceRegistry());
            sIXposedHookLoadPackageMap.get(sdk).add(new PowerManagerServiceRegistry());
            sIXposedHookZygoteInitsMap.get(sdk).add(new TaskRemovedRegistry());
            sIXposedHookLoadPackageMap.get(sdk).add(new TaskRemovedRegistry());
            sIXposedHookZygoteInitsMap.get(sdk).add(new NotificationPostedRegistry());
            sIXposedHookLoadPackageMap.get(sdk).add(new NotificationPostedRegistry());
            sIXposedHookZygoteInitsMap.get(sdk).add(new InputKeyRegistry());
            sIXposedHookLoadPackageMap.get(sdk).add(new InputKeyRegistry());
            // S is 31, so sdk 29 and 30 skip this branch and 31 to 37 take it. For example, level
            // 30 ends with nine entries and no ActivityEventRegistry, while level 31 ends with
            // eight with ActivityEventRegistry last.
            if (sdk >= Build.VERSION_CODES.S) {
                sIXposedHookZygoteInitsMap.get(sdk).add(new ActivityEventRegistry());
                sIXposedHookLoadPackageMap.get(sdk).add(new ActivityEventRegistry());
            }
        }
    }
}
