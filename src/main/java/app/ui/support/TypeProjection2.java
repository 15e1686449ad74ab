/*
 * Protocol-buffer style message with three optional fields: a projection enum (field 1), a Type2
 * message (field 2) and an int type id (field 3), whose presence bits in bitField0_ are 1, 2 and
 * 4. The stream constructor reads tags until end of input, storing known fields and copying other
 * data into unknownFields, which getSerializedSize counts and writeTo writes after the known
 * fields. Size and initialization checks are memoized.
 */
package app.ui.support;

import java.io.IOException;

public final class TypeProjection2 extends GeneratedMessageBase implements MessageOrBuilder {
    public static final ProjectionKeyword PARSER = new ProjectionKeyword(23);
    /**
     * Built by the no-argument constructor, so it has no presence bits and every has method
     * returns false for it.
     */
    public static final TypeProjection2 DEFAULT_INSTANCE = new TypeProjection2();
    private int bitField0_;
    private Projection projection_;
    private Type2 type_;
    private int typeId_;
    private final ByteSequence unknownFields;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    public TypeProjection2() {
        this.unknownFields = ByteSequence.EMPTY;
    }

    public TypeProjection2(ProjectionBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    static {
        DEFAULT_INSTANCE.projection_ = Projection.INV;
        DEFAULT_INSTANCE.type_ = Type2.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.typeId_ = 0;
    }

    public TypeProjection2(CodedInputStream2 input, ResultRegistry extensionRegistry) {
        this.projection_ = Projection.INV;
        this.type_ = Type2.DEFAULT_INSTANCE;
        this.typeId_ = 0;
        // Unknown data collects here, and the finally block turns it into unknownFields even when
        // parsing throws, so a partial message keeps what was read.
        ByteStringOutputStream byteStringOutput = new ByteStringOutputStream();
        WireBuffer output = WireBuffer.newInstance(byteStringOutput, 1);
        boolean done = false;
        try {
            while (!done) {
                try {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        int rawValue = input.readInt32();
                        Projection value = null;
                        if (rawValue == 0) {
                            value = Projection.IN;
                        } else if (rawValue == 1) {
                            value = Projection.OUT;
                        } else if (rawValue == 2) {
                            value = Projection.INV;
                        } else if (rawValue == 3) {
                            value = Projection.STAR;
                        }
                        // An unknown enum number is kept as unknown bytes, tag then value, and
                        // leaves projection_ and its bit unchanged; raw 7 sets neither.
                        if (value == null) {
                            output.writeUInt32NoTag(tag);
                            output.writeUInt32NoTag(rawValue);
                        } else {
                            this.bitField0_ |= 1;
                            this.projection_ = value;
                        }
                    } else if (tag == 18) {
                        DurationBuilder subBuilder = null;
                        // Tag 18 is field 2, length-delimited; if it was already read, the new
                        // message is merged into the earlier one instead of replacing it.
                        if ((this.bitField0_ & 2) == 2) {
                            subBuilder = Type2.toBuilder(this.type_);
                        }
                        Type2 tmp = (Type2) input.readMessage(Type2.PARSER, extensionRegistry);
                        this.type_ = tmp;
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(tmp);
                            this.type_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 2;
                    } else if (tag == 24) {
                        this.bitField0_ |= 4;
                        this.typeId_ = input.readInt32();
                    } else if (!input.skipField(tag, output)) {
                        done = true;
                    }
                } catch (InvalidProtocolException e) {
                    e.setUnfinishedMessage(this);
                    throw sneakyThrow(e);
                } catch (IOException e2) {
                    InvalidProtocolException newE = new InvalidProtocolException(e2.getMessage());
                    newE.setUnfinishedMessage(this);
                    throw sneakyThrow(newE);
                }
            }
        } finally {
            try {
                // A flush failure is ignored so that unknownFields is still recorded.
                output.flushIfNeeded();
            } catch (IOException ignored) {
            }
            this.unknownFields = byteStringOutput.toByteString();
        }
    }

    /**
     * These static setters change only the value; presence must be set separately through
     * setBitField0.
     */
    public static void setProjection(TypeProjection2 message, Projection projection_) {
        message.projection_ = projection_;
    }

    public static void setTypeId(TypeProjection2 message, int typeId_) {
        message.typeId_ = typeId_;
    }

    public static void setType(TypeProjection2 message, Type2 type_) {
        message.type_ = type_;
    }

    public static void setBitField0(TypeProjection2 message, int bitField0_) {
        message.bitField0_ = bitField0_;
    }

    public static ByteSequence getUnknownFields(TypeProjection2 message) {
        return message.unknownFields;
    }

    public final Projection getProjection() {
        return this.projection_;
    }

    public final Type2 getType() {
        return this.type_;
    }

    public final int getTypeId() {
        return this.typeId_;
    }

    /**
     * Presence comes from bitField0_, not from the field value, so a value stored without its bit
     * reads as absent.
     */
    public final boolean hasProjection() {
        return (this.bitField0_ & 1) == 1;
    }

    public final boolean hasTypeId() {
        return (this.bitField0_ & 4) == 4;
    }

    public final boolean hasType() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed; the first result is cached, so fields must not change after
        // it is taken.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = (this.bitField0_ & 1) == 1 ? WireBuffer.computeTaggedInt32Size(1, this.projection_.getNumber()) : 0;
        if ((this.bitField0_ & 2) == 2) {
            size2 += WireBuffer.computeTaggedMessageSize(2, this.type_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size2 += WireBuffer.computeTaggedUInt32Size(3, this.typeId_);
        }
        int size3 = size2 + this.unknownFields.size();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    @Override
    public final boolean isInitialized() {
        // Cached as 1, 0 or -1 for unknown; the message counts as initialized unless a present
        // Type2 is itself uninitialized.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        if (!hasType() || this.type_.isInitialized()) {
            this.memoizedIsInitialized = 1;
            return true;
        }
        this.memoizedIsInitialized = 0;
        return false;
    }

    @Override
    public final ProtoMessage newBuilderForType() {
        return ProjectionBuilder.create();
    }

    @Override
    public final ProtoMessage toBuilder() {
        ProjectionBuilder builder = ProjectionBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(WireBuffer output) {
        // Called for its caching effect before writing; the returned size is not used.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeTaggedInt32(1, this.projection_.getNumber());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeTaggedMessage(2, this.type_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeTaggedUInt32(3, this.typeId_);
        }
        // Unknown data is written last, after the known fields in field-number order.
        output.writeByteSequence(this.unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type lets callers write throw
        // sneakyThrow(e) so the compiler sees the path end.
        throw (T) thrown;
    }
}
