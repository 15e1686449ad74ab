/*
 * Fetches the image request through the controller, passing 1 as the second argument.
 */
package app.ui.support

private suspend fun requestFetchEffect(controller: ImageLoadingController, request: ImageRequest): Any? {
	return controller.fetchRequest(request, 1)
}
