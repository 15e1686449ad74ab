/*
 * Declares no members, so implementing it adds only a type that code can test for.
 */
package app.ui.support;

public interface EventSource2 {
}
