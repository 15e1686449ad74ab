/*
 * Holds two shared ComposableLambda constants, each built once from a fixed key and a content
 * singleton.
 */
package app.ui.support;

public abstract class MotionSpecs {
    public static final ComposableLambda EmphasizedSpring = new ComposableLambda(154289706, EmphasizedSpringContent.INSTANCE, false);
    public static final ComposableLambda StandardSpring = new ComposableLambda(-252121548, StandardSpringContent.INSTANCE, false);
}
