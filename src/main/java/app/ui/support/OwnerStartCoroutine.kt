/*
 * A suspend-callable object bound to one Owner; invoking it returns at once without suspending or
 * touching the owner.
 */
package app.ui.support

/**
 * The first of the two coroutines ThanosApp runs in the Owner's scope while the Thanox service is
 * not installed (the second collects the smart-freeze settings, FlowCollectLambda2). Nothing in
 * this tree says what this one did, so it returns without doing anything.
 */
class OwnerStartCoroutine(private val owner: Owner) {
    suspend operator fun invoke() {
    }
}
