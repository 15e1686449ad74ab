package github.tornaco.thanos.module.component.manager.redesign

/**
 * What the rule details sheet shows for a component rule once loaded (ComposeContentLambda3 kind
 * 16 keeps it in a state that starts null; ComposableLambdaFactory kind 4 shows "Team: " + team
 * and the description). Either text may be absent.
 */
data class RuleDescription(
    val team: String?,
    val description: String?,
)
