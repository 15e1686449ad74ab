/*
 * Sets every selected component of an app to one enabled state and reports progress while doing
 * so. It force-stops the app's package and marks progress as started. It then walks a snapshot of
 * the selected items, updating an n/total label and changing each component whose state differs.
 * Finally it marks progress finished, clears the selection and stamps lastUpdate. All shared
 * values are changed through compareAndSet retry loops, and the body does not suspend, so it
 * completes in one invokeSuspend call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import kotlin.Result
import kotlin.jvm.functions.Function2
import github.tornaco.android.thanos.core.pm.AppInfo
import github.tornaco.android.thanos.core.pm.Pkg
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class SelectAllAppsContinuation(owner: AppActions, enabled: Boolean, completion: Continuation<Any?>?) :
  SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

  var label: Int = 0
  private val owner: AppActions
  private val enabled: Boolean

  init {
    this.owner = owner
    this.enabled = enabled
  }

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return SelectAllAppsContinuation(this.owner, this.enabled, completion as Continuation<Any?>)
  }

  override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
    return (create(p1, p2) as
      SelectAllAppsContinuation).invokeSuspend(
      Result.success(Unit)
    )
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    if (this.label != 0) {
      throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    result.getOrThrow()
    val appInfo: AppInfo = owner.appInfo.value

    // Copied to a list up front, so the loop and the total count use the selection as it was at
    // the start.
    val allItems = owner.selectedItems.value.items.toList()
    val totalSize = allItems.size

    this.owner.context()
      .activityManager.forceStopPackage(Pkg.fromAppInfo(appInfo), "ComponentList UI selectAll")

    val startProgress = this.owner.progress

    // Retries until the swap succeeds, so the new state is installed even if another writer
    // changed progress between the read and the set.
    while (true) {
      val current = startProgress.value

      val started: ProgressState = ProgressState.create("", true)
      if (startProgress.compareAndSet(current, started)) break
    }

    var index: Int = 0

    for (item in allItems) {
      val itemProgress = this.owner.progress

      while (true) {
        val current = itemProgress.value
        // Counts from 1, so the third of five items shows 3/5.
        val label: String = "${index + 1}/$totalSize"
        val updated: ProgressState = ProgressState.withLabel(current, label, 1)
        if (itemProgress.compareAndSet(current, updated)) break
      }

      val sortItem = item as ComponentSortItem
      // setComponentState runs only when enabled differs from isActive. The 30 ms pause follows only a
      // change it reports as made.
      if (this.enabled != sortItem.isActive && this.owner.setComponentState(
          sortItem,
          this.enabled
        )
      ) {
        // An interrupt during the pause is caught, and the loop moves on to the next item.
        try {
          Thread.sleep(30)
        } catch (e: java.lang.InterruptedException) {
        }
      }

      ++index
    }

    val endProgress = this.owner.progress

    while (true) {
      val current = endProgress.value

      val finished: ProgressState = ProgressState.create("", false)
      if (endProgress.compareAndSet(current, finished)) break
    }

    val selection = this.owner.selectedItems

    while (true) {
      val current = selection.value

      // The selection is reset to empty after the run, whatever was selected before.
      val cleared = MultipleSelectState(emptySet(), false)
      if (selection.compareAndSet(current, cleared)) break
    }

    val lastUpdate = this.owner.lastUpdate

    while (true) {
      val current = lastUpdate.value

      val now: Long = System.currentTimeMillis()
      if (lastUpdate.compareAndSet(current, now)) {
        return Unit
      }
    }
  }
}
