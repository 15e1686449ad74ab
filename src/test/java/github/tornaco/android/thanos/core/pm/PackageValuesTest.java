/*
 * Checks the pm value types through behaviour alone: Pkg equality by name and user, AppInfo
 * identity and natural ordering, PackageSet de-duplication and ComponentNameBrief parsing. Every
 * parcelable type also goes through roundTrip, which writes it into a fresh Parcel, rewinds it and
 * reads it back with the type's CREATOR. A field dropped or reordered between writeToParcel and
 * the creator therefore shows up as a failed equality or getter assertion. The tests share no
 * state, and each one builds its own values.
 */
package github.tornaco.android.thanos.core.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Identity, ordering, parsing and parcel round trips of the package value types. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PackageValuesTest {
    /**
     * Flag 0 asks for no special write behaviour. The parcel is recycled in finally, so a creator
     * that throws still returns the pooled Parcel.
     */
    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // Rewinding is required because after writing, the position sits at the end and the
            // creator would read nothing.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void pkgIsNameAndUserAndTakesTheUserOfAUid() {
        Pkg pkg = Pkg.newPkg("com.a", 10);
        // A uid's user is uid / 100000, and 1010123 / 100000 = 10, so from() must yield the same
        // Pkg as newPkg with user 10, and the hash codes must match too.
        assertEquals(pkg, Pkg.from("com.a", 1010123));
        assertEquals(pkg.hashCode(), Pkg.from("com.a", 1010123).hashCode());
        // The same name under user 0 is a different Pkg, so the user id is part of equality.
        assertNotEquals(pkg, Pkg.systemUserPkg("com.a"));
        assertEquals(0, Pkg.systemUserPkg("com.a").getUserId());
        assertEquals(pkg, roundTrip(pkg, Pkg.CREATOR));
    }

    @Test
    public void appInfoIsIdentifiedByNameAndUserAndKeepsItsFieldsThroughAParcel() {
        AppInfo info = new AppInfo();
        info.setPkgName("com.a");
        info.setUserId(10);
        info.setAppLabel("A");
        info.setVersionCode(7);
        info.setState(AppInfo.STATE_DISABLED);
        info.setSelected(true);
        info.setArg3(42L);
        info.setLastUpdateTime(1234L);
        // Each setter above feeds a field that the parcel must carry; STATE_DISABLED comes back
        // through disabled().
        AppInfo copy = roundTrip(info, AppInfo.CREATOR);
        assertEquals("A", copy.getAppLabel());
        assertEquals(7, copy.getVersionCode());
        assertTrue(copy.disabled());
        assertTrue(copy.isSelected());
        assertEquals(42L, copy.getArg3());
        assertEquals(1234L, copy.getLastUpdateTime());
        assertEquals(Pkg.newPkg("com.a", 10), Pkg.fromAppInfo(copy));

        // Equality ignores the label but not the user: changing the label keeps the copy equal,
        // while moving it from user 10 to 0 breaks equality.
        copy.setAppLabel("other label");
        assertEquals(info, copy);
        copy.setUserId(0);
        assertNotEquals(info, copy);
        assertTrue(AppInfo.dummy().isDummy());
        assertFalse(info.isDummy());
    }

    @Test
    public void appInfosSortByLabelThenNameThenUser() {
        List<AppInfo> infos = new ArrayList<>();
        infos.add(app("Zed", "com.a", 0));
        infos.add(app("Abc", "com.b", 10));
        infos.add(app("Abc", "com.b", 0));
        infos.add(app("Abc", "com.a", 0));
        infos.add(app(null, "com.z", 0));
        // sort(null) uses AppInfo's natural order, and the null label ends up first, so it is
        // removed before the rest is compared.
        infos.sort(null);
        assertNull(infos.remove(0).getAppLabel());
        // Equal labels fall back to package name and then user: Abc/com.a/0, Abc/com.b/0,
        // Abc/com.b/10, then Zed.
        assertEquals(List.of(app("Abc", "com.a", 0), app("Abc", "com.b", 0), app("Abc", "com.b", 10), app("Zed", "com.a", 0)),
                infos);
        assertEquals("com.a", infos.get(0).getPkgName());
        assertEquals("Zed", infos.get(3).getAppLabel());
    }

    /**
     * Sets only the fields that ordering and equality read; the rest keep their defaults.
     */
    private static AppInfo app(String label, String pkgName, int userId) {
        AppInfo info = new AppInfo();
        info.setAppLabel(label);
        info.setPkgName(pkgName);
        info.setUserId(userId);
        return info;
    }

    @Test
    public void packageSetHoldsEachPkgOnceAndKeepsItsListThroughAParcel() {
        List<Pkg> given = new ArrayList<>(List.of(Pkg.newPkg("com.a", 0)));
        PackageSet set = new PackageSet("id", "label", "desc", 99L, true, given);
        // The later expected order, com.a before com.b, shows the set still holds com.a after this
        // clear, so it does not depend on the caller's list.
        given.clear();
        set.addPackage(Pkg.newPkg("com.b", 0));
        // Adding com.a again leaves the count at 2, because a Pkg equal to one already held is not
        // added twice.
        set.addPackage(Pkg.newPkg("com.a", 0));
        assertEquals(2, set.getPackageCount());

        PackageSet copy = roundTrip(set, PackageSet.CREATOR);
        assertEquals("id", copy.getId());
        assertEquals("desc", copy.getDescription());
        assertEquals(99L, copy.getCreateAt());
        assertTrue(copy.isPrebuilt());
        // Insertion order survives the parcel.
        assertEquals(List.of(Pkg.newPkg("com.a", 0), Pkg.newPkg("com.b", 0)), copy.getPkgList());
        // A new instance is passed, so removal matches by Pkg equality rather than by reference.
        copy.removePackage(Pkg.newPkg("com.a", 0));
        assertEquals(List.of(Pkg.newPkg("com.b", 0)), copy.getPkgList());
    }

    @Test
    public void componentNameBriefParsesPackageSlashClass() {
        // A class starting with a dot is expanded with the package, so com.a/.Main gives
        // com.a.Main; a class with its own package is kept as given.
        assertEquals(new ComponentNameBrief("com.a", "com.a.Main"), ComponentNameBrief.unflattenFromString("com.a/.Main"));
        assertEquals(new ComponentNameBrief("com.a", "org.b.Main"), ComponentNameBrief.unflattenFromString("com.a/org.b.Main"));
        // A missing slash, or nothing after the slash, yields null rather than a partial name.
        assertNull(ComponentNameBrief.unflattenFromString("com.a.Main"));
        assertNull(ComponentNameBrief.unflattenFromString("com.a/"));
        ComponentNameBrief brief = new ComponentNameBrief("com.a", "com.a.Main");
        assertEquals("com.a/com.a.Main", brief.flattenToString());
        // flattenToString writes the full class name, and parsing that text returns an equal
        // value.
        assertEquals(brief, ComponentNameBrief.unflattenFromString(brief.flattenToString()));
        assertEquals(brief, roundTrip(brief, ComponentNameBrief.CREATOR));
    }
}
