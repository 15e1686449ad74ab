/*
 * Looks up the list stored for a layout node's owner key, using a null key when the node has no
 * owner, and returns Collections3.INSTANCE when the map holds no entry for that key.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ShadowNodeLayoutLambda extends LambdaBase implements Function1 {
   final Map<LayoutElement, List<Pair2>> shadowNodesWithLayoutInfo;

   public ShadowNodeLayoutLambda(LinkedHashMap map) {
      super(1);
      this.shadowNodesWithLayoutInfo = map;
   }

   @Override
   public final Object invoke(Object arg) {
      LayoutNode3 node = (LayoutNode3) arg;
      LayoutElement owner = node.spec.owner;
      Object key;
      if (owner != null) {
         key = ((LayoutElementImpl) owner).getKey();
      } else {
         key = null;
      }

      // LinkedHashMap accepts a null key, so every ownerless node reads the same entry.
      List<Pair2> list = this.shadowNodesWithLayoutInfo.get(key);
      return list == null ? Collections3.INSTANCE : list;
   }
}
