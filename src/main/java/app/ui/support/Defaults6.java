/*
 * Holds a single ProtoWriter, built with 4 when the class initializes and shared through a static
 * field.
 */
package app.ui.support;

public abstract class Defaults6 {
   public static final ProtoWriter defaultPool;

   static {
      defaultPool = new ProtoWriter(4);
   }
}
