/*
 * Holds 22 shared ComposableLambda constants, each built once when the class initializes. Each
 * pairs a distinct integer key with a content body and the flag false. Eight bodies come from
 * TypeScale (03, 04, 07, 10, 13, 15, 18, 20) and the other fourteen from TokenBodies. The class is
 * abstract and declares no constructor or methods, so callers only read these fields.
 */
package app.ui.support;

public abstract class DefaultTokens2 {
   /**
    * The first argument is an integer key, and no two fields in this class share one. The body is
    * read from TokenBodies or TypeScale at this class's initialization, so each field keeps
    * whatever that static held at that moment.
    */
   public static final ComposableLambda Token01 = new ComposableLambda(-1726472734, TokenBodies.token01Content, false);
   public static final ComposableLambda Token02 = new ComposableLambda(1565562875, TokenBodies.token02Content, false);
   public static final ComposableLambda Token03 = new ComposableLambda(513623346, TypeScale.token03Content, false);
   public static final ComposableLambda Token04 = new ComposableLambda(1852386769, TypeScale.token04Content, false);
   public static final ComposableLambda Token05 = new ComposableLambda(1787108460, TokenBodies.token05Content, false);
   public static final ComposableLambda Token06 = new ComposableLambda(-1169095413, TokenBodies.token06Content, false);
   public static final ComposableLambda Token07 = new ComposableLambda(-1953622740, TypeScale.token07Content, false);
   public static final ComposableLambda Token08 = new ComposableLambda(-1347890254, TokenBodies.token08Content, false);
   public static final ComposableLambda Token09 = new ComposableLambda(-1288669517, TokenBodies.token09Content, false);
   public static final ComposableLambda Token10 = new ComposableLambda(1152728272, TypeScale.token10Content, false);
   public static final ComposableLambda Token11 = new ComposableLambda(352589142, TokenBodies.token11Content, false);
   public static final ComposableLambda Token12 = new ComposableLambda(-931322025, TokenBodies.token12Content, false);
   public static final ComposableLambda Token13 = new ComposableLambda(286824429, TypeScale.token13Content, false);
   public static final ComposableLambda Token14 = new ComposableLambda(152266483, TokenBodies.token14Content, false);
   public static final ComposableLambda Token15 = new ComposableLambda(-319304210, TypeScale.token15Content, false);
   public static final ComposableLambda Token16 = new ComposableLambda(-2066953741, TokenBodies.token16Content, false);
   public static final ComposableLambda Token17 = new ComposableLambda(-780471436, TokenBodies.token17Content, false);
   public static final ComposableLambda Token18 = new ComposableLambda(-714945888, TypeScale.token18Content, false);
   public static final ComposableLambda Token19 = new ComposableLambda(-1176113114, TokenBodies.token19Content, false);
   public static final ComposableLambda Token20 = new ComposableLambda(1348067402, TypeScale.token20Content, false);
   public static final ComposableLambda Token21 = new ComposableLambda(-2118508592, TokenBodies.token21Content, false);
   public static final ComposableLambda Token22 = new ComposableLambda(-324323247, TokenBodies.token22Content, false);
}
