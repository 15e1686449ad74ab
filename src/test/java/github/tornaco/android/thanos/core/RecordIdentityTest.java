/*
 * Pins the equality of two core records. A ComponentReplacement equals another with the same from
 * and to whatever its note, and a PushChannel equals another with the same id whatever its actions
 * and package. Both equals and hashCode are checked, so the records behave alike in hash-based
 * collections.
 */
package github.tornaco.android.thanos.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.ComponentName;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import github.tornaco.android.thanos.core.app.component.ComponentReplacement;
import github.tornaco.android.thanos.core.pm.ComponentNameBrief;
import github.tornaco.android.thanos.core.push.PushChannel;

/** What makes two records the same: a replacement is its from and to, a push channel its id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordIdentityTest {
    @Test
    public void replacementIsFromAndToWhateverTheNoteAndSurvivesAParcel() {
        ComponentNameBrief from = new ComponentNameBrief("com.a", "com.a.Main");
        ComponentNameBrief to = new ComponentNameBrief("com.b", "com.b.Main");
        ComponentReplacement r = new ComponentReplacement(from, to, "note");
        // from is exposed as a framework ComponentName built from the brief's package and class.
        assertEquals(new ComponentName("com.a", "com.a.Main"), r.from);
        assertEquals(r, new ComponentReplacement(from, to, "other note"));
        assertEquals(r.hashCode(), new ComponentReplacement(from, to, "other note").hashCode());
        // Swapping from and to gives a different replacement, so direction counts.
        assertNotEquals(r, new ComponentReplacement(to, from, "note"));

        Parcel parcel = Parcel.obtain();
        r.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ComponentReplacement copy = ComponentReplacement.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(r, copy);
        // The note is left out of equality but is still written to and read back from the parcel.
        assertEquals("note", copy.note);
    }

    @Test
    public void pushChannelsWithTheSameIdAreEqual() {
        PushChannel same = new PushChannel(new String[]{"x"}, "com.other", "FCM_GCM");
        // Only the id FCM_GCM matches the constant; the actions and the package differ.
        assertEquals(PushChannel.FCM_GCM, same);
        assertEquals(PushChannel.FCM_GCM.hashCode(), same.hashCode());
        // Same actions and package but another id: not equal.
        assertNotEquals(PushChannel.FCM_GCM, new PushChannel(PushChannel.FCM_GCM.getActions(), "com.google.android.gms", "other"));
    }
}
