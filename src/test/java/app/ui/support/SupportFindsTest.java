package app.ui.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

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
import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import now.fortuitous.thanos.ThanosApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** CompatHelper2: native library ABIs of the app's APKs, and Java collection mutability. */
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

  @Test
  public void mutabilityQualifierEnhancesItsBound() {
    assertEquals("kotlin.collections.List", enhancedBound(MutabilityQualifier.READ_ONLY, true));
    assertEquals("kotlin.collections.MutableList", enhancedBound(MutabilityQualifier.MUTABLE, false));
  }

  /** A nullability qualifier for warnings keeps the Java type and carries the enhancement beside it. */
  @Test
  public void warningQualifierKeepsTheOriginalType() {
    DefaultBuiltIns builtIns = DefaultBuiltIns.Companion.getInstance();
    UnwrappedType javaString = KotlinTypeFactory.flexibleType(builtIns.getStringType(), builtIns.getStringType().makeNullableAsSpecified(true));
    JavaTypeQualifiers notNullForWarning = new JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, false, true);
    UnwrappedType enhanced = CompatHelper2.computeProjection(javaString, i -> notNullForWarning, 0, false).type;
    assertSame(javaString, ((TypeWithEnhancement) enhanced).getOrigin());
  }

  /** A Java List (MutableList..List?) enhanced with the qualifier: the named bound's class. */
  private static String enhancedBound(MutabilityQualifier mutability, boolean lower) {
    DefaultBuiltIns builtIns = DefaultBuiltIns.Companion.getInstance();
    SimpleType mutableList = builtIns.getBuiltInClassByFqName(StandardNames.FqNames.mutableList).getDefaultType();
    SimpleType list = builtIns.getBuiltInClassByFqName(StandardNames.FqNames.list).getDefaultType();
    JavaTypeQualifiers qualifiers = new JavaTypeQualifiers(null, mutability, false, false);
    FlexibleType enhanced = (FlexibleType) CompatHelper2.computeProjection(
        KotlinTypeFactory.flexibleType(mutableList, list.makeNullableAsSpecified(true)), i -> qualifiers, 0, false).type;
    SimpleType bound = lower ? enhanced.getLowerBound() : enhanced.getUpperBound();
    return DescriptorUtils.getFqName(bound.getConstructor().getDeclarationDescriptor()).asString();
  }
}
