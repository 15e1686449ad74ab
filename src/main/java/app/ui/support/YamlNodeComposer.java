/*
 * Event-producing stage of a YAML parser: it pulls tokens from a TokenScanner and emits one parser
 * event at a time, driven by the state action held in nextStateAction. checkEvent peeks at a
 * single buffered event and getEvent consumes it; each produces one from the current state only
 * when none is pending. composeNode reads an optional anchor and tag in either order and expands
 * the tag handle against a per-instance handle map. It then picks the event kind from the next
 * token and sets the following state, popping a saved state from anchorCache after scalars and
 * aliases.
 */
package app.ui.support;

import java.util.HashMap;

public final class YamlNodeComposer {
    /**
     * Maps the primary handle to itself and the secondary handle to the standard YAML tag prefix.
     * Each composer gets its own copy of this map.
     */
    public static final HashMap defaultTagHandles = new HashMap();
    public final TokenScanner eventSource;
    public ParserEvent pendingEvent;
    public TypeBinding tagState;
    public final PathStack anchorCache;
    public final PathStack nodeCache;
    public ValueSupplier3 nextStateAction;

    static {
        defaultTagHandles.put("!", "!");
        defaultTagHandles.put("!!", "tag:yaml.org,2002:");
    }

    public YamlNodeComposer(CharReader reader) {
        TokenScanner scanner = new TokenScanner(reader);
        eventSource = scanner;
        pendingEvent = null;
        // The copied handle map lives in tagState.data, where composeNode looks handles up.
        tagState = new TypeBinding(6, null, new HashMap(defaultTagHandles));
        anchorCache = new PathStack(100);
        nodeCache = new PathStack(10);
        nextStateAction = new ParserStep(this, 18);
    }

    public static TaggedStyledValue createEmptyScalar(YamlNodeComposer composer, ExceptionInfo mark) {
        // The node starts and ends at the same mark, is untagged and plain, and has the first
        // implicit flag set.
        return new TaggedStyledValue(null, null, new ImplicitState(1, true, false), "", mark, mark, ScalarStyle.PLAIN);
    }

    /**
     * Does not consume: the event stays pending for getEvent. With no pending event and no state
     * action it returns false.
     */
    public final boolean checkEvent(int eventId) {
        if (pendingEvent == null) {
            ValueSupplier3 state = nextStateAction;
            if (state != null) {
                pendingEvent = state.produce();
            }
        }
        ParserEvent event = pendingEvent;
        return event != null && event.getEventId() == eventId;
    }

    /**
     * Returns null when nothing is pending and there is no state action. Otherwise it clears the
     * buffer so the next call produces a fresh event.
     */
    public final ParserEvent getEvent() {
        if (pendingEvent == null) {
            ValueSupplier3 state = nextStateAction;
            if (state != null) {
                pendingEvent = state.produce();
            }
        }
        ParserEvent event = pendingEvent;
        pendingEvent = null;
        return event;
    }

    public final NodeEvent composeNode(boolean block, boolean indentlessSequence) {
        NodeEvent node;
        if (eventSource.checkToken(TokenId.Alias)) {
            AliasSpec event = (AliasSpec) eventSource.nextToken();
            node = new SingleTypeSpec(event.name, event.startMark, event.endMark);
            String anchorName = event.name;
            // The check runs after the node is built, so an unnamed alias throws
            // NullPointerException instead of returning that node.
            if (anchorName == null) {
                throw new NullPointerException("anchor is not specified for alias");
            }
            nextStateAction = (ValueSupplier3) anchorCache.pop();
        } else {
            ExceptionInfo nodeStart;
            ExceptionInfo nodeEnd;
            ExceptionInfo tagMark;
            String anchor;
            String tag = null;
            MethodNameSpec tagTuple;
            // Anchor then tag: the node starts at the anchor and ends at the tag if present, else
            // at the anchor.
            if (eventSource.checkToken(TokenId.Anchor)) {
                AnchorSegment event = (AnchorSegment) eventSource.nextToken();
                nodeStart = event.startMark;
                if (eventSource.checkToken(TokenId.Tag)) {
                    TagRule tagEvent = (TagRule) eventSource.nextToken();
                    tagMark = tagEvent.startMark;
                    nodeEnd = tagEvent.endMark;
                    tagTuple = tagEvent.value;
                } else {
                    nodeEnd = event.endMark;
                    tagTuple = null;
                    tagMark = null;
                }
                anchor = event.label;
            } else if (eventSource.checkToken(TokenId.Tag)) {
                TagRule tagEvent = (TagRule) eventSource.nextToken();
                nodeStart = tagEvent.startMark;
                tagTuple = tagEvent.value;
                if (eventSource.checkToken(TokenId.Anchor)) {
                    AnchorSegment event = (AnchorSegment) eventSource.nextToken();
                    nodeEnd = event.endMark;
                    anchor = event.label;
                } else {
                    nodeEnd = tagEvent.endMark;
                    anchor = null;
                }
                tagMark = nodeStart;
            } else {
                tagTuple = null;
                nodeEnd = null;
                anchor = null;
                nodeStart = null;
                tagMark = null;
            }

            if (tagTuple != null) {
                String handle = tagTuple.prefix;
                tag = tagTuple.methodName;
                // A handle missing from the map raises LoadException. Otherwise the tag is built
                // from the handle's mapped prefix and the suffix.
                if (handle != null) {
                    if (!((HashMap) tagState.data).containsKey(handle)) {
                        throw new LoadException("while parsing a node", nodeStart, "found undefined tag handle ".concat(handle), tagMark, null);
                    }
                    tag = ExceptionFactory.appendToString(new StringBuilder(), (String) ((HashMap) tagState.data).get(handle), tag);
                }
            }
            // With neither anchor nor tag, the node gets a zero-width span at the start of the
            // next token.
            if (nodeStart == null) {
                nodeStart = eventSource.peekToken().startMark;
                nodeEnd = nodeStart;
            }
            // Treated as resolved when there is no tag or the tag is just !.
            boolean resolved = tag == null || tag.equals("!");
            // This branch applies only when the caller allows an indentless sequence. The entry
            // token is only peeked and is left for the next state.
            if (indentlessSequence && eventSource.checkToken(TokenId.BlockEntry)) {
                ExceptionInfo end = eventSource.peekToken().endMark;
                node = new SequenceStartEvent(anchor, tag, resolved, nodeStart, end, FlowStyle.BLOCK);
                nextStateAction = new ParserStep(this, 17);
            } else if (eventSource.checkToken(TokenId.Scalar)) {
                ImplicitState resolution;
                ScalarEvent event = (ScalarEvent) eventSource.nextToken();
                ExceptionInfo end = event.endMark;
                // Plain untagged scalars and "!" scalars get the first implicit flag, quoted
                // untagged ones get the second, and explicitly tagged ones get neither.
                if ((!event.quoted && tag == null) || "!".equals(tag)) {
                    resolution = new ImplicitState(1, true, false);
                } else if (tag == null) {
                    resolution = new ImplicitState(1, false, true);
                } else {
                    resolution = new ImplicitState(1, false, false);
                }
                node = new TaggedStyledValue(anchor, tag, resolution, event.value, nodeStart, end, event.tag);
                nextStateAction = (ValueSupplier3) anchorCache.pop();
            } else if (eventSource.checkToken(TokenId.FlowSequenceStart)) {
                ExceptionInfo end = eventSource.peekToken().endMark;
                node = new SequenceStartEvent(anchor, tag, resolved, nodeStart, end, FlowStyle.FLOW);
                nextStateAction = new ParserStep(this, 15);
            } else if (eventSource.checkToken(TokenId.FlowMappingStart)) {
                ExceptionInfo end = eventSource.peekToken().endMark;
                node = new MappingStartEvent(anchor, tag, resolved, nodeStart, end, FlowStyle.FLOW);
                nextStateAction = new ParserStep(this, 10);
            } else if (block && eventSource.checkToken(TokenId.BlockSequenceStart)) {
                ExceptionInfo end = eventSource.peekToken().startMark;
                node = new SequenceStartEvent(anchor, tag, resolved, nodeStart, end, FlowStyle.BLOCK);
                nextStateAction = new ParserStep(this, 5);
            } else if (block && eventSource.checkToken(TokenId.BlockMappingStart)) {
                ExceptionInfo end = eventSource.peekToken().startMark;
                node = new MappingStartEvent(anchor, tag, resolved, nodeStart, end, FlowStyle.BLOCK);
                nextStateAction = new ParserStep(this, 0);
            } else if (anchor == null && tag == null) {
                String nodeName;
                ScannerToken mark;
                if (block) {
                    nodeName = "block";
                } else {
                    nodeName = "flow";
                }
                mark = eventSource.peekToken();
                throw new LoadException(HashUtils.concat("while parsing a ", nodeName, " node"), nodeStart, "expected the node content, but found '" + mark.getTokenId() + "'", mark.startMark, null);
            } else {
                // An anchor or tag with no content yields an empty plain scalar spanning the
                // anchor and tag.
                node = new TaggedStyledValue(anchor, tag, new ImplicitState(1, resolved, false), "", nodeStart, nodeEnd, ScalarStyle.PLAIN);
                nextStateAction = (ValueSupplier3) anchorCache.pop();
            }
        }
        return node;
    }
}
