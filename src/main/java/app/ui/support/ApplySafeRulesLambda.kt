/*
 * Flattens the items of every rule group into one list, then, for each item whose blocker rule is
 * marked safe to block, sets the view model's component state label to that item's short name and
 * asks the view model to apply the blocker to it.
 */
package app.ui.support

import github.tornaco.thanos.module.component.manager.redesign.rule.BlockerRule
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/** Blocks every component whose rule is marked safe to block. */
class ApplySafeRulesLambda(
    private val groups: Loaded,
    private val viewModel: AppViewModel2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val collected = ArrayList<ComponentSortItem>();
        val iterator = (groups.value as Iterable<RuleGroup>).iterator();
        while (iterator.hasNext()) {
            MutableCollectionsUtil.addAllTo(iterator.next().items, collected);
        }
        val itemsIterator = collected.iterator();
        while (itemsIterator.hasNext()) {
            val rule = itemsIterator.next();
            val blockerRule: BlockerRule? = rule.blockerRule;
            if (blockerRule != null && blockerRule.safeToBlock) {
                val stateFlow = viewModel.componentState;
                // The compareAndSet retry keeps any other change to the state made in the
                // meantime. A null short name becomes an empty label.
                while (true) {
                    val currentValue = stateFlow.value;
                    val state = currentValue as ComponentState;
                    val label = rule.shortName ?: "";
                    val updatedState = state.copy(label = label);
                    if (stateFlow.compareAndSet(currentValue, updatedState)) {
                        break;
                    }
                }
                viewModel.applyBlocker(rule, true);
            }
        }
    }
}
