/*
 * Creates eleven shared ComposableLambdaHolder constants once, at class load. Five take their
 * content from ScreenActions entries and six from DefaultSettings2 entries. Each holder pairs its
 * content with its own integer key, and all eleven keys differ. Every holder passes false as the
 * third argument.
 */
package app.ui.support;

public abstract class MotionSpecs3 {
  public static final ComposableLambdaHolder fastSpecA;

  public static final ComposableLambdaHolder fastSpecB;

  public static final ComposableLambdaHolder fastSpecC;

  public static final ComposableLambdaHolder fastSpecD;

  public static final ComposableLambdaHolder fastSpecE;

  public static final ComposableLambdaHolder slowSpecA;

  public static final ComposableLambdaHolder slowSpecB;

  public static final ComposableLambdaHolder slowSpecC;

  public static final ComposableLambdaHolder slowSpecD;

  public static final ComposableLambdaHolder slowSpecE;

  public static final ComposableLambdaHolder slowSpecF;

  static {
    // Because every field is static final, the language requires this block to assign each one
    // exactly once.
    fastSpecA = new ComposableLambdaHolder(-1889594473, ScreenActions.SettingsActionAlt, false);

    fastSpecB = new ComposableLambdaHolder(-1386865522, ScreenActions.SearchActionThree, false);

    fastSpecC = new ComposableLambdaHolder(1043884943, ScreenActions.AddActionAlt, false);

    fastSpecD = new ComposableLambdaHolder(-1150212753, ScreenActions.AddAction, false);

    fastSpecE = new ComposableLambdaHolder(-1396198824, ScreenActions.FreezeAction, false);

    // Each slow holder takes the DefaultSettings2 content entry whose letter matches its own.
    slowSpecA = new ComposableLambdaHolder(-572213787, DefaultSettings2.SlowSpecAContent, false);

    slowSpecB = new ComposableLambdaHolder(-568090784, DefaultSettings2.SlowSpecBContent, false);

    slowSpecC = new ComposableLambdaHolder(-1311057714, DefaultSettings2.SlowSpecCContent, false);

    slowSpecD = new ComposableLambdaHolder(-680873190, DefaultSettings2.SlowSpecDContent, false);

    slowSpecE = new ComposableLambdaHolder(-1643819127, DefaultSettings2.SlowSpecEContent, false);

    slowSpecF = new ComposableLambdaHolder(164454632, DefaultSettings2.SlowSpecFContent, false);
  }

}
