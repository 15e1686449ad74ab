/*
 * Delegates directly to ShizukuManager.bindLifecycle, passing the lifecycle unchanged.
 */
package app.ui.support

/**
 * 将 Shizuku 绑定到给定的生命周期。
 */
internal suspend fun bindShizukuLifecycle(
    shizukuVM: ShizukuManager,
    lifecycle: AppLifecycle,
) {
    shizukuVM.bindLifecycle(lifecycle)
}
