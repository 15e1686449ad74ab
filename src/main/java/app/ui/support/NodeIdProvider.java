/*
 * Extends NodeBase with one accessor that returns a MergedNodeType node id.
 */
package app.ui.support;

public interface NodeIdProvider extends NodeBase {
   MergedNodeType getNodeId();
}
