/*
 * Adapts a lazy items source for a Compose list. Size and keys come from the items source; an item
 * comes first from the content factory and falls back to the source when the factory returns null;
 * and index lookup by key goes to the factory. Equality and hash depend only on the items source,
 * so two providers over the same source compare equal.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerImpl;

public final class LazyItemProvider implements ItemProvider {
   public final KeyFunction contentFactory;
   public final ComposeLazyItemsState itemsSource;
   public final FilterPredicate2 state;
   public final KeyMapper stateHolder;

   public LazyItemProvider(FilterPredicate2 state, ComposeLazyItemsState itemsSource, KeyMapper stateHolder, KeyFunction contentFactory) {
      this.state = state;
      this.itemsSource = itemsSource;
      this.stateHolder = stateHolder;
      this.contentFactory = contentFactory;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other ? true : (!(other instanceof LazyItemProvider) ? false : Intrinsics.areEqual(this.itemsSource, ((LazyItemProvider)other).itemsSource));
   }

   @Override
   public final Object getItem(int index) {
      Object content = this.contentFactory.getContent(index);
      Object item = content;
      if (content == null) {
         item = this.itemsSource.getItem(index);
      }

      return item;
   }

   @Override
   public final Object getKey(int index) {
      return this.itemsSource.getKey(index);
   }

   @Override
   public final int hashCode() {
      return this.itemsSource.hashCode();
   }

   @Override
   public final int indexOf(Object key) {
      return this.contentFactory.getIndex(key);
   }

   @Override
   public final void renderItem(int index, Object key, ComposerImpl composer) {
      // The item is drawn inside one replaceable group; its content lambda is remembered with the
      // composer and observed through the state's remeasure holder, keyed by key and index.
      composer.startReplaceableGroup(-462424778);
      ItemHost.ObserveWithHandler(key, index, this.state.remeasureStateHolder, AppLogger.rememberLambda(-824725566, new ItemRenderLambda(this, index), composer), composer, 3072);
      composer.endReplaceableGroup();
   }

   @Override
   public final int size() {
      return this.itemsSource.getIntervals().size;
   }
}
