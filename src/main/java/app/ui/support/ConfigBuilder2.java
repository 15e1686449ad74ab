/*
 * Builds and merges a protobuf-style message with four int fields and two Duration3 fields,
 * tracking which fields are set in a bit mask. Parsed input, another message and clone all feed
 * mergeFromMessage, which sets the presence bits. buildPartial then copies every field value into
 * a new Message2 together with those bits, and build adds an initialization check on top.
 */
package app.ui.support;

public final class ConfigBuilder2 extends AbstractBuilder {
    /**
     * Presence bits are 0x1 flags, 0x2 kind, 0x4 primary, 0x8 level, 0x10 secondary and 0x20
     * count; building and merging use the same mapping.
     */
    public int bitField0_;
    public int kind_ ;
    public int flags_ ;
    public Duration3 primary_;
    public Duration3 secondary_;
    public int level_ ;
    public int count_ ;

    @Override
    public final BuiltMessage build() {
        Message2 result = buildPartial();
        if (!result.isInitialized()) {
            // Only build applies this check; buildPartial returns the message unchecked.
            throw new MessageNotInitializedException();
        }
        return result;
    }

    public ConfigBuilder2() {
        
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInputStream2 input, ResultRegistry registry) throws InvalidProtocolException {
        Message2 parsed = null;
        try {
            try {
                Message2.DEFAULT_INSTANCE.getClass();
                parsed = new Message2(input, registry);
            } catch (InvalidProtocolException exception) {
                // Keeps what was read before the error so the outer catch can merge it; the
                // exception is still rethrown.
                parsed = (Message2) exception.getUnfinishedMessage();
                throw exception;
            }
        } catch (Throwable error) {
            // Merge the partially parsed message before rethrowing
            if (parsed != null) {
                mergeFromMessage(parsed);
            }
            // Other failures from the constructor leave parsed null, so nothing is merged for
            // them.
            throw error;
        }
        mergeFromMessage(parsed);
        return this;
    }

    @Override
    public final ProtoMessage mergeFromBase(GeneratedMessageBase source) {
        mergeFromMessage((Message2) source);
        return this;
    }

    public final Message2 buildPartial() {
        Message2 result = new Message2(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        
        // Each field value is copied whether or not its bit is set, and only the presence bits are
        // filtered; with bitField0_ of 0x5, for example, only flags and primary are marked
        // present, though all six values are still copied.
        if ((from_bitField0_ & 0x00000001) == 0x00000001) {
            to_bitField0_ |= 0x00000001;
        }
        Message2.setFlags(result, flags_);
        if ((from_bitField0_ & 0x00000002) == 0x00000002) {
            to_bitField0_ |= 0x00000002;
        }
        Message2.setKind(result, kind_);
        if ((from_bitField0_ & 0x00000004) == 0x00000004) {
            to_bitField0_ |= 0x00000004;
        }
        Message2.setPrimary(result, primary_);
        if ((from_bitField0_ & 0x00000008) == 0x00000008) {
            to_bitField0_ |= 0x00000008;
        }
        Message2.setLevel(result, level_);
        if ((from_bitField0_ & 0x00000010) == 0x00000010) {
            to_bitField0_ |= 0x00000010;
        }
        Message2.setSecondary(result, secondary_);
        if ((from_bitField0_ & 0x00000020) == 0x00000020) {
            to_bitField0_ |= 0x00000020;
        }
        Message2.setCount(result, count_);
        Message2.setBitField(result, to_bitField0_);
        return result;
    }
    public final void mergeFromMessage(Message2 other) {
        // Merging the empty instance changes nothing, not even unknown fields.
        if (other == Message2.EMPTY_INSTANCE) {
            return;
        }
        if (other.hasFlags()) {
            // Scalar fields from other overwrite the builder's value and mark it present.
            int flags = other.getFlags();
            bitField0_ |= 0x00000001;
            flags_ = flags;
        }
        if (other.hasKind()) {
            int kind = other.getKind();
            bitField0_ |= 0x00000002;
            kind_ = kind;
        }
        if (other.hasPrimary()) {
            Duration3 value = other.getPrimary();
            // Merge into the existing value when one is already set
            if ((bitField0_ & 0x00000004) == 0x00000004 &&
                    primary_ != Duration3.DEFAULT_INSTANCE) {
                primary_ =
                    Duration3.toBuilder(primary_).mergeFrom(value).build();
            } else {
                primary_ = value;
            }
            bitField0_ |= 0x00000004;
        }
        if (other.hasLevel()) {
            int level = other.getLevel();
            bitField0_ |= 0x00000008;
            level_ = level;
        }
        if (other.hasSecondary()) {
            Duration3 value = other.getSecondary();
            if ((bitField0_ & 0x00000010) == 0x00000010 &&
                    secondary_ != Duration3.DEFAULT_INSTANCE) {
                secondary_ =
                    Duration3.toBuilder(secondary_).mergeFrom(value).build();
            } else {
                secondary_ = value;
            }
            bitField0_ |= 0x00000010;
        }
        if (other.hasCount()) {
            int count = other.getCount();
            bitField0_ |= 0x00000020;
            count_ = count;
        }
        mergeUnknownFields(other);
    }

    @Override
    public final Object clone() {
        ConfigBuilder2 result = new ConfigBuilder2();
        // Unset message fields in the copy hold the default Duration3 rather than null; the merge
        // below then copies each field present in this builder.
        result.secondary_ = result.primary_ = Duration3.DEFAULT_INSTANCE;
        result.mergeFromMessage(buildPartial());
        return result;
    }
}
