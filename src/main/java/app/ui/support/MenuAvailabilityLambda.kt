/*
 * Loads menu availability through the manager and stores it in menuItemsAvailability's value.
 */
package app.ui.support

suspend fun MenuAvailabilityLambda(
    menuItemsAvailability: ValueWritable,
    manager: OuterCaller
) {
    val availability = ConfigFactory.loadMenuAvailability(manager)
    menuItemsAvailability.value = availability
}
