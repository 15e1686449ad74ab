/*
 * Modifier node that makes its element focusable: a delegated focus source reports focus changes
 * back to this node, which publishes focus semantics, forwards its layout coordinates to the
 * nearest focus ancestor while focused, acquires a retained handle on attach when focused and
 * releases it on detach. Interactions go to an interaction channel, launched in the node's
 * coroutine scope when attached and emitted directly otherwise; swapping the channel first sends
 * any outstanding focus request to the old one.
 */
package app.ui.support;

public final class FocusableStateNode extends FocusNodeBase implements ViewListener2, ItemChangeListener, FocusObserver, DensityAware, NestedScrollNodeLike {
    /**
     * Shared key returned by resolve; the ancestor search matches nodes whose resolve equals
     * FocusAncestor.traverseKey.
     */
    public static final MultiConverter key = new MultiConverter(16);
    /**
     * Built on the first semantics pass and reused afterwards, so the request-focus action always
     * wraps the same getter.
     */
    public LazyValueGetter pendingCallback;
    /**
     * Outstanding focus request; setParentFocus sends it wrapped to the old channel and then
     * clears it.
     */
    public TriangleState focusRequester;
    public InteractionChannel parentFocus;
    public final FocusSource focusEventNode;
    public NodeCoordinates focusState;
    /**
     * Handle held while focused; released before a replacement is taken and on detach.
     */
    public RetainedHandle disposable;
    public final FocusCoordinator coordinator;

    public FocusableStateNode(InteractionChannel interactionChannel, int focusFlags, FocusCoordinator focusCoordinator) {
        this.parentFocus = interactionChannel;
        this.coordinator = focusCoordinator;
        // The callback references this node, so focus changes seen by the delegated source come
        // back here; addDelegate puts the source into this node's chain.
        FocusStateReference stateChangeCallback = new FocusStateReference(2, this, FocusableStateNode.class, "onFocusStateChange", "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0, 1);
        FocusSource focusSource = new FocusSource(focusFlags, stateChangeCallback, 4);
        addDelegate(focusSource);
        this.focusEventNode = focusSource;
    }

    @Override
    public final Object resolve() {
        return key;
    }

    @Override
    public final void dispatch(RequestValue semanticsPropertyReceiver) {
        boolean focused = this.focusEventNode.getFocusState().isFocused();
        PropertyRef[] properties = AccessibilityActions.properties;
        AccessibilityKey focusedKey = SemanticsKeys.focused;
        PropertyRef property = AccessibilityActions.properties[4];
        // The focused property mirrors the delegated source's current focus state on each
        // semantics pass.
        focusedKey.accept(semanticsPropertyReceiver, focused);
        if (this.pendingCallback == null) {
            this.pendingCallback = new LazyValueGetter(this);
        }
        LazyValueGetter lazyValueGetter = this.pendingCallback;
        AccessibilityKey accessibilityKey = PropertyKeys.requestFocusAction;
        CallbackLambda callbackLambda = new CallbackLambda(null, lazyValueGetter);
        ((MutableText) semanticsPropertyReceiver).set(accessibilityKey, callbackLambda);
    }

    @Override
    public final void onChange(NodeCoordinates focusState) {
        // Coordinates are stored even when unfocused, but the ancestor only hears of them while
        // focused: attached coordinates are passed on, otherwise null clears what the ancestor
        // holds.
        this.focusState = focusState;
        if (!this.focusEventNode.getFocusState().isFocused()) {
            return;
        }
        if (this.focusState.getOwnerNode().isAttached) {
            NodeCoordinates focusState2 = this.focusState;
            if (focusState2 != null && focusState2.getOwnerNode().isAttached) {
                FocusAncestor findAncestorFocusNode = findAncestorFocusNode();
                if (findAncestorFocusNode != null) {
                    findAncestorFocusNode.updateCoordinates(this.focusState);
                    return;
                }
                return;
            }
        }
        FocusAncestor findAncestorFocusNode2 = findAncestorFocusNode();
        if (findAncestorFocusNode2 != null) {
            findAncestorFocusNode2.updateCoordinates(null);
        }
    }

    @Override
    public final void onAttach() {
        // After observeReads the holder's element is taken as the handle; it is adopted only when
        // focused, and an unfocused attach leaves the previous handle in place.
        ObjectHolder obj = new ObjectHolder();
        FocusSearchCallback focusSearchCallback = new FocusSearchCallback(obj, this);
        FocusSearch.observeReads(this, focusSearchCallback);
        RetainedHandle retainedHandle = (RetainedHandle) obj.element;
        if (this.focusEventNode.getFocusState().isFocused()) {
            RetainedHandle previousHandle = this.disposable;
            if (previousHandle != null) {
                previousHandle.release();
            }
            if (retainedHandle != null) {
                retainedHandle.acquire();
            }
            this.disposable = retainedHandle;
        }
    }

    @Override
    public final void onDetach() {
        // Nulling after release keeps a second detach from releasing the same handle twice.
        RetainedHandle retainedHandle = this.disposable;
        if (retainedHandle != null) {
            retainedHandle.release();
        }
        this.disposable = null;
    }

    public final FocusAncestor findAncestorFocusNode() {
        // An unattached node has no tree to search, so the result is null.
        if (!this.isAttached) {
            return null;
        }
        TraverseKey traverseKey = FocusAncestor.traverseKey;
        if (!node.isAttached) {
            PulseController.throwIllegalState("visitAncestors called on an unattached node");
        }
        // The walk starts at this node's parent within its own layout node, then moves to each
        // parent layout node's tail, skipping layout nodes whose aggregate child set lacks the
        // 0x40000 kind bit.
        TreeNode current = node.parent;
        LayoutTreeNode layoutNode = NodeTreeUtils.requireLayoutNode(this);
        NestedScrollNodeLike found;
        search:
        while (true) {
            if (layoutNode == null) {
                found = null;
                break;
            }
            if ((((TreeNode) layoutNode.nodes.head).aggregateChildKindSet & 0x40000) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x40000) != 0) {
                        RecordList stack = null;
                        TreeNode candidate = current;
                        // Depth-first through delegates: a single matching child is followed
                        // directly, while two or more go onto a stack, e.g. children A and B are
                        // both pushed and the next candidate is popped.
                        while (candidate != null) {
                            if (candidate instanceof NestedScrollNodeLike) {
                                found = (NestedScrollNodeLike) candidate;
                                // The first node whose resolve equals traverseKey ends the search;
                                // any other NestedScrollNodeLike is passed over without visiting
                                // its delegates.
                                if (traverseKey.equals(found.resolve())) {
                                    break search;
                                }
                            } else if ((candidate.kindSet & 0x40000) != 0 && candidate instanceof FocusNodeBase) {
                                TreeNode child = ((FocusNodeBase) candidate).delegate;
                                int count = 0;
                                for (; child != null; child = child.child) {
                                    if ((child.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new RecordList(new TreeNode[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = NodeTreeUtils.popNext(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeSequence nodes = layoutNode.nodes;
                if (nodes != null) {
                    current = (TailNode) nodes.tail;
                    continue;
                }
            }
            current = null;
        }
        // A match that is not a FocusAncestor yields null.
        if (found instanceof FocusAncestor) {
            return (FocusAncestor) found;
        }
        return null;
    }

    public final void setParentFocus(InteractionChannel interactionChannel) {
        // Equal channels are a no-op; otherwise the pending request goes to the old channel before
        // the swap, so the old channel sees it.
        if (!EqualityUtils.areEqual(this.parentFocus, interactionChannel)) {
            InteractionChannel previousChannel = this.parentFocus;
            if (previousChannel != null) {
                TriangleState focusRequester = this.focusRequester;
                if (focusRequester != null) {
                    ProviderWrapper requestWrapper = new ProviderWrapper(focusRequester);
                    ((FlowEmitter) previousChannel).tryEmitValue(requestWrapper);
                }
            }
            this.focusRequester = null;
            this.parentFocus = interactionChannel;
        }
    }

    /**
     * When detached there is no scope to launch in, so the interaction is offered to the channel
     * directly and the emit result is ignored.
     */
    public final void dispatchFocusEvent(InteractionChannel interactionChannel, Marker interaction) {
        if (this.isAttached) {
            ScopeWithContext scope = (ScopeWithContext) getCoroutineScope();
            CompatHelper2 jobKey = CompatHelper2.KEY;
            // The scope's job may be absent, giving no completion handle; when present, an
            // InteractionDisposer for this interaction is registered for the job's completion.
            WorkJob job = (WorkJob) scope.context.get(jobKey);
            Callback2 completionHandle = job != null ? job.invokeOnCompletion(new InteractionDisposer(interactionChannel, interaction)) : null;
            CoroutineLauncher.launch(getCoroutineScope(), null, null, new EmitInteractionCoroutine(interactionChannel, interaction, completionHandle, null), 3);
            return;
        }
        ((FlowEmitter) interactionChannel).tryEmitValue(interaction);
    }
}
