/*
 * Builds two shared ComposableLambdaHolder constants once, at class load, each wrapping a
 * singleton content instance with its own fixed key.
 */
package app.ui.support;

public abstract class AnimationSpecs2 {
	public static final ComposableLambdaHolder springFast;
	public static final ComposableLambdaHolder springSlow;

	static {
		SpringFastContent fastSpec = SpringFastContent.INSTANCE;
		springFast = new ComposableLambdaHolder(-771861196, fastSpec, false);
		SpringSlowContent slowSpec = SpringSlowContent.INSTANCE;
		springSlow = new ComposableLambdaHolder(1417938664, slowSpec, false);
	}
}
