/*
 * Runs block once on the given inputs, then cancels scope only if block returns normally.
 */
package app.ui.support

/**
 * 使用最新输入执行一次目标逻辑，执行后取消所在作用域。
 */
internal suspend inline fun <T, R> runWithLatestInputs(
    latestInputs: T,
    scope: CoroutineScope2,
    crossinline block: suspend (T) -> R,
) {
    block(latestInputs)
    AppLogger.cancelScope(scope, CancelSignal())
}
