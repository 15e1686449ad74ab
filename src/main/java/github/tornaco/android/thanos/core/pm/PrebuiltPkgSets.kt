/*
 * Lists the package sets the service builds itself, each with a fixed id, a label and a category
 * flag value, and tells callers whether an id belongs to one of them.
 */
package github.tornaco.android.thanos.core.pm

/**
 * The package sets the package-manager service creates itself under fixed ids that the screens
 * name: the user apps (the app lists' default set) and all apps (the set whose listing
 * ActionConsumer kind 1 takes whole). Their members are the installed packages of the PkgPool
 * categories in flags (1 user, 255 all), kept current as packages are added and removed; the
 * screens neither rename nor delete them.
 */
object PrebuiltPkgSets {
    class Prebuilt(val id: String, val label: String, val flags: Int)

    @JvmField
    val ALL: List<Prebuilt> = listOf(
        Prebuilt("D878029F-1D75-42EF-9DEA-48B552172C3D", "User apps", 1),
        Prebuilt("6E132918-0B02-43DA-8B33-A2BB62643EF2", "All apps", 255),
    )

    /**
     * Checks the id against every entry; null or any unlisted id gives false.
     */
    fun isPrebuiltId(id: String?): Boolean = ALL.any { it.id == id }
}
