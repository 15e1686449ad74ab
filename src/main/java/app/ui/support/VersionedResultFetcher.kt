/*
 * Wraps repository.readResult so any Throwable becomes a DataStoreFailure, each result paired with
 * the refresh flag.
 */
package app.ui.support

internal class VersionedResultFetcher(
    private val repository: CacheRepository,
    private val cachedVersion: Int,
) {
    suspend operator fun invoke(refresh: Boolean): Pair2<DataStoreResult, Boolean> {
        return try {
            Pair2(
                repository.readResult(refresh),
                refresh
            )
        } catch (e: Throwable) {
            // On refresh the version source gives the current version; otherwise the constructor's
            // cachedVersion is reported.
            val version =
                if (refresh) repository.versionSource()
                    .currentVersion() else cachedVersion
            Pair2(DataStoreFailure(version, e), refresh)
        }
    }
}
