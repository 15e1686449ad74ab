/*
 * Holds the ordered collection of smart freeze package sets as one protobuf message, and
 * parseFrom(InputStream) reads a whole stored list. Parsing runs through PARSER, which fills a
 * Builder; for each field 1 entry, the builder parses a SmartFreezePkgSet with that class's own
 * parser and appends it. A built list is written back as one length-delimited field 1 entry per
 * set, so reading and writing keep the same order. Size and hash are cached on the built message,
 * and builder changes reach a message only through buildPartial.
 */
package daldetor.apps.thanox.core.proto.common;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * The stored list of smart freeze package sets (field 1, repeated SmartFreezePkgSet), in order.
 */
public final class SmartFreezePkgSetList extends GeneratedMessageV3 implements SmartFreezePkgSetListOrBuilder {
    private static final long serialVersionUID = 0;
    public static final int SET_FIELD_NUMBER = 1;
    /**
     * Set to the empty list by the no-argument constructor, or by buildPartial after the builder
     * constructor, which leaves it null on its own.
     */
    private List<SmartFreezePkgSet> set_;
    private byte memoizedIsInitialized = -1;

    private SmartFreezePkgSetList(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private SmartFreezePkgSetList() {
        set_ = Collections.emptyList();
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new SmartFreezePkgSetList();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return OuterCommon.internal_static_SmartFreezePkgSetList_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return OuterCommon.internal_static_SmartFreezePkgSetList_fieldAccessorTable
                .ensureFieldAccessorsInitialized(SmartFreezePkgSetList.class, SmartFreezePkgSetList.Builder.class);
    }

    @Override
    public List<SmartFreezePkgSet> getSetList() {
        return set_;
    }

    @Override
    public SmartFreezePkgSet getSet(int index) {
        return set_.get(index);
    }

    @Override
    public int getSetCount() {
        return set_.size();
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so only 1 is ever stored and the answer is always true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each set is written as its own field 1 entry, prefixed with its length, in list order.
        // An empty list with no unknown fields writes zero bytes.
        for (int i = 0; i < set_.size(); i++) {
            output.writeMessage(1, set_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // computeMessageSize asks each set for its own cached size, so the list is walked only
        // once per built message. Each term must mirror writeTo.
        int size = memoizedSize;
        if (size != -1) return size;
        size = 0;
        for (int i = 0; i < set_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, set_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SmartFreezePkgSetList)) {
            return super.equals(obj);
        }
        SmartFreezePkgSetList other = (SmartFreezePkgSetList) obj;
        // List equality compares the sets pairwise, in order, through SmartFreezePkgSet.equals, so
        // the same sets in a different order are not equal.
        if (!getSetList().equals(other.getSetList())) return false;
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // Only a non-empty list is mixed in, so an empty list's hash depends on the descriptor and
        // unknown fields alone.
        if (getSetCount() > 0) {
            hash = (37 * hash) + SET_FIELD_NUMBER;
            hash = (53 * hash) + getSetList().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static SmartFreezePkgSetList parseFrom(InputStream input) throws IOException {
        // parseWithIOException reports a stream failure as the underlying IOException. Malformed
        // bytes still surface as InvalidProtocolBufferException, which is itself an IOException.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SmartFreezePkgSetList prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // A non-default list is copied by appending its sets to an empty builder, which keeps
        // their order.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Builder for SmartFreezePkgSetList; the sets are kept in a field builder created on first use.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SmartFreezePkgSetListOrBuilder {
        private RepeatedFieldBuilderV3<SmartFreezePkgSet, SmartFreezePkgSet.Builder, SmartFreezePkgSetOrBuilder> setBuilder_;

        public static final Descriptors.Descriptor getDescriptor() {
            return OuterCommon.internal_static_SmartFreezePkgSetList_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return OuterCommon.internal_static_SmartFreezePkgSetList_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(SmartFreezePkgSetList.class, SmartFreezePkgSetList.Builder.class);
        }

        private Builder() {
        }

        private Builder(BuilderParent parent) {
            super(parent);
        }

        private RepeatedFieldBuilderV3<SmartFreezePkgSet, SmartFreezePkgSet.Builder, SmartFreezePkgSetOrBuilder> setField() {
            if (setBuilder_ == null) {
                // Created on first use from an empty list and linked to getParentForChildren(), so
                // that changes made through getSetBuilder notify this builder.
                setBuilder_ = new RepeatedFieldBuilderV3<>(Collections.emptyList(), false, getParentForChildren(), isClean());
            }
            return setBuilder_;
        }

        @Override
        public Builder clear() {
            super.clear();
            setField().clear();
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return OuterCommon.internal_static_SmartFreezePkgSetList_descriptor;
        }

        @Override
        public SmartFreezePkgSetList getDefaultInstanceForType() {
            return SmartFreezePkgSetList.getDefaultInstance();
        }

        @Override
        public SmartFreezePkgSetList build() {
            SmartFreezePkgSetList result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public SmartFreezePkgSetList buildPartial() {
            SmartFreezePkgSetList result = new SmartFreezePkgSetList(this);
            // Calls setField() even when nothing was added, so the built list is empty rather than
            // null.
            result.set_ = setField().build();
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof SmartFreezePkgSetList) {
                return mergeFrom((SmartFreezePkgSetList) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /** Appends the sets of other. */
        public Builder mergeFrom(SmartFreezePkgSetList other) {
            // The shared default instance has no sets, so merging it returns early without
            // onChanged.
            if (other == SmartFreezePkgSetList.getDefaultInstance()) return this;
            if (!other.set_.isEmpty()) {
                // Sets are appended after those already present and never matched against them.
                // Merging the same list twice therefore holds every entry twice.
                setField().addAllMessages(other.set_);
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before reading; otherwise it is passed on to each nested
            // set parse.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // 10 is field 1 length-delimited (1<<3|2).
                    int tag = input.readTag();
                    // Tag 0 ends the input. Any other tag is kept as an unknown field, and a false
                    // return from parseUnknownField ends the loop.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // Each entry is parsed as a complete SmartFreezePkgSet with the same
                            // registry and then appended, so the stored order is kept.
                            setField().addMessage(input.readMessage(SmartFreezePkgSet.parser(), extensionRegistry));
                            break;
                        default:
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Unwraps a protocol exception that only carried an IOException, so the caller
                // sees the original stream error.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so sets read before the error stay in the builder
                // for PARSER to return as the unfinished message.
                onChanged();
            }
            return this;
        }

        @Override
        public List<SmartFreezePkgSet> getSetList() {
            return setField().getMessageList();
        }

        @Override
        public SmartFreezePkgSet getSet(int index) {
            return setField().getMessage(index);
        }

        @Override
        public int getSetCount() {
            return setField().getCount();
        }

        /**
         * Returns a live builder for the set at that index; edits made through it appear in the
         * next build without calling setSet.
         */
        public SmartFreezePkgSet.Builder getSetBuilder(int index) {
            return setField().getBuilder(index);
        }

        public Builder setSet(int index, SmartFreezePkgSet value) {
            setField().setMessage(index, value);
            return this;
        }

        public Builder addSet(SmartFreezePkgSet value) {
            setField().addMessage(value);
            return this;
        }

        public Builder addAllSet(Iterable<? extends SmartFreezePkgSet> values) {
            setField().addAllMessages(values);
            return this;
        }

        public Builder removeSet(int index) {
            setField().remove(index);
            return this;
        }

        public Builder clearSet() {
            setField().clear();
            return this;
        }
    }

    private static final SmartFreezePkgSetList DEFAULT_INSTANCE;

    static {
        // Created once in the static block. toBuilder and mergeFrom compare against this exact
        // object by identity.
        DEFAULT_INSTANCE = new SmartFreezePkgSetList();
    }

    public static SmartFreezePkgSetList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses into a fresh builder and returns buildPartial without an initialization check. Every
     * failure carries what was read so far as the unfinished message, and plain IOExceptions are
     * wrapped as InvalidProtocolBufferException.
     */
    private static final Parser<SmartFreezePkgSetList> PARSER = new AbstractParser<SmartFreezePkgSetList>() {
        @Override
        public SmartFreezePkgSetList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    public static Parser<SmartFreezePkgSetList> parser() {
        return PARSER;
    }

    @Override
    public Parser<SmartFreezePkgSetList> getParserForType() {
        return PARSER;
    }

    @Override
    public SmartFreezePkgSetList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
