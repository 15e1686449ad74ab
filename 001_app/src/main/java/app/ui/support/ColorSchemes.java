package app.ui.support;

public abstract class ColorSchemes
{
    public static final ComposableLambda lightScheme;
    public static final ComposableLambda darkScheme;
    /**
     * Both lambdas are built once at class load, each with its own key and factory.
     */
    static 
    {
        ComposeLambdas composelambdas = ComposeLambdas.MediumAppBarAlt;
        lightScheme = new ComposableLambda(0x46382a5a, composelambdas, false);
        ComposableLambdaFactory composablelambdafactory = ComposableLambdaFactory.STATE_PROGRESS_B;
        darkScheme = new ComposableLambda(0xe64e7586, composablelambdafactory, false);
    }
}
