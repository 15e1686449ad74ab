/*
 * Immutable snapshot of loaded pages, an optional anchor position, a config and a leading
 * placeholder count. equals, hashCode and toString all read the same four fields, so two equal
 * snapshots also hash equally and print the same.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Value object whose equality compares pages, anchorPosition, config and leadingPlaceholderCount.
 */
public final class PagingState {
   /**
    * Must not be null, because hashCode calls pages.hashCode directly; equals alone would tolerate
    * null.
    */
   public final List pages;
   /**
    * May be null; hashCode then counts it as 0.
    */
   public final Integer anchorPosition;
   /**
    * Must not be null for the same reason as pages: hashCode dereferences it without a check.
    */
   public final WorkLogger config;
   public final int leadingPlaceholderCount;

   public PagingState(List pages, Integer anchorPosition, WorkLogger config, int leadingPlaceholderCount) {
      this.pages = pages;
      this.anchorPosition = anchorPosition;
      this.config = config;
      this.leadingPlaceholderCount = leadingPlaceholderCount;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(other instanceof PagingState) {
         PagingState state = (PagingState)other;
         // Intrinsics.areEqual counts two nulls as equal, so two states that both lack an anchor
         // still match; the placeholder count is compared as a plain int.
         if(Intrinsics.areEqual(this.pages, state.pages) && Intrinsics.areEqual(this.anchorPosition, state.anchorPosition) && Intrinsics.areEqual(this.config, state.config) && this.leadingPlaceholderCount == state.leadingPlaceholderCount) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public final int hashCode() {
      // The hash is a plain sum of the field hashes. For example, pages hash 5, config hash 3, a
      // null anchor and count 2 give 10.
      int pagesHash = this.pages.hashCode();
      Integer anchor = this.anchorPosition;
      int anchorHash;
      if(anchor != null) {
         anchorHash = anchor.hashCode();
      } else {
         anchorHash = 0;
      }

      // The sum may overflow and wrap around, which Java int arithmetic allows without error.
      return this.config.hashCode() + pagesHash + anchorHash + Integer.hashCode(this.leadingPlaceholderCount);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PagingState(pages=");
      builder.append(this.pages);
      builder.append(", anchorPosition=");
      builder.append(this.anchorPosition);
      builder.append(", config=");
      builder.append(this.config);
      builder.append(", leadingPlaceholderCount=");
      return ExceptionFactory.appendWithChar(builder, this.leadingPlaceholderCount, ')');
   }
}
