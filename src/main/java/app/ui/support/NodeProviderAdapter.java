/*
 * Bridges the platform accessibility node provider callbacks to a NodeHost: each virtual view id,
 * action and extra-data request is forwarded to the host, and the NodeInfoHolder the host returns
 * is unwrapped back into an AccessibilityNodeInfo. When the host has no node for a request, the
 * framework gets null.
 */
package app.ui.support;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class NodeProviderAdapter extends AccessibilityNodeProvider {
   public final NodeHost provider;

   public NodeProviderAdapter(NodeHost provider) {
      this.provider = provider;
   }

   @Override
   public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo accessibilityNodeInfo, String extraDataKey, Bundle bundle) {
      // The node the framework passed in is wrapped and handed to the host to fill with extra
      // data.
      this.provider.onPanelAction(virtualViewId, new NodeInfoHolder(accessibilityNodeInfo), extraDataKey, bundle);
   }

   @Override
   public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
      NodeInfoHolder nodeInfoHolder = this.provider.getChild(virtualViewId);
      if (nodeInfoHolder == null) {
         return null;
      }
      return nodeInfoHolder.provider;
   }

   @Override
   public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
      // Returns null for every text; the getClass call only throws if provider is null.
      this.provider.getClass();
      return null;
   }

   @Override
   public final AccessibilityNodeInfo findFocus(int focus) {
      // The focus type is passed to the host's getFragment; null from the host means no focused
      // node.
      NodeInfoHolder nodeInfoHolder = this.provider.getFragment(focus);
      if (nodeInfoHolder == null) {
         return null;
      }
      return nodeInfoHolder.provider;
   }

   @Override
   public final boolean performAction(int node, int action, Bundle argument) {
      return this.provider.handleCommand(node, action, argument);
   }
}
