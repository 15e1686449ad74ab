/*
 * Builds six x71 constants once, at class load. Each takes an integer key, one spec or factory
 * object, and false. Five take a TweenSpecs or SpringSpecs entry, while FADE_OUT instead takes
 * ComposableLambdaFactory.STATE_PROGRESS_C.
 */
package app.ui.support;

public abstract class MotionSpecs2 {
   public static final x71 ENTER_TRANSITION;
   public static final x71 EXIT_TRANSITION;
   public static final x71 FADE_IN;
   public static final x71 FADE_OUT;
   public static final x71 SCALE_IN;
   public static final x71 SCALE_OUT;

   static {
      TweenSpecs enter = TweenSpecs.ENTER_CONTENT;
      TweenSpecs fadeIn = TweenSpecs.FADE_IN_CONTENT;
      ENTER_TRANSITION = new x71(1391254422, enter, false);
      SpringSpecs specs = SpringSpecs.EXIT_CONTENT;
      EXIT_TRANSITION = new x71(379156066, specs, false);
      FADE_IN = new x71(-1144890911, fadeIn, false);
      ComposableLambdaFactory factory = ComposableLambdaFactory.STATE_PROGRESS_C;
      FADE_OUT = new x71(607544851, factory, false);
      SpringSpecs specs4 = SpringSpecs.SCALE_IN_CONTENT;
      TweenSpecs specs5 = TweenSpecs.SCALE_OUT_CONTENT;
      SCALE_IN = new x71(1105614073, specs4, false);
      SCALE_OUT = new x71(1902732050, specs5, false);
   }
}
