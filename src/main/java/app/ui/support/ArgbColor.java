/*
 * Marker that holds one packed int color, which is -256 when no color is given.
 */
package app.ui.support;

public final class ArgbColor extends AbstractMarker {

   public final int color;


   public ArgbColor(int color) {
      this.color = color;
   }

   public ArgbColor() {
      this(-256);
   }
}
