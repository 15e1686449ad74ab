/*
 * Composes one pager item. The item is wrapped in a layout node whose modifier attaches the stored
 * nested-scroll connection and wraps the content size. The stored item content is then called with
 * the pager scope and page index inside that node. Compose change flags decide whether this work
 * is redone or the group is skipped.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class PagerItemContent extends LambdaBase implements Reducer4 {
   final PagerNestedFling consumeFlingNestedScrollConnection;
   final Reducer4 content;
   final LazyRowScope pagerScope;

   public PagerItemContent(PagerNestedFling connection, Reducer4 itemContent, LazyRowScope scope) {
      super(4);
      this.consumeFlingNestedScrollConnection = connection;
      this.content = itemContent;
      this.pagerScope = scope;
   }

   @Override
   public final Object invoke(Object item, Object page, Object composerArg, Object changed) {
      androidx.compose.foundation.lazy.OooO00o itemScope = (androidx.compose.foundation.lazy.OooO00o) item;
      int index = ((Number) page).intValue();
      Composer composer = (Composer) composerArg;
      int changedFlags = ((Number) changed).intValue();
      Intrinsics.checkNotNullParameter(itemScope, "$this$items");
      int dirty;
      // Bits 14 hold the change state of the item scope. When the caller left them unset, the
      // composer is asked, and the result is recorded as 4 if the scope changed or 2 if it did
      // not.
      if ((changedFlags & 14) == 0) {
         if (((ComposerImpl) composer).changed(itemScope)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= changedFlags;
      } else {
         dirty = changedFlags;
      }

      // Bits 112 do the same for the page index, shifted three places: 32 means changed and 16
      // means unchanged.
      if ((changedFlags & 112) == 0) {
         if (((ComposerImpl) composer).changed(index)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      // The masked bits equal 146 only when the checked parameters are all marked unchanged. Only
      // in that case, and only while the composer is skipping, is the whole group skipped.
      if ((dirty & 731) != 146 || !((ComposerImpl) composer).getSkipping()) {
         Modifier modifier = SizeKt.wrapContentSize$default(androidx.compose.foundation.lazy.OooO00o.OooO0O0(itemScope, NestedScrollModifierKt.nestedScroll(Modifier.Companion, this.consumeFlingNestedScrollConnection, null)), null, false, 3, null);
         Reducer4 itemContent = this.content;
         LazyRowScope scope = this.pagerScope;
         MeasurePolicy measurePolicy = BoxLayouts.measurePolicyFor(SharedConstants2.TOP_START, false);
         int keyHash = ((ComposerImpl) composer).getCompoundKeyHash();
         MutableMapLike localMap = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
         Modifier materialized = ActivityNavigator.materialize(composer, modifier);
         UiNodeHolder.companion.getClass();
         kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         ((ComposerImpl) composer).startReusableNode();
         // A node is created only while new composition is being inserted; on recomposition the
         // existing node is reused.
         if (((ComposerImpl) composer).getInserting()) {
            ((ComposerImpl) composer).createNode(nodeFactory);
         } else {
            ((ComposerImpl) composer).useNode();
         }

         NodeUpdater.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
         NodeUpdater.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The compound key hash is written only on insertion or when it differs from the
         // remembered value, which avoids redundant node updates.
         if (((ComposerImpl) composer).getInserting() || !Intrinsics.areEqual(((ComposerImpl) composer).rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash); composer.apply(keyHash, keyHashSetter);
         }

         NodeUpdater.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
         // Only the page index's change bits are passed on to the item content.
         itemContent.invoke(scope, index, composer, dirty & 112);
         ((ComposerImpl) composer).end(true);
      } else {
         ((ComposerImpl) composer).skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
