/*
 * Tests SmartFreezeSettingsSerializer both on its own and through the DataStore that
 * SfSettingsAccessor returns for the context. The first test round-trips a changed settings proto
 * through writeTo and readFrom, and checks that truncated bytes raise ConfigIoException. The
 * second updates the store from Java through runBlocking and reads the first emitted value back.
 * It then checks that the sf_settings.pb file on disk decodes to the same settings.
 */
package app.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import daldetor.apps.thanox.core.proto.common.AppPkg;
import daldetor.apps.thanox.core.proto.common.FreezeMethod;
import daldetor.apps.thanox.core.proto.common.SmartFreezeSettings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/** The smart-freeze settings as the app keeps them: the proto through its serializer, in the sf_settings store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartFreezeSettingsTest {

  @Test
  public void settingsRoundTripThroughTheSerializerAndBadBytesAreRefused() throws Exception {
    SmartFreezeSettingsSerializer serializer = SmartFreezeSettingsSerializer.INSTANCE;
    // Nothing stored: screen-off and task-remove freezing on, freezing by disabling.
    SmartFreezeSettings defaults = serializer.getDefaultValue();
    assertTrue(defaults.getIsScreenOffFreezeEnabled());
    assertTrue(defaults.getIsTaskRemoveFreezeEnabled());
    assertFalse(defaults.getIsDisableDOL());
    assertEquals(FreezeMethod.FreezeMethod_PM_Disable, defaults.getMethod());

    // The two entries share a package name but differ in user (0 and 10), so the round trip must
    // keep both rather than merge them by name; the other fields move away from the defaults so
    // that equality proves they were written.
    SmartFreezeSettings settings = defaults.toBuilder()
        .addFreezePkg(AppPkg.newBuilder().setPkgName("com.example.a").setUserId(0).build())
        .addFreezePkg(AppPkg.newBuilder().setPkgName("com.example.a").setUserId(10).build())
        .setScreenOffFreezeDelay(5)
        .setMethod(FreezeMethod.FreezeMethod_PM_Suspend)
        .setIsDisableDOL(true)
        .build();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    serializer.writeTo(settings, out);
    // Generated protobuf messages compare by value, so this equality covers every field, including
    // the repeated freeze packages.
    assertEquals(settings, serializer.readFrom(new ByteArrayInputStream(out.toByteArray())));

    // A length-delimited field cut short is a corrupt file, not an empty setting.
    byte[] cut = {0x0A, 0x05, 0x01};
    assertThrows(ConfigIoException.class, () -> serializer.readFrom(new ByteArrayInputStream(cut)));
  }

  /** Needs androidx.datastore:datastore-core-okio-jvm at run time (in pom.xml; without it: NoClassDefFoundError). */
  @Test
  public void aMethodChangeIsKeptInTheSfSettingsFile() throws Exception {
    Context context = ApplicationProvider.getApplicationContext();
    DataStore<SmartFreezeSettings> store = SfSettingsAccessor.getSfSettingsDataStore(context);
    // runBlocking runs the suspend updateData on this test thread; the lambda gets the current
    // settings and returns a changed copy, which the store writes before the call returns.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> store.updateData(
        (s, c) -> s.toBuilder().setMethod(FreezeMethod.FreezeMethod_PM_Suspend).build(), cont));

    // FlowKt.first takes the first value the data flow emits, which is the stored settings after
    // the update above.
    SmartFreezeSettings read = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, cont) -> FlowKt.first(store.getData(), cont));
    assertEquals(FreezeMethod.FreezeMethod_PM_Suspend, read.getMethod());
    // Settings not changed keep the serializer's defaults.
    assertTrue(read.getIsScreenOffFreezeEnabled());
    // Decoding the raw file with the serializer proves the update reached the file under
    // filesDir/datastore, not only memory.
    File file = new File(context.getFilesDir(), "datastore/sf_settings.pb");
    try (InputStream in = new FileInputStream(file)) {
      assertEquals(read, SmartFreezeSettingsSerializer.INSTANCE.readFrom(in));
    }
  }
}
