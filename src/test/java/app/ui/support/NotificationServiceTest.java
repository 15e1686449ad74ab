/*
 * Drives the notification recorder against a NotificationService started on the Robolectric
 * context and wrapped in a NotificationManagerDelegate, calling the delegate as the app would.
 * Every test begins by clearing persisted records in start(), then sets the switches it depends
 * on. Records enter through onAddNotificationRecord and onSetPrimaryClip and are read back through
 * the paged, keyword, per-package and showing queries.
 */
package app.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipData;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import github.tornaco.android.thanos.core.n.NotificationRecord;
import github.tornaco.android.thanos.core.pm.Pkg;

/**
 * The notification recorder's system side, through the binder the app's NotificationManager
 * reaches (NotificationManagerDelegate over NotificationService).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationServiceTest {
    /**
     * Two packages of user 0: in the first test mail is switched on for recording and game is not,
     * so the pair separates stored records from records that are only shown.
     */
    private final Pkg mail = Pkg.newPkg("com.example.mail", 0);
    private final Pkg game = Pkg.newPkg("com.example.game", 0);
    private NotificationManagerDelegate binder;

    @Before
    public void start() {
        Context context = ApplicationProvider.getApplicationContext();
        NotificationService service = new NotificationService(new StartGuard());
        service.onStart(context);
        binder = new NotificationManagerDelegate(service);
        // Clears records left by an earlier test; each test still sets the switches it relies on
        // itself.
        binder.cleanUpPersistNotificationRecords();
    }

    /**
     * The builder gives when and creation time the same value, so either order gives the same
     * sequence; type is the recorder kind that setNREnabled switches, 0, 1 and 2 in the tests
     * below.
     */
    private static NotificationRecord record(Pkg pkg, String title, long when, int type) {
        return NotificationRecord.builder().pkgName(pkg.getPkgName()).userId(pkg.getUserId())
                .title(title).content("text of " + title).when(when).creationTime(when).type(type).build();
    }

    @Test
    public void recordsOfSwitchedOnAppsAreKeptNewestFirst() {
        // With persist-all off, only packages switched on by setPkgNREnabled are stored, so the
        // game record must stay out of the pages.
        binder.setPersistAllPkgEnabled(false);
        binder.setNREnabled(0, true);
        binder.setPkgNREnabled(mail, true);
        assertTrue(binder.isPkgNREnabled(mail));
        assertFalse(binder.isPkgNREnabled(game));

        binder.onAddNotificationRecord(record(mail, "first mail", 1000, 0));
        binder.onAddNotificationRecord(record(game, "game news", 1500, 0));
        binder.onAddNotificationRecord(record(mail, "second mail", 2000, 0));

        // Page 0 of size 10 holds both mail records newest first: "second mail" at 2000 ahead of
        // "first mail" at 1000.
        List<NotificationRecord> page = binder.getAllNotificationRecordsByPage(0, 10);
        assertEquals(2, page.size());
        assertEquals("second mail", page.get(0).getTitle());
        assertEquals("first mail", page.get(1).getTitle());
        assertEquals(1, binder.getAllNotificationRecordsByPage(1, 10).size());
        // Only the second mail matches, as its title and its content "text of second mail" both
        // hold the keyword.
        assertEquals(1, binder.getAllNotificationRecordsByPageAndKeyword(0, 10, "second").size());
        assertEquals(2, binder.getNotificationRecordsForPackage(mail.getPkgName()).size());
        // Posted records show for their package whether or not they are stored.
        assertTrue(binder.hasShowingNotificationRecordsForPackage(game));
        assertEquals(1, binder.getShowingNotificationRecordsForPackage(game).size());
    }

    @Test
    public void switchesDecideWhatIsStored() {
        // With persist-all on, every package is stored and the type switches alone decide; type 1
        // is turned off and type 0 on.
        binder.setPersistAllPkgEnabled(true);
        assertTrue(binder.isPersistAllPkgEnabled());
        binder.setNREnabled(1, false);
        assertFalse(binder.isNREnabled(1));
        binder.setNREnabled(0, true);

        binder.onAddNotificationRecord(record(game, "toast", 1000, 1));
        binder.onAddNotificationRecord(record(game, "notification", 2000, 0));
        List<NotificationRecord> page = binder.getAllNotificationRecordsByPage(0, 10);
        // Only the type 0 record at 2000 is stored; the type 1 "toast" was dropped by its switch.
        assertEquals(1, page.size());
        assertEquals("notification", page.get(0).getTitle());

        // Type 2 is switched on before the copy, so onSetPrimaryClip stores a record for game
        // whose text the keyword search then finds.
        binder.setNREnabled(2, true);
        binder.onSetPrimaryClip(ClipData.newPlainText("label", "copied words"), game);
        assertEquals(1, binder.getAllNotificationRecordsByPageAndKeyword(0, 10, "copied").size());

        // After clearing, the first page is empty again, the state start() sets up.
        binder.cleanUpPersistNotificationRecords();
        assertTrue(binder.getAllNotificationRecordsByPage(0, 10).isEmpty());
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownRecorderTypeIsRefused() {
        // 7 is not one of the recorder types, so the lookup throws the IllegalArgumentException
        // the annotation expects.
        binder.isNREnabled(7);
    }

    @Test
    public void redactionSettingsArePerPackage() {
        // Redaction is keyed by package: switching it on with a title for mail leaves game reading
        // false.
        binder.setPackageRedactionNotificationEnabled(mail, true);
        binder.setPackageRedactionNotificationTitle(mail, "New message");
        assertTrue(binder.isPackageRedactionNotificationEnabled(mail));
        assertFalse(binder.isPackageRedactionNotificationEnabled(game));
        assertEquals("New message", binder.getPackageRedactionNotificationTitle(mail));
    }
}
