package app.ui.support

/**
 * One launch-other-app rule as the rules screen lists it.
 */
data class RuleItem(@JvmField val rule: String)
