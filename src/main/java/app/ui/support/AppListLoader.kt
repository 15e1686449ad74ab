/*
 * Builds app data for the owning repository and emits it on owner.events: a refresh when no
 * packages are set, otherwise one result per listed package.
 */
package app.ui.support

class AppListLoader(
    val owner: CacheRepository,
    packages: List<*>?,
) : BaseLoader() {
    var packages: List<*>? = CollectionProxy.toImmutable(packages)

    override suspend fun loadAndPublish() {
        // Null and empty lists both take the refresh path.
        val loaded = if (packages.isNullOrEmpty()) {
            owner.refresh(false)
        } else {
            loadPackages()
        }
        owner.events.emit(loaded)
    }

    private suspend fun loadPackages(): DataStoreValue {
        val repo = owner
        return repo.lockHolder().withLock {
            repo.runGuarded {
                val result: MutableList<Any?> = ArrayList()
                for (item in packages ?: emptyList<Any>()) {
                    val pkg = repo.app
                    // Every item must be an InteractionFlow, or the cast throws.
                    val loadedItem = item as InteractionFlow
                    result.add(pkg.appInteractionFlow(loadedItem, pkg.io()))
                }
                MapPayload(applicationPayload(repo, this@AppListLoader.packages, result, 0L))
            }
        }
    }
}
