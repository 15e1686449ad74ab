/*
 * Accumulates the fields of a RangeMessage by merging from other instances or a parsed stream,
 * then produces results through buildPartial or the checked build. Bits 0x1 to 0x8 record which
 * scalars were merged; 0x10 and 0x20 mark an item list as a builder-owned mutable copy. A list
 * starts as the shared empty list, adopts another message's list by reference, is copied only
 * before its first append, and is frozen when built.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder2
		extends AbstractBuilder {

	public int bits;
	public int startOffset;
	public int endOffset;
	public boolean enabled;
	public MessageStatus status;
	public List requiredItems;
	public List optionalItems;

	public static MessageBuilder2 newBuilder() {
		final MessageBuilder2 builder = new MessageBuilder2();
		builder.status = MessageStatus.INV;
		// Both lists start as the same immutable empty list; mergeFrom never appends to an empty
		// list but replaces it, so the sharing is harmless.
		builder.optionalItems = builder.requiredItems = Collections.EMPTY_LIST;
		return builder;
	}

	public void mergeFrom(final RangeMessage other) {
		if (other == RangeMessage.DEFAULT_INSTANCE) {
			return;
		}
		if (other.hasStartOffset()) {
			bits |= 0x00000001;
			startOffset = other.getStartOffset();
		}
		if (other.hasEndOffset()) {
			bits |= 0x00000002;
			endOffset = other.getEndOffset();
		}
		if (other.hasEnabled()) {
			bits |= 0x00000004;
			enabled = other.getEnabled();
		}
		if (other.hasStatus()) {
			final MessageStatus value = other.getStatus();
			// A null status throws here, after the earlier fields in this call have already been
			// merged.
			if (value == null) {
				throw new NullPointerException();
			}
			bits |= 0x00000008;
			status = value;
		}
		if (!RangeMessage.requiredItemsOf(other).isEmpty()) {
			if (requiredItems.isEmpty()) {
				requiredItems = RangeMessage.requiredItemsOf(other);
				// Adopting the other list by reference clears the owned bit, so a later non-empty
				// merge copies before appending; merging A then B yields a new ArrayList holding
				// A's items followed by B's.
				bits = (bits & ~0x00000010);
			} else {
				// copy-on-write: the list may still be shared with another message
				if ((bits & 0x00000010) != 0x00000010) {
					requiredItems = new ArrayList(requiredItems);
					bits |= 0x00000010;
				}
				requiredItems.addAll(RangeMessage.requiredItemsOf(other));
			}

		}
		if (!RangeMessage.optionalItemsOf(other).isEmpty()) {
			if (optionalItems.isEmpty()) {
				optionalItems = RangeMessage.optionalItemsOf(other);
				bits = (bits & ~0x00000020);
			} else {
				if ((bits & 0x00000020) != 0x00000020) {
					optionalItems = new ArrayList(optionalItems);
					bits |= 0x00000020;
				}
				optionalItems.addAll(RangeMessage.optionalItemsOf(other));
			}

		}

		mergeExtensionFields(other);
		unknownFields = unknownFields.concat(RangeMessage.unknownFieldsOf(other));
	}

	@Override
	public ProtoMessage mergeFrom(final CodedInputStream2 input,
			final ResultRegistry extensionRegistry)
			throws InvalidProtocolException {
		RangeMessage parsedMessage = null;
		try {
			// If parsing fails partway, the finally block still merges whatever partial message
			// the exception carried, and then the exception propagates.
			parsedMessage = new RangeMessage(input, extensionRegistry);
		} catch (InvalidProtocolException e) {
			parsedMessage = (RangeMessage) e.getUnfinishedMessage();
			throw e;
		} finally {
			if (parsedMessage != null) {
				mergeFrom(parsedMessage);
			}
		}
		return this;
	}

	@Override public ProtoMessage mergeFrom(final GeneratedMessageBase te) {
		mergeFrom((RangeMessage) te);
		return this;
	}

	@Override public Object clone() {
		final MessageBuilder2 builder = newBuilder();
		// buildPartial freezes this builder's owned lists, and the clone adopts them by reference;
		// with the owned bits cleared on both sides, each copies before its next append.
		builder.mergeFrom(buildPartial());
		return builder;
	}

	@Override public LiteMessage build() {
		RangeMessage result = buildPartial();
		if (!result.isInitialized()) {
			throw new UninitializedMessageException2();
		}
		return result;
	}

	public RangeMessage buildPartial() {
		final var result = new RangeMessage(this);
		final var from_bitField0_ = bits;
		int to_bitField0_ = 0;
		// Presence bits are copied unchanged into the result, while each scalar is set regardless,
		// so unmerged fields carry their current builder values.
		if ((from_bitField0_ & 0x00000001) == 0x00000001) {
			to_bitField0_ |= 0x00000001;
		}
		RangeMessage.setStartOffset(result, startOffset);
		if ((from_bitField0_ & 0x00000002) == 0x00000002) {
			to_bitField0_ |= 0x00000002;
		}
		RangeMessage.setEndOffset(result, endOffset);
		if ((from_bitField0_ & 0x00000004) == 0x00000004) {
			to_bitField0_ |= 0x00000004;
		}
		RangeMessage.setEnabled(result, enabled);
		if ((from_bitField0_ & 0x00000008) == 0x00000008) {
			to_bitField0_ |= 0x00000008;
		}
		RangeMessage.setStatus(result, status);
		// Freezing the owned list and clearing its bit hands it to the result without copying; any
		// later merge into this builder copies it first, so the built message never sees new
		// items.
		if ((bits & 0x00000010) == 0x00000010) {
			requiredItems = Collections.unmodifiableList(requiredItems);
			bits = (bits & ~0x00000010);
		}
		RangeMessage.setRequiredItems(result, requiredItems);
		if ((bits & 0x00000020) == 0x00000020) {
			optionalItems = Collections.unmodifiableList(optionalItems);
			bits = (bits & ~0x00000020);
		}
		RangeMessage.setOptionalItems(result, optionalItems);
		RangeMessage.setBits(result, to_bitField0_);
		return result;
	}
}
