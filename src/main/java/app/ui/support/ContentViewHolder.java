/*
 * View holder that hands its item view to ViewHolderBase and adds nothing.
 */
package app.ui.support;

import android.view.View;

public final class ContentViewHolder extends ViewHolderBase {
   public ContentViewHolder(View levelItemView) {
      super(levelItemView);
   }
}
