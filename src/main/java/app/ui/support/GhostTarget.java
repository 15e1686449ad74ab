/*
 * Marks a Transform as a ghost target and declares no members.
 */
package app.ui.support;

public interface GhostTarget extends Transform {

}
