/*
 * Collects the two repeated lists of an ItemList message and builds or merges messages from them.
 * bitField records whether each list is a mutable copy owned here or a list shared with a message.
 * buildPartial freezes owned lists into the message, and mergeFromOther copies a shared list
 * before its first append.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends ProtoMessage implements MessageOrBuilder {
    /**
     * Bit 0x1 set means items is a mutable list owned by this builder; bit 0x2 means the same for
     * secondaryItems. Both lists must be non-null before building or merging.
     */
    public int bitField;
    public List items;
    public List secondaryItems;

    @Override
    public final Message build() {
        ItemList result = buildPartial();
        // build rejects a message that reports itself uninitialized, while buildPartial returns
        // such a message as is.
        if (!result.isInitialized()) {
            throw new UninitializedMessageException2();
        }
        return result;
    }

    public final ItemList buildPartial() {
        ItemList result = new ItemList(this);
        if ((this.bitField & 0x00000001) == 0x00000001) {
            // The owned list is wrapped read-only and its bit is cleared, so the message and the
            // builder share it and a later merge copies it before appending.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= ~0x00000001;
        }
        ItemList.setItems(result, this.items);
        if ((this.bitField & 0x00000002) == 0x00000002) {
            this.secondaryItems = Collections.unmodifiableList(this.secondaryItems);
            this.bitField &= ~0x00000002;
        }
        ItemList.setSecondaryItems(result, this.secondaryItems);
        return result;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInputStream2 input, ResultRegistry extensionRegistry) throws InvalidProtocolBufferException2 {
        ItemList parsedMessage = null;
        try {
            ItemList.PARSER.getClass();
            parsedMessage = new ItemList(input, extensionRegistry);
        } catch (InvalidProtocolBufferException2 e) {
            // A parse failure still merges whatever partial message the exception carries, through
            // the finally block, before the exception is rethrown.
            parsedMessage = (ItemList) e.getUnfinishedMessage();
            throw e;

        } finally {
            if (parsedMessage != null) {
                mergeFromOther(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public final ProtoMessage mergeFrom(GeneratedMessageBase other) {
        mergeFromOther((ItemList) other);
        return this;
    }

    public final void mergeFromOther(ItemList other) {
        if (other == ItemList.DEFAULT_INSTANCE) {
            return;
        }
        if (!ItemList.itemsOf(other).isEmpty()) {
            if (this.items.isEmpty()) {
                // An empty target adopts the other message's list without copying it; clearing the
                // bit marks the list as shared.
                this.items = ItemList.itemsOf(other);
                this.bitField = (this.bitField & ~0x00000001);
            } else {
                // copy before the first append so a shared list is not changed
                if ((this.bitField & 0x00000001) != 0x00000001) {
                    this.items = new ArrayList<>(this.items);
                    this.bitField |= 0x00000001;
                }
                this.items.addAll(ItemList.itemsOf(other));
            }
        }
        if (!ItemList.secondaryItemsOf(other).isEmpty()) {
            if (this.secondaryItems.isEmpty()) {
                this.secondaryItems = ItemList.secondaryItemsOf(other);
                this.bitField = (this.bitField & ~0x00000002);
            } else {
                if ((this.bitField & 0x00000002) != 0x00000002) {
                    this.secondaryItems = new ArrayList<>(this.secondaryItems);
                    this.bitField |= 0x00000002;
                }
                this.secondaryItems.addAll(ItemList.secondaryItemsOf(other));
            }
        }
        this.unknownFields = this.unknownFields.concat(ItemList.unknownFieldsOf(other));
    }

    @Override
    public final Object clone() {
        ItemListBuilder clone = new ItemListBuilder();
        clone.items = Collections.emptyList();
        clone.secondaryItems = Collections.emptyList();
        // buildPartial also freezes this builder's own lists, so after cloning both builders share
        // them and each one copies on its next append.
        clone.mergeFromOther(buildPartial());
        return clone;
    }
}
