package app.ui.support

import github.tornaco.android.thanos.core.pm.ComponentInfo
import github.tornaco.thanos.module.component.manager.redesign.rule.BlockerRule

/**
 * One row of the components screen (AppViewModel2): the component as the package service reports it,
 * its class name without the package part, whether it is enabled, and the blocker rule its name
 * matches (BlockerRuleCache), if any.
 */
data class ComponentSortItem(
    val componentInfo: ComponentInfo,
    val shortName: String?,
    val isActive: Boolean,
    val blockerRule: BlockerRule?,
)

/** The components that match one blocker rule (rule null: those that match none); id is the rule's id, -1 for none. */
data class RuleGroup(
    val id: Int,
    val rule: BlockerRule?,
    val items: List<ComponentSortItem>,
)

/** The progress of a running batch (rules applied, selection changed): the item at work, empty when idle. */
data class ComponentState(val label: String = "")

/** Which components the list shows by their state. */
enum class ComponentStateFilter { All, Enabled, Disabled }

/** The list as one flat list or grouped by blocker rule. */
enum class ComponentsViewMode { Flat, Categorized }
