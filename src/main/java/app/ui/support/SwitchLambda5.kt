package app.ui.support

import androidx.compose.ui.semantics.role
import android.content.ComponentName
import android.content.Context
import kotlin.Unit

import github.tornaco.android.thanos.R
import github.tornaco.android.thanos.services.xposed.ThanoxHookParam

// Function object whose behaviour is selected by [id]; each case is a separate small lambda.
class SwitchLambda5(val id: Int) : Function1<Any?, Any?> {
    /**
     * Each id expects its own argument type; passing any other type throws ClassCastException from
     * the cast in that branch.
     */
    override fun invoke(p1: Any?): Any? {
        val v = p1
        return when (id) {
            // kind 0: library-internal, out of the build (notes/library-cases)
            // kind 1: library-internal, out of the build (notes/library-cases)
            2 -> (v as Context).getString(R.string.all)
            3 -> (v as Context).getString(R.string.module_locker_app_name)
            4 -> (v as Context).getString(R.string.system)
            5 -> (v as Context).getString(R.string.user)
            // kind 6: library-internal, out of the build (notes/library-cases)
            // kind 7: library-internal, out of the build (notes/library-cases)
            8 -> (v as Context).getString(R.string.enabled)
            9 -> (v as Context).getString(R.string.disabled)
            10 -> (v as Context).getString(R.string.all)
            // kind 11: library-internal, out of the build (notes/library-cases)
            // Always returns an empty string, but a non-Context argument still fails the cast.
            12 -> (v as Context).let { "" }
            13 -> {
                v as AppUiModel
                Unit
            }
            // kind 14: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 15: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 16: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 17: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 18: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 19: library-internal, out of the build (notes/library-cases)
            // kind 20: library-internal, out of the build (notes/library-cases)
            // kind 21: library-internal, out of the build (notes/library-cases)
            // kind 22: built nowhere, out of the build (notes/unbuilt-cases)
            23 -> v as String
            24 -> (v as ComponentName).flattenToString()
            // kind 25: library-internal, out of the build (notes/library-cases)
            // kind 26: library-internal, out of the build (notes/library-cases)
            // kind 27: library-internal, out of the build (notes/library-cases)
            // Halves the value, e.g. 3f becomes 1.5f.
            28 -> (v as Float) * 0.5f
            else -> {
                // Any id outside 0..28 (29 is built by ComposeRunner, material3's
                // FloatingActionButton) is its `semantics { role = Role.Button }` block: the
                // receiver (RequestValue = SemanticsPropertyReceiver) gets role 0, Role.Button.
                (v as androidx.compose.ui.semantics.SemanticsPropertyReceiver).role = androidx.compose.ui.semantics.Role.Button
                Unit
            }
        }
    }
}
