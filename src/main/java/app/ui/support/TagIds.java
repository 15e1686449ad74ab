/*
 * Gives each distinct tag a stable integer id. The first call for a tag takes the next counter
 * value starting at zero and stores it; later calls return the stored one, so new tags get 0, 1, 2
 * in order.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class TagIds {
   public static final AtomicInteger nextId = new AtomicInteger(0);
   public static final HashMap idsByTag = new HashMap();

   public static final int idFor(String tag) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      HashMap map = idsByTag;
      Integer id = (Integer) map.get(tag);
      if (id == null) {
         id = nextId.getAndIncrement();
         map.put(tag, id);
      }

      return id;
   }
}
