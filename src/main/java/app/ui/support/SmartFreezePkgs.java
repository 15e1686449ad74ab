package app.ui.support;

import daldetor.apps.thanox.core.proto.common.SmartFreezePkgSet;
import kotlin.jvm.internal.Intrinsics;

public abstract class SmartFreezePkgs {
   /**
    * Sentinel set identified only by the id "all".
    */
   public static final SmartFreezePkgSet ALL_PACKAGES = SmartFreezePkgSet.newBuilder().setId("all").build();

   public static final boolean isAll(SmartFreezePkgSet set) {
      Intrinsics.checkNotNullParameter(set, "<this>");
      // Only ids are compared, so any set with the same id counts as all, whatever its other
      // fields hold.
      return Intrinsics.areEqual(set.getId(), ALL_PACKAGES.getId());
   }
}
