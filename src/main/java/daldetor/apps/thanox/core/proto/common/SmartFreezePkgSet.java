/*
 * Holds one smart freeze package set as an immutable protobuf message and converts it to and from
 * the wire format. Messages come only from Builder, either through its setters or by parsing
 * through PARSER, and buildPartial copies the builder's values into a fresh message. writeTo and
 * getSerializedSize skip default fields under the same tests. Both the size and the hash are
 * cached on the message after the first call, which works because a built message never changes
 * afterwards.
 */
package daldetor.apps.thanox.core.proto.common;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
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
import java.util.Collections;
import java.util.List;

/**
 * A named group of packages for smart freeze: id (field 1), label (field 2), the packages
 * (field 3, repeated AppPkg) and a sort key (field 4).
 */
public final class SmartFreezePkgSet extends GeneratedMessageV3 implements SmartFreezePkgSetOrBuilder {
    private static final long serialVersionUID = 0;
    public static final int ID_FIELD_NUMBER = 1;
    // A String once read as text; until then the ByteString as parsed.
    private volatile Object id_ = "";
    public static final int LABEL_FIELD_NUMBER = 2;
    private volatile Object label_ = "";
    public static final int PKG_FIELD_NUMBER = 3;
    /**
     * Set to the empty list by the no-argument constructor, or by buildPartial right after the
     * builder constructor; that constructor on its own leaves it null.
     */
    private List<AppPkg> pkg_;
    public static final int SORT_FIELD_NUMBER = 4;
    private int sort_ = 0;
    /**
     * -1 means not yet checked and 1 means checked and valid.
     */
    private byte memoizedIsInitialized = -1;

    private SmartFreezePkgSet(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private SmartFreezePkgSet() {
        id_ = "";
        label_ = "";
        pkg_ = Collections.emptyList();
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new SmartFreezePkgSet();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return OuterCommon.internal_static_SmartFreezePkgSet_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return OuterCommon.internal_static_SmartFreezePkgSet_fieldAccessorTable
                .ensureFieldAccessorsInitialized(SmartFreezePkgSet.class, SmartFreezePkgSet.Builder.class);
    }

    /**
     * Turns a stored id or label into a String, decoding a ByteString as UTF-8. The cast fails for
     * any other type, so both fields must only ever hold a String or a ByteString.
     */
    static String text(Object ref) {
        return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
    }

    /**
     * The reverse of text. Nothing is stored back here, so calling getIdBytes while the field
     * holds a String encodes a new ByteString on every call.
     */
    static ByteString bytes(Object ref) {
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    @Override
    public String getId() {
        // Storing the decoded String back means later calls skip the UTF-8 decoding, including the
        // calls made by equals and hashCode.
        String s = text(id_);
        id_ = s;
        return s;
    }

    @Override
    public ByteString getIdBytes() {
        return bytes(id_);
    }

    @Override
    public String getLabel() {
        String s = text(label_);
        label_ = s;
        return s;
    }

    @Override
    public ByteString getLabelBytes() {
        return bytes(label_);
    }

    @Override
    public List<AppPkg> getPkgList() {
        return pkg_;
    }

    @Override
    public AppPkg getPkg(int index) {
        return pkg_.get(index);
    }

    @Override
    public int getPkgCount() {
        return pkg_.size();
    }

    @Override
    public int getSort() {
        return sort_;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the first call stores 1 and every call answers true; this code
        // never stores 0.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields at their default (empty text, no packages, sort 0) are not written.
        if (!GeneratedMessageV3.isStringEmpty(id_)) {
            // writeString takes the field as it is held, String or ByteString, so a parsed but
            // never read id is written without being decoded.
            GeneratedMessageV3.writeString(output, 1, id_);
        }
        if (!GeneratedMessageV3.isStringEmpty(label_)) {
            GeneratedMessageV3.writeString(output, 2, label_);
        }
        // Each package is written as its own field 3 entry in list order, which lets a reader
        // rebuild the list in the same order.
        for (int i = 0; i < pkg_.size(); i++) {
            output.writeMessage(3, pkg_.get(i));
        }
        if (sort_ != 0) {
            output.writeInt32(4, sort_);
        }
        // Unknown fields kept from parsing are written last, so field numbers this class does not
        // know survive a read followed by a write.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A memoizedSize of -1 means not yet computed. The tests below must stay in step with
        // writeTo, or the length recorded for this message inside an enclosing one would not match
        // the bytes written.
        int size = memoizedSize;
        if (size != -1) return size;
        size = 0;
        if (!GeneratedMessageV3.isStringEmpty(id_)) {
            size += GeneratedMessageV3.computeStringSize(1, id_);
        }
        if (!GeneratedMessageV3.isStringEmpty(label_)) {
            size += GeneratedMessageV3.computeStringSize(2, label_);
        }
        for (int i = 0; i < pkg_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, pkg_.get(i));
        }
        if (sort_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, sort_);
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
        if (!(obj instanceof SmartFreezePkgSet)) {
            // An object of another type goes to the base class comparison instead of being
            // rejected here.
            return super.equals(obj);
        }
        SmartFreezePkgSet other = (SmartFreezePkgSet) obj;
        // Getters are compared rather than raw fields, so a String and a ByteString holding the
        // same text count as equal.
        if (!getId().equals(other.getId())) return false;
        if (!getLabel().equals(other.getLabel())) return false;
        if (!getPkgList().equals(other.getPkgList())) return false;
        if (getSort() != other.getSort()) return false;
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        // A cached 0 counts as not computed, so a set whose hash works out to 0 is hashed again on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ID_FIELD_NUMBER;
        hash = (53 * hash) + getId().hashCode();
        hash = (37 * hash) + LABEL_FIELD_NUMBER;
        hash = (53 * hash) + getLabel().hashCode();
        // The package list is mixed in only when it is non-empty, while id, label and sort are
        // always mixed in, even at their defaults.
        if (getPkgCount() > 0) {
            hash = (37 * hash) + PKG_FIELD_NUMBER;
            hash = (53 * hash) + getPkgList().hashCode();
        }
        hash = (37 * hash) + SORT_FIELD_NUMBER;
        hash = (53 * hash) + getSort();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SmartFreezePkgSet prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a plain Builder. Any other message
        // is merged in, and because mergeFrom skips defaults, the result holds the same field
        // values.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Builder for SmartFreezePkgSet. The package list is kept in a field builder created on first
     * use. Bits 0x1, 0x2 and 0x8 of bitField0_ mark id, label and sort as set.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SmartFreezePkgSetOrBuilder {
        private int bitField0_;
        private Object id_ = "";
        private Object label_ = "";
        private RepeatedFieldBuilderV3<AppPkg, AppPkg.Builder, AppPkgOrBuilder> pkgBuilder_;
        private int sort_;

        public static final Descriptors.Descriptor getDescriptor() {
            return OuterCommon.internal_static_SmartFreezePkgSet_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return OuterCommon.internal_static_SmartFreezePkgSet_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(SmartFreezePkgSet.class, SmartFreezePkgSet.Builder.class);
        }

        private Builder() {
        }

        private Builder(BuilderParent parent) {
            super(parent);
        }

        private RepeatedFieldBuilderV3<AppPkg, AppPkg.Builder, AppPkgOrBuilder> pkgField() {
            if (pkgBuilder_ == null) {
                // Creates the field builder on first use from an empty list, passing
                // getParentForChildren() so that edits made through nested package builders notify
                // this builder. Every package accessor goes through here.
                pkgBuilder_ = new RepeatedFieldBuilderV3<>(Collections.emptyList(), false, getParentForChildren(), isClean());
            }
            return pkgBuilder_;
        }

        @Override
        public Builder clear() {
            super.clear();
            // Clearing the bits matters as much as resetting the values, because buildPartial
            // copies a field only when its bit is set.
            bitField0_ = 0;
            id_ = "";
            label_ = "";
            pkgField().clear();
            sort_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return OuterCommon.internal_static_SmartFreezePkgSet_descriptor;
        }

        @Override
        public SmartFreezePkgSet getDefaultInstanceForType() {
            return SmartFreezePkgSet.getDefaultInstance();
        }

        @Override
        public SmartFreezePkgSet build() {
            SmartFreezePkgSet result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public SmartFreezePkgSet buildPartial() {
            SmartFreezePkgSet result = new SmartFreezePkgSet(this);
            int from = bitField0_;
            // A field whose bit is clear gets its default whatever the builder holds. For example,
            // setSort(5) sets 0x8 and the message gets 5; a later clearSort drops the bit and the
            // message gets 0.
            result.id_ = (from & 0x00000001) != 0 ? id_ : "";
            result.label_ = (from & 0x00000002) != 0 ? label_ : "";
            // Called even when no package was added, which creates the field builder and yields an
            // empty list instead of null.
            result.pkg_ = pkgField().build();
            result.sort_ = (from & 0x00000008) != 0 ? sort_ : 0;
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof SmartFreezePkgSet) {
                return mergeFrom((SmartFreezePkgSet) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /** Copies the fields of other that are not at their default; packages are appended. */
        public Builder mergeFrom(SmartFreezePkgSet other) {
            // Merging the shared default instance changes nothing, so the method returns before
            // onChanged.
            if (other == SmartFreezePkgSet.getDefaultInstance()) return this;
            // Empty text and a sort of 0 never overwrite. Merging a set with sort 0 into a builder
            // holding sort 3 keeps 3, so a field cannot be cleared by merging.
            if (!other.getId().isEmpty()) {
                setId(other.getId());
            }
            if (!other.getLabel().isEmpty()) {
                setLabel(other.getLabel());
            }
            if (!other.pkg_.isEmpty()) {
                pkgField().addAllMessages(other.pkg_);
            }
            if (other.getSort() != 0) {
                setSort(other.getSort());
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
            // A null registry is rejected before any byte is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // 10, 18 and 26 are fields 1 to 3 length-delimited, 32 field 4 as a varint.
                    int tag = input.readTag();
                    // Tag 0 means the input is used up. Any tag not listed is kept among the
                    // unknown fields, and a false return from parseUnknownField (an end-group tag)
                    // ends the loop.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // readStringRequireUtf8 throws on invalid UTF-8 instead of storing the
                            // bytes. If id appears twice, the later value overwrites the earlier
                            // one, so the last one in the input wins.
                            id_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000001;
                            break;
                        case 18:
                            label_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000002;
                            break;
                        case 26:
                            // Each field 3 entry is parsed as a complete AppPkg and appended, so
                            // packages keep the order in which they appear in the input.
                            pkgField().addMessage(input.readMessage(AppPkg.parser(), extensionRegistry));
                            break;
                        case 32:
                            sort_ = input.readInt32();
                            bitField0_ |= 0x00000008;
                            break;
                        default:
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Hands back the underlying IOException when the protobuf exception only wrapped
                // one, so callers see the original stream error.
                throw e.unwrapIOException();
            } finally {
                // Runs on success and on failure alike, so fields read before an error stay in the
                // builder; PARSER relies on this to attach the partial result.
                onChanged();
            }
            return this;
        }

        @Override
        public String getId() {
            String s = text(id_);
            id_ = s;
            return s;
        }

        @Override
        public ByteString getIdBytes() {
            return bytes(id_);
        }

        public Builder setId(String value) {
            // Null is rejected. An empty string is accepted, but as the default it is not written
            // by writeTo and is ignored again by mergeFrom.
            if (value == null) {
                throw new NullPointerException();
            }
            id_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        public Builder setIdBytes(ByteString value) {
            // Rejects bytes that are not valid UTF-8, so the stored ByteString always decodes
            // cleanly in text.
            checkByteStringIsUtf8(value);
            id_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        public Builder clearId() {
            // Restoring the empty string and clearing bit 0x1 together keep getId and buildPartial
            // in agreement.
            id_ = "";
            bitField0_ &= ~0x00000001;
            onChanged();
            return this;
        }

        @Override
        public String getLabel() {
            String s = text(label_);
            label_ = s;
            return s;
        }

        @Override
        public ByteString getLabelBytes() {
            return bytes(label_);
        }

        public Builder setLabel(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            label_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        public Builder setLabelBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            label_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        public Builder clearLabel() {
            label_ = "";
            bitField0_ &= ~0x00000002;
            onChanged();
            return this;
        }

        @Override
        public List<AppPkg> getPkgList() {
            return pkgField().getMessageList();
        }

        @Override
        public AppPkg getPkg(int index) {
            return pkgField().getMessage(index);
        }

        @Override
        public int getPkgCount() {
            return pkgField().getCount();
        }

        /**
         * Returns a live builder for the package at that index; edits made through it appear in
         * the next build without calling setPkg.
         */
        public AppPkg.Builder getPkgBuilder(int index) {
            return pkgField().getBuilder(index);
        }

        public Builder setPkg(int index, AppPkg value) {
            pkgField().setMessage(index, value);
            return this;
        }

        public Builder addPkg(AppPkg value) {
            pkgField().addMessage(value);
            return this;
        }

        public Builder addAllPkg(Iterable<? extends AppPkg> values) {
            pkgField().addAllMessages(values);
            return this;
        }

        public Builder removePkg(int index) {
            pkgField().remove(index);
            return this;
        }

        public Builder clearPkg() {
            pkgField().clear();
            return this;
        }

        @Override
        public int getSort() {
            return sort_;
        }

        public Builder setSort(int value) {
            // Any int is accepted, negatives included. A value of 0 acts as unset both when
            // written and when merged.
            sort_ = value;
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        public Builder clearSort() {
            sort_ = 0;
            bitField0_ &= ~0x00000008;
            onChanged();
            return this;
        }
    }

    /**
     * Created once in the static block. toBuilder and mergeFrom compare against this exact object
     * by identity.
     */
    private static final SmartFreezePkgSet DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SmartFreezePkgSet();
    }

    public static SmartFreezePkgSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses into a fresh builder and never calls build, so no initialization check is made. Every
     * failure path attaches what was read so far as the unfinished message.
     */
    private static final Parser<SmartFreezePkgSet> PARSER = new AbstractParser<SmartFreezePkgSet>() {
        @Override
        public SmartFreezePkgSet parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other IOException, such as one from a failing stream, is wrapped so that
                // this method only throws InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    public static Parser<SmartFreezePkgSet> parser() {
        return PARSER;
    }

    @Override
    public Parser<SmartFreezePkgSet> getParserForType() {
        return PARSER;
    }

    @Override
    public SmartFreezePkgSet getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
