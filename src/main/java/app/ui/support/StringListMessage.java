/*
 * A protocol-buffer message with one repeated string field (field 1) that also keeps any unknown
 * fields it reads. The parsing constructor reads tags until input ends and collects each field-1
 * value into a private list. Any other field is copied into a buffer that becomes the unknown
 * fields. After parsing, the list is frozen into an unmodifiable view. Serialization writes each
 * element, then the unknown fields, and the byte size is computed once and cached. Builders are
 * ExpressionBuilder instances that start from the shared empty list.
 */
package app.ui.support;

import java.io.IOException;

public final class StringListMessage extends GeneratedMessageBase implements MessageAccessor {
    public static final MessageParser FIELD_INFO = new MessageParser(21);
    public static final StringListMessage DEFAULT_INSTANCE = new StringListMessage();
    /**
     * -1 means not computed yet. Both memo fields are filled on first use.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final ByteSequence unknownFields;
    private ProtoByteStringList string_;

    static {
        // The default instance shares the empty list instead of allocating its own.
        DEFAULT_INSTANCE.string_ = MutableStringList.EMPTY;
    }

    public StringListMessage() {
        this.unknownFields = ByteSequence.EMPTY;
    }

    public StringListMessage(CodedInputStream2 codedInputStream2) {
        try {
            // Bit 0 records that string_ now holds a private mutable list. The shared EMPTY list
            // must never be appended to.
            int mutableBits = 0;
            this.string_ = MutableStringList.EMPTY;
            ByteStringOutputStream byteStringOutputStream = new ByteStringOutputStream();
            WireBuffer codedOutput = WireBuffer.newInstance(byteStringOutputStream, 1);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream2.readTag();
                        if (readTag != 0) {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                            // value.
                            if (readTag != 10) {
                                // When skipField returns false, parsing ends, the same as reaching
                                // tag 0.
                                if (!codedInputStream2.skipField(readTag, codedOutput)) {
                                    done = true;
                                }
                            } else {
                                ByteChunk readBytes = codedInputStream2.readBytes();
                                if ((mutableBits & 1) != 1) {
                                    this.string_ = new MutableStringList();
                                    mutableBits |= 1;
                                }
                                this.string_.addObserver(readBytes);
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolException e) {
                        // The exception carries the partly parsed message so that callers can
                        // inspect it.
                        e.setUnfinishedMessage(this);
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolException invalid = new InvalidProtocolException(e2.getMessage());
                        invalid.setUnfinishedMessage(this);
                        throw invalid;
                    }
                } catch (Throwable th) {
                    // On failure the list is still frozen and the unknown fields captured before
                    // rethrowing, so the partial message matches the normal end state.
                    if ((mutableBits & 1) == 1) {
                        this.string_ = this.string_.getUnmodifiableView();
                    }
                    try {
                        codedOutput.flushIfNeeded();
                    } catch (IOException e3) {
                    } finally {
                        this.unknownFields = byteStringOutputStream.toByteString();
                    }
                    throw th;
                }
            }
            if ((mutableBits & 1) == 1) {
                this.string_ = this.string_.getUnmodifiableView();
            }
            try {
                codedOutput.flushIfNeeded();
            } catch (IOException e5) {
            } finally {
                this.unknownFields = byteStringOutputStream.toByteString();
            }
        } catch (Throwable thrown) {
            // Passes checked exceptions through unchanged, even though the constructor declares
            // none.
            throw rethrow(thrown);
        }
    }

    public StringListMessage(ExpressionBuilder expressionBuilder) {
        this.unknownFields = expressionBuilder.options;
    }

    public static ProtoByteStringList getStringList(StringListMessage stringListMessage) {
        return stringListMessage.string_;
    }

    public static ByteSequence getUnknownFields(StringListMessage stringListMessage) {
        return stringListMessage.unknownFields;
    }

    public static void setStringList(StringListMessage stringListMessage, ProtoByteStringList protoByteStringList) {
        stringListMessage.string_ = protoByteStringList;
    }

    @Override
    public final void writeTo(WireBuffer wireBuffer) {
        // This call fills the size cache before writing; its return value is not used here.
        getSerializedSize();
        for (int i = 0; i < this.string_.size(); i++) {
            ByteSequence byteString = this.string_.getByteString(i);
            // Field 1 with wire type 2, matching the tag 10 that the parser accepts.
            wireBuffer.writeTag(1, 2);
            wireBuffer.writeUInt32NoTag(byteString.size());
            wireBuffer.writeByteSequence(byteString);
        }
        wireBuffer.writeByteSequence(this.unknownFields);
    }

    public final String getString(int i) {
        return (String) this.string_.get(i);
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.string_.size(); i3++) {
            ByteSequence byteString = this.string_.getByteString(i3);
            // Each element costs its byte length plus a varint length prefix. For example, lengths
            // 3 and 200 give 3+1 and 200+2, so 206 bytes.
            i2 += byteString.size() + WireBuffer.varint32Size(byteString.size());
        }
        // This adds one tag byte per element, because the tag for field 1 fits in one byte. The
        // example above becomes 206 + 2 = 208, and then the unknown-field bytes are added.
        int size = i2 + this.string_.size();
        this.memoizedSerializedSize = this.unknownFields.size() + size;
        return this.memoizedSerializedSize;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // There are no required fields to check, so the first call caches 1 and returns true.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final ProtoMessage newBuilderForType() {
        ExpressionBuilder expressionBuilder = new ExpressionBuilder(3);
        expressionBuilder.string = MutableStringList.EMPTY;
        return expressionBuilder;
    }

    @Override
    public final ProtoMessage toBuilder() {
        ExpressionBuilder expressionBuilder = new ExpressionBuilder(3);
        expressionBuilder.string = MutableStringList.EMPTY;
        // Copies this message's contents into the fresh builder.
        expressionBuilder.mergeFrom(this);
        return expressionBuilder;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
