/*
 * Opens the Room ops database in a directory under the app's files dir and inserts five OpRecords.
 * It then checks the DAO's count queries before and after trimTo keeps only the newest rows.
 */
package github.tornaco.android.thanos.db.ops;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The ops database (system-server side): records are stored, counted and trimmed in Room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OpsDbTest {
  @Test
  public void recordsAreStoredCountedAndTrimmedToTheNewest() {
    Context context = ApplicationProvider.getApplicationContext();
    File dir = new File(context.getFilesDir(), "ops");
    dir.mkdirs();
    OpsDao dao = OpsDb.getInstance(context, dir).opsDao();
    for (int i = 0; i < 5; i++) {
      // For i = 0..4 the packages alternate pkg0, pkg1, pkg0, pkg1, pkg0. The first three rows
      // take op 10 and the last two op 11, so pkg0 has op 10 at i = 0 and i = 2.
      dao.insert(new OpRecord(0, "pkg" + (i % 2), i < 3 ? 10 : 11, 1, 1000L + i, 0));
    }
    assertEquals(5, dao.countAll());
    assertEquals(3, dao.countByOp(10));
    assertEquals(3, dao.countByPackage("pkg0"));
    assertEquals(2, dao.countByPackageAndOp("pkg0", 10));

    // Keeps two rows out of the five.
    dao.trimTo(2);
    List<OpRecord> left = dao.loadAll();
    assertEquals(2, left.size());
    // The newest two by id are the two op-11 records.
    assertEquals(0, dao.countByOp(10));
    assertEquals(2, dao.countByOp(11));
  }
}
