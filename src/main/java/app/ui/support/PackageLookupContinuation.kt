/*
 * Translates a package name through Translator, using a PackageBlockAction built on the held
 * package manager.
 */
package app.ui.support

import android.content.Context

import github.tornaco.android.thanos.core.pm.PackageManager

class PackageLookupContinuation(private val pm: PackageManager) {

    suspend operator fun invoke(context: Context, packageName: String) =
        Translator.translate(context, packageName, PackageBlockAction(pm))
}
