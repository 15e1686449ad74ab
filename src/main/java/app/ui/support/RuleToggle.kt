/*
 * A function object that the switch calls with its new value; it writes through the view model it
 * holds.
 */
package app.ui.support

/**
 * The change handler of the launch-other-app rule cascade switch (ComposeLambda2 kind 18, built as
 * RuleToggle(viewModel, 1)): the switch shows ActivityStackState.enabled, so a change writes the new
 * flag through the view model's ActivityStackSupervisor and then reloads the screen state, as the
 * delete-rule action does (DispatchTask3 case 21). Kind 1 is the only kind built.
 */
class RuleToggle(private val viewModel: ActivityStackViewModel, private val kind: Int) : (Any?) -> kotlin.Unit {
    override fun invoke(checked: Any?) {
        // checked must be a Boolean, or the cast throws before anything is written. Writing before
        // refreshState lets the reload read the new flag.
        viewModel.activityStackSupervisor.setLaunchOtherAppRuleCascadeEnabled(checked as Boolean)
        viewModel.refreshState()
    }
}
