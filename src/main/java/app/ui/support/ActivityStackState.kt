package app.ui.support

/**
 * State of the launch-other-app rules screen: the rules (one RuleItem each, in the supervisor's
 * order) and whether rule cascade is on. Loading until the first load has finished.
 */
data class ActivityStackState(
    val isLoading: Boolean = true,
    val ruleItems: List<RuleItem> = emptyList(),
    val enabled: Boolean = false,
)
