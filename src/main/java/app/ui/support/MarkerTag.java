/*
 * Declares a package-private interface with no members, usable only as a type marker.
 */
package app.ui.support;

interface MarkerTag {
}
