/*
 * Builds a StatusHeaderInfo from one request carrying props. It reads the running-app count,
 * memory, swap and total CPU use from the lite object, turns byte counts into readable sizes with
 * Formatter, and computes used percentages. Any failure inside runCatching is logged and gives
 * DEFAULT.
 */
package app.ui.support

import daldetor.apps.thanox.core.proto.common.RequestPayload

class StatusHeaderInfoCollector(
    private val viewModel: MainViewModel,
    private val props: List<String>
) {
    suspend fun collect(): StatusHeaderInfo {
        // This call and the request build sit outside runCatching, so their failures reach the
        // caller instead of DEFAULT.
        val lite = ThanosLiteProvider.acquireThanosLite()
        val logger = viewModel.logger

        // The same payload is serialized again for each of the three byte-taking queries. The CPU
        // query takes only a flag.
        val request = RequestPayload.newBuilder()
            .addAllData(props)
            .build()

        return kotlin.runCatching {
            val runningAppsCount = lite.getRunningAppsCount(request.toByteArray())

            val memInfo = lite.getMemoryInfo(request.toByteArray())
            val context = viewModel.context
            // A null memInfo still yields a supported memory entry, with empty strings and 0
            // percent.
            val mem = if (memInfo != null) {
                val totalMem = android.text.format.Formatter.formatFileSize(context, memInfo.totalMem)
                val usedMem = android.text.format.Formatter.formatFileSize(
                    context,
                    memInfo.totalMem - memInfo.availMem
                )
                val freeMem = android.text.format.Formatter.formatFileSize(context, memInfo.availMem)
                // The divisor is kept at 1 or more so an empty total cannot divide by zero
                val memPercent = (((memInfo.totalMem - memInfo.availMem).toFloat()) /
                        memInfo.totalMem.toFloat().coerceAtLeast(1f) * 100).toInt()
                // With 8,000,000,000 total and 2,000,000,000 available bytes, memPercent is 6e9 /
                // 8e9 * 100 = 75. toInt drops any fraction.
                MemUsage(
                    memType = MemoryType.MEMORY,
                    memTotal = totalMem,
                    memUsedPercent = memPercent,
                    memUsed = usedMem,
                    memAvailable = freeMem,
                    supported = true,
                )
            } else {
                MemUsage(
                    memType = MemoryType.MEMORY,
                    memTotal = "",
                    memUsedPercent = 0,
                    memUsed = "",
                    memAvailable = "",
                    supported = true,
                )
            }
            val swapInfo = lite.getSwapInfo(request.toByteArray())
            // A null swapInfo or a zero total both make swap unsupported.
            val swapSupported = (swapInfo?.totalSwap ?: 0L) > 0
            // The branches return a List<Any> in the order total, used, free, percent.
            // Destructuring therefore gives Any, which the casts below rely on.
            val (swapTotal, swapUsed, swapFree, swapUsedPercent) = if (swapSupported && swapInfo != null) {
                val swapTotal = android.text.format.Formatter.formatFileSize(
                    context,
                    swapInfo.totalSwap
                )
                val swapUsed = android.text.format.Formatter.formatFileSize(
                    context,
                    swapInfo.totalSwap - swapInfo.freeSwap
                )
                val swapFree = android.text.format.Formatter.formatFileSize(
                    context,
                    swapInfo.freeSwap
                )
                // totalSwap is positive here, so the guard never changes it. For example,
                // 4,000,000,000 total with 1,000,000,000 free gives 75.
                val swapUsedPercent =
                    (((swapInfo.totalSwap - swapInfo.freeSwap).toFloat()) /
                            swapInfo.totalSwap.toFloat().coerceAtLeast(1f)
                            * 100).toInt()
                listOf(swapTotal, swapUsed, swapFree, swapUsedPercent)
            } else {
                listOf("", "", "", 0)
            }
            val swap = MemUsage(
                memType = MemoryType.SWAP,
                memTotal = swapTotal as String,
                memUsedPercent = swapUsedPercent as Int,
                memUsed = swapUsed as String,
                memAvailable = swapFree as String,
                supported = swapSupported,
            )
            // Readings under 1 are raised to 1, so 0.4 shows as 1, while 37.9 truncates to 37.
            val cpuUsed = lite.getTotalCpuPercent(true).coerceAtLeast(1f)
            val cpu = CpuUsage(cpuUsed.toInt())
            StatusHeaderInfo(
                runningAppsCount,
                emptyList(),
                mem,
                swap,
                cpu
            )
        }.onFailure {
            // Any exception thrown inside the block is logged under this message and replaced by
            // DEFAULT.
            logger.e(it, "getStatusHeaderInfo error")
        }.getOrDefault(DEFAULT)
    }
}
