/*
 * Interface with no members; implementing it only marks a type.
 */
package app.ui.support;

public interface FlowSource2 {
}
