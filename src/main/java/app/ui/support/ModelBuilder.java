/*
 * A protobuf-style builder for ModelMessage. It holds mode, index, label, kind and two repeated
 * lists. In bitField, bits 1, 2, 4 and 8 mark which scalar fields were set, and bits 16 and 32
 * mark that items or extras is a private mutable copy. buildPartial copies this state into a new
 * message, mergeFromPartial folds a message into the builder, and create sets the defaults both
 * depend on. mergeFromPartial calls isEmpty on the lists, so it needs the non-null lists that
 * create supplies.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ModelBuilder extends ProtoMessage implements MessageOrBuilder {
    public int bitField;
    public int mode;
    public int index;
    public Kind kind;
    public Object label;
    public List items;
    public List extras;

    @Override
    public final Object clone() {
        ModelBuilder builder = create();
        // Cloning goes through buildPartial and back. The copy gets the same values and has-bits,
        // but it may share the frozen lists, so its first addAll copies them first.
        builder.mergeFromPartial(buildPartial());
        return builder;
    }

    @Override
    public final MessageLite build() {
        ModelMessage ub = buildPartial();
        // build throws UninitializedMessageException2 when isInitialized fails, whereas
        // buildPartial skips that check.
        if (ub.isInitialized()) {
            return ub;
        }
        throw new UninitializedMessageException2();
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInputStream2 h, ResultRegistry ds) throws InvalidProtocolException {
        ModelMessage ub = null;
        try {
            // Parsing happens in the ModelMessage constructor. On success the full message is
            // merged and ub stays null, so the finally block does nothing.
            ModelMessage ub2 = new ModelMessage(h);
            mergeFromPartial(ub2);
            return this;
        } catch (InvalidProtocolException e) {
            // Keep whatever was parsed before the failure.
            ub = (ModelMessage) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (ub != null) {
                mergeFromPartial(ub);
            }
        }
    }

    @Override
    public final ProtoMessage mergeFrom(GeneratedMessageBase te) {
        mergeFromPartial((ModelMessage) te);
        return this;
    }

    public final ModelMessage buildPartial() {
        ModelMessage ub = new ModelMessage(this);
        int i = this.bitField;
        // Has-bits carry over one by one (builder bit 1 to message bit 1, and so on up to 8),
        // while list bits 16 and 32 are not carried over. For example, bitField 21 (mode, label,
        // items owned) yields message bits 5.
        int i2 = (i & 1) == 1 ? 1 : 0;
        // Scalar values are copied even when their has-bit is clear, so the message carries the
        // defaults set in create.
        ModelMessage.setMode(ub, this.mode);
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        ModelMessage.setIndex(ub, this.index);
        if ((i & 4) == 4) {
            i2 |= 4;
        }
        ModelMessage.setLabel(ub, this.label);
        if ((i & 8) == 8) {
            i2 |= 8;
        }
        ModelMessage.setKind(ub, this.kind);
        if ((this.bitField & 16) == 16) {
            // Freezes the builder's mutable list before the message takes it and clears bit 16. A
            // later merge then copies the list again instead of mutating the one the message now
            // holds.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -17;
        }
        ModelMessage.setItems(ub, this.items);
        if ((this.bitField & 32) == 32) {
            this.extras = Collections.unmodifiableList(this.extras);
            this.bitField &= -33;
        }
        ModelMessage.setExtras(ub, this.extras);
        ModelMessage.setBitField(ub, i2);
        return ub;
    }

    public final void mergeFromPartial(ModelMessage ub) {
        // Merging the default instance is a no-op, and its unknown fields are skipped too.
        if (ub == ModelMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (ub.hasMode()) {
            int i = ub.getMode();
            this.bitField |= 1;
            this.mode = i;
        }
        if (ub.hasIndex()) {
            int i2 = ub.getIndex();
            this.bitField |= 2;
            this.index = i2;
        }
        if (ub.hasLabel()) {
            this.bitField |= 4;
            this.label = ModelMessage.getLabel(ub);
        }
        if (ub.hasKind()) {
            Kind kind2 = ub.getKind();
            Objects.requireNonNull(kind2);
            this.bitField |= 8;
            this.kind = kind2;
        }
        if (!ModelMessage.getItems(ub).isEmpty()) {
            // An empty builder list adopts the incoming list by reference, with bit 16 cleared
            // because the builder does not own it. Otherwise the list is copied once into an
            // ArrayList (bit 16 set) and the new elements are appended. For example, [a] merged
            // with [b,c] becomes a private [a,b,c].
            if (this.items.isEmpty()) {
                this.items = ModelMessage.getItems(ub);
                this.bitField &= -17;
            } else {
                if ((this.bitField & 16) != 16) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 16;
                }
                this.items.addAll(ModelMessage.getItems(ub));
            }
        }
        // extras follows the same adopt-or-copy rule, using bit 32.
        if (!ModelMessage.getExtras(ub).isEmpty()) {
            if (this.extras.isEmpty()) {
                this.extras = ModelMessage.getExtras(ub);
                this.bitField &= -33;
            } else {
                if ((this.bitField & 32) != 32) {
                    this.extras = new ArrayList(this.extras);
                    this.bitField |= 32;
                }
                this.extras.addAll(ModelMessage.getExtras(ub));
            }
        }
        // Unknown fields accumulate by concatenation across merges rather than being replaced.
        this.unknownFields = this.unknownFields.concat(ModelMessage.getUnknownFields(ub));
    }

    public static ModelBuilder create() {
        ModelBuilder builder = new ModelBuilder();
        // mode starts at 1, while index keeps its default of 0.
        builder.mode = 1;
        builder.label = "";
        builder.kind = Kind.NONE;
        builder.extras = builder.items = Collections.EMPTY_LIST;
        return builder;
    }
}
