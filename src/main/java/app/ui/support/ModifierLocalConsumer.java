/*
 * Resolves a modifier local by walking up from this node through its ancestors and then through
 * parent layout nodes. Each ancestor that is itself a consumer is asked whether its provider holds
 * the requested key. Only nodes with bit 32 in kindSet are examined, and delegating nodes are
 * opened so their matching delegates can be searched with an explicit list. The first compatible
 * provider's value wins; otherwise the key's default factory supplies one.
 */
package app.ui.support;

public interface ModifierLocalConsumer extends ModifierLocalModifierNode, LifecycleCallbacks2 {
    // Walks up the ancestor nodes until one provides the requested local, else uses its default.
    @Override
    default Object resolveModifierLocal(ModifierInfo modifierInfo) {
        // Implementers must also be LayoutModifierNode subclasses, or this cast throws
        // ClassCastException.
        LayoutModifierNode self = (LayoutModifierNode) this;
        if (!self.node.isAttached) {
            Checks.fail("ModifierLocal accessed from an unattached node");
        }
        if (!self.node.isAttached) {
            Checks.check("visitAncestors called on an unattached node");
        }
        // Search starts at this node's parent link within its own layout node; later layout nodes
        // are entered at their chain tail.
        LayoutModifierNode ancestor = self.node.parent;
        LayoutNode layoutNode = Layouter.getLayoutNode(this);
        while (layoutNode != null) {
            // A layout node whose head has no bit 32 in aggregateChildKindSet is skipped without
            // walking its chain.
            if ((((LayoutModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 32) != 0) {
                for (; ancestor != null; ancestor = ancestor.parent) {
                    if ((ancestor.kindSet & 32) != 0) {
                        LayoutModifierNode candidate = ancestor;
                        RecordList recordList = null;
                        while (candidate != null) {
                            // A consumer whose provider is not compatible ends this candidate, and
                            // the search moves on to the next pending delegate.
                            if (candidate instanceof ModifierLocalConsumer) {
                                ModifierLocalConsumer modifierLocalConsumer = (ModifierLocalConsumer) candidate;
                                if (modifierLocalConsumer.getModifierLocalProvider().isCompatible(modifierInfo)) {
                                    return modifierLocalConsumer.getModifierLocalProvider().readValue(modifierInfo);
                                }
                            } else if ((candidate.kindSet & 32) != 0 && (candidate instanceof DelegatingNode)) {
                                int i = 0;
                                for (LayoutModifierNode delegateNode = ((DelegatingNode) candidate).delegate; delegateNode != null; delegateNode = delegateNode.next) {
                                    if ((delegateNode.kindSet & 32) != 0) {
                                        i++;
                                        if (i == 1) {
                                            candidate = delegateNode;
                                        } else {
                                            if (recordList == null) {
                                                recordList = new RecordList(new LayoutModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                recordList.add(candidate);
                                                candidate = null;
                                            }
                                            recordList.add(delegateNode);
                                        }
                                    }
                                }
                                if (i == 1) {
                                    continue;
                                }
                            }
                            // Takes the next pending node from the list to examine.
                            candidate = Layouter.pop(recordList);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeChain nodeChain = layoutNode.nodes;
                if (nodeChain != null) {
                    ancestor = (LayoutModifierNode) nodeChain.tail;
                    continue;
                }
            }
            ancestor = null;
        }
        // No ancestor in any layout node matched, so the default factory builds the value on each
        // such call.
        return modifierInfo.defaultFactory.invoke();
    }

    /**
     * Each consumer answers lookups through this provider; a consumer that does not override it
     * serves only what the shared default holds.
     */
    default AppLogger getModifierLocalProvider() {
        return ModifierLocalDefaults.DEFAULT_PROVIDER;
    }
}
