/*
 * Exposes a source's description as the title, reading it once at construction and storing it.
 */
package app.ui.support;

public final class TitledItem extends LabeledEntry {
   public final DescribedSource source;
   public final String title;

   public TitledItem(DescribedSource source) {
      this.source = source;
      this.title = source.getDescription();
   }

   @Override
   public final String getTitle() {
      return this.title;
   }
}
