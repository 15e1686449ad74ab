/*
 * Suspends in awaitPointerObserver with the given observer until it returns.
 */
package app.ui.support

suspend fun PointerInputScope.pointerInputObserver(observer: Observer) {
    awaitPointerObserver(observer)
}
