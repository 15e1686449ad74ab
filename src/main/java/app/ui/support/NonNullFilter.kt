/*
 * Predicate that accepts an IndexedValue only when it is non-null.
 */
package app.ui.support

import kotlin.collections.IndexedValue

internal class NonNullFilter {
    operator fun invoke(value: IndexedValue<*>?): Boolean {
        return (value != null)
    }
}
