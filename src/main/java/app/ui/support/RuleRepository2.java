/*
 * Keeps the rule DAO and, when constructed, launches RuleRepositoryInitTask for this repository on
 * the background dispatcher. cachedProfiles and cachedRules are static, start null and are shared
 * by every instance, and lock is a shared static object.
 */
package app.ui.support;



import kotlinx.coroutines.CoroutineStart;
import java.util.Map;

public final class RuleRepository2 {
    public final DispatchHolder ruleDao;
    public static final EmptyHolder2 lock = new EmptyHolder2();
    public static Map cachedProfiles = null;
    public static Map cachedRules = null;

    public RuleRepository2(DispatchHolder ruleDao) {
        this.ruleDao = ruleDao;
        DispatcherHandle dispatcher = Dispatchers2.defaultDispatcher;
        BuildersKt.launch(GlobalLaunchScope.INSTANCE, DispatcherRegistry.backgroundDispatcher, CoroutineStart.DEFAULT, new RuleRepositoryInitTask(this, null));
    }
}
