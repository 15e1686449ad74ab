/*
 * Pairs an AchievementIndicator with a SetupScope built from a class-wide ScopeProvider, a
 * dispatcher, an empty context and a new ScopeJob.
 */
package app.ui.support;

public final class ScopeHolder2 {
    public final AchievementIndicator source;
    public final SetupScope scope;

    public static final ScopeProvider sharedScope;
    static {
        SharedHelpers sharedStrategy = SharedHelpers.TYPE_TWO;
        sharedScope = new ScopeProvider(sharedStrategy);
    }

    public ScopeHolder2(AchievementIndicator source) {
        EmptyContext ctx = EmptyContext.INSTANCE;
        this.source = source;

        // sharedScope is created once per class, but each instance gets its own ScopeJob.
        this.scope = AppLogger.wrapWithContext(
                ChannelFactory.combine(sharedScope, DispatcherSource.dispatcher)
                        .plus(ctx)
                        .plus(new ScopeJob(null))
        );
    }
}
