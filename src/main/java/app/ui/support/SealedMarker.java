/*
 * Abstract class that declares no members of its own.
 */
package app.ui.support;

public abstract class SealedMarker {
}
