package app.ui.support;

/**
 * Shared start and end spec holders, created once when the class loads.
 */
public abstract class Defaults19 {
    public static final DefaultHolder startSpec = new DefaultHolder(StartSpecProvider.INSTANCE);
    public static final DefaultHolder endSpec = new DefaultHolder(EndSpecProvider.INSTANCE);
}
