/*
 * Zero and negative values give false; only one and above give true.
 */
package app.ui.support

fun isPositive(value: Int): Boolean = value > 0
