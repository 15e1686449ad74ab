/*
 * Holds a content URI and a descendants flag; two triggers are equal only when both match, and the
 * hash combines both.
 */
package app.ui.support

import android.net.Uri

class ContentUriTrigger(val forDescendants: Boolean, val uri: Uri) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other != null && this.javaClass == other.javaClass && (uri == (other as ContentUriTrigger).uri && this.forDescendants == (other as ContentUriTrigger).forDescendants)
    }

    override fun hashCode(): Int {
        return this.uri.hashCode() * 31 + this.forDescendants.hashCode()
    }
}
