/*
 * Checks the file-backed repos: StringSetRepo, StringMapRepo and JsonObjectSetRepo each write what
 * they hold to a file, and a new repo opened on that file reads the same values back. RepoFactory
 * hands out one repo per path. A set repo writes before returning, while a map repo's write lands
 * only once its Handler's looper runs. Files sit in a TemporaryFolder, so each test starts with no
 * file, and unreadable files count as empty rather than failing.
 */
package github.tornaco.android.thanos.core.persist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import github.tornaco.android.thanos.core.pm.Pkg;

/** The repos store their values in files and read them back in a new repo of the same file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepoFactoryTest {
    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    /** A JsonObjectSetRepo of Pkg, created by RepoFactory through its (File, Handler, ExecutorService) constructor. */
    public static class PkgSetRepo extends JsonObjectSetRepo<Pkg> {
        public PkgSetRepo(File file, Handler handler, ExecutorService executor) {
            super(file, handler, executor);
        }

        @Override
        public TypeToken<Pkg> onCreateTypeToken() {
            return TypeToken.get(Pkg.class);
        }
    }

    @Test
    public void syncStringSetRepoIsSharedPerPathAndWritesBeforeReturning() {
        // The sub directory does not exist yet; the reread below passing shows the repo creates it
        // when it writes.
        String path = new File(tmp.getRoot(), "sub/set.xml").getPath();
        StringSetRepo repo = RepoFactory.get().getOrCreateStringSetRepo(path, false);
        assertSame(repo, RepoFactory.get().getOrCreateStringSetRepo(path, false));
        assertTrue(repo.add("a"));
        assertFalse(repo.add("a"));
        // Angle brackets, an ampersand and quotes come back intact from the XML file, so values
        // are escaped on write.
        assertTrue(repo.add("<b & \"c\">"));
        assertTrue(repo.remove("a"));

        // Opened with no handler straight on the file, it sees only what the first repo already
        // wrote, which shows the write happened before add and remove returned.
        StringSetRepo reread = new StringSetRepo(new File(path), null);
        assertEquals(Set.of("<b & \"c\">"), reread.getAll());
    }

    @Test
    public void mapRepoWritesOnItsHandlerThenReadsBack() {
        File file = new File(tmp.getRoot(), "map.xml");
        Handler handler = new Handler(Looper.getMainLooper());
        StringMapRepo repo = new StringMapRepo(file, handler);
        repo.put("gone", "v");
        assertEquals("v", repo.remove("gone"));
        // The write is posted to the handler, so the file appears only once the main looper runs,
        // and it then holds an empty map.
        assertFalse(file.exists());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(file.exists());

        repo.put("k", "1");
        // put returns the value it replaced.
        assertEquals("1", repo.put("k", "2"));
        repo.put("x y", "<&>");
        shadowOf(Looper.getMainLooper()).idle();
        StringMapRepo reread = new StringMapRepo(file, handler);
        assertEquals(Set.of("k", "x y"), reread.keySet());
        assertEquals("2", reread.get("k"));
        assertEquals("<&>", reread.get("x y"));
    }

    @Test
    public void jsonObjectSetRepoKeepsObjectsAcrossInstances() {
        String path = new File(tmp.getRoot(), "pkgs.json").getPath();
        PkgSetRepo repo = RepoFactory.get().getOrCreateJsonObjectSetRepo(path, PkgSetRepo.class);
        assertSame(repo, RepoFactory.get().getOrCreateJsonObjectSetRepo(path, PkgSetRepo.class));
        Pkg a = Pkg.newPkg("com.a", 0);
        Pkg b = Pkg.newPkg("com.a", 10);
        assertTrue(repo.add(a));
        assertTrue(repo.add(b));
        // A Pkg with the same name and user counts as already present, while the same name under
        // user 10 was a new entry.
        assertFalse(repo.add(Pkg.newPkg("com.a", 0)));
        // flush writes the set out now, so the reread below does not depend on the executor's
        // timing.
        repo.flush();

        ExecutorService executor = Executors.newSingleThreadExecutor();
        PkgSetRepo reread = new PkgSetRepo(new File(path), new Handler(Looper.getMainLooper()), executor);
        assertEquals(Set.of(a, b), reread.getAll());
        executor.shutdown();
    }

    @Test
    public void unreadableFilesReadAsEmpty() throws Exception {
        File xml = tmp.newFile("broken.xml");
        File json = tmp.newFile("broken.json");
        Files.write(xml.toPath(), "<set><string>unclosed".getBytes(StandardCharsets.UTF_8));
        Files.write(json.toPath(), "{not json".getBytes(StandardCharsets.UTF_8));
        // Broken XML and broken JSON both read as an empty set instead of raising an exception.
        assertTrue(new StringSetRepo(xml, null).getAll().isEmpty());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        assertTrue(new PkgSetRepo(json, null, executor).getAll().isEmpty());
        executor.shutdown();
    }
}
