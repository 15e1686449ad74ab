package app.ui.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import now.fortuitous.thanos.ThanosApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** CompatHelper2: native library ABIs of the app's APKs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SupportFindsTest {
  @Test
  public void nativeLibAbisClosesEachApk() throws IOException {
    File apk = File.createTempFile("abis", ".apk");
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(apk))) {
      out.putNextEntry(new ZipEntry("lib/x86/libfoo.so"));
      out.closeEntry();
    }
    ApplicationInfo info = new ApplicationInfo();
    info.sourceDir = apk.getAbsolutePath();
    ThanosApp app = new ThanosApp();
    ReflectionHelpers.setField(app, "mBase", new ContextWrapper(RuntimeEnvironment.getApplication()) {
      @Override
      public ApplicationInfo getApplicationInfo() {
        return info;
      }
    });
    assertArrayEquals(new String[] {"x86"}, CompatHelper2.listNativeLibAbis(app, "libfoo.so"));
    List<String> open = new ArrayList<>();
    for (File fd : new File("/proc/self/fd").listFiles()) {
      try {
        open.add(Files.readSymbolicLink(fd.toPath()).toString());
      } catch (IOException gone) {
      }
    }
    assertFalse(open.contains(apk.getAbsolutePath()));
  }
}
