/*
 * Wraps every launch-other-app rule from the supervisor in a RuleItem, in order.
 */
package app.ui.support

internal fun AppRulesLoader(viewModel: ActivityStackViewModel): ArrayList<RuleItem> {
    val rules = viewModel.activityStackSupervisor.getAllLaunchOtherAppRules()
    return rules.mapTo(ArrayList(rules.size)) { RuleItem(it) }
}
