package app.ui.support;

public abstract class NewlineConstants {
   public static final String SEPARATOR = StringHelpers.repeat(10, "H");
   public static final String DOUBLE_SEPARATOR;

   static {
      // Runs after SEPARATOR is set, because SEPARATOR's initializer appears earlier in the class.
      DOUBLE_SEPARATOR = SEPARATOR + "\n" + SEPARATOR;
   }
}
