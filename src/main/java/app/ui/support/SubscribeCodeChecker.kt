/*
 * Checks a subscription code. It marks the remaining state as loading, waits, and fetches the
 * remaining time. It then stores that time as formatted text, or stores the error.
 */
package app.ui.support

import github.tornaco.android.thanos.support.subscribe.code.CodeRemaining
import java.util.concurrent.TimeUnit

class SubscribeCodeChecker(
  private val vm: ShortcutViewModel,
  private val code: String
) {

  suspend fun check() {
    val loadingHolder = vm.stateHolder.state.value
    // Each update copies the current state and changes only remainingState.
    loadingHolder.value = vm.stateHolder.state.value.value.copy(
      remainingState = Loading
    )
    // Fixed 2222 ms wait before the fetch.
    CoroutineLauncher.delay(2222L)
    when (val result = vm.uiState.value.fetchCodeRemaining(code)) {
      is Success -> {
        val remainingMillis = (result.data as CodeRemaining).remainingMillis
        // Whole years are shown once at least 365 days remain, otherwise whole days; e.g. 400 days
        // gives "1 年", and 100 days gives "100 天".
        val remainingText = when {
          remainingMillis >= TimeUnit.DAYS.toMillis(365L) -> { // 1年 = 365 * 24小时
            val years = remainingMillis / TimeUnit.DAYS.toMillis(365L)
            // Over 30 years counts as permanent, while exactly 30 still shows "30 年".
            if (years > 30) "永久 (PERMANENTLY)" else "$years 年（Year）"
          }
          else -> {
            val days = remainingMillis / TimeUnit.DAYS.toMillis(1L)
            "$days 天（Days）"
          }
        }
        val loadedHolder = vm.stateHolder.state.value
        loadedHolder.value = vm.stateHolder.state.value.value.copy(
          remainingState = Loaded(remainingText)
        )
      }
      is ErrorState -> {
        val errorHolder = vm.stateHolder.state.value
        errorHolder.value = vm.stateHolder.state.value.value.copy(
          remainingState = ErrorResult<String>(error = result.error)
        )
      }
    }
  }
}
