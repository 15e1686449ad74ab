/*
 * Declares no members, so implementing it only adds the type.
 */
package app.ui.support;

public interface Callback3 {
}
