package app.ui.support

import android.content.Context
import github.tornaco.android.thanos.core.pm.PackageManager

/**
 * Resolves a value for the given context and name, using the package manager as the source.
 */
fun packageLoadLambda(pm: PackageManager): suspend (Context, String) -> Any? = { context, name ->
    DefaultSpec.loadForPackage(context, name, PackageManagerLambda(pm, 8))
}
