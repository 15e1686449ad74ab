/*
 * A protobuf message with two fields, a package name and an int user id, together with its Builder
 * and Parser. Parsing goes through PARSER, then Builder.mergeFrom on the input stream, then
 * buildPartial, which copies only the fields the builder marked as set. pkgName_ holds either a
 * String or a ByteString, and each getter converts to the form it returns and caches that form.
 * Serialized size and hash code are computed once and memoized, which relies on a built message
 * never changing.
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
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * One package of one user in a settings list: pkgName (field 1) and userId (field 2).
 */
public final class AppPkg extends GeneratedMessageV3 implements AppPkgOrBuilder {
    private static final long serialVersionUID = 0;
    public static final int PKGNAME_FIELD_NUMBER = 1;
    // A String once read as text; until then the ByteString as parsed.
    private volatile Object pkgName_ = "";
    public static final int USERID_FIELD_NUMBER = 2;
    private int userId_ = 0;
    /**
     * -1 until isInitialized first runs, then 1; nothing here sets it to 0.
     */
    private byte memoizedIsInitialized = -1;

    private AppPkg(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private AppPkg() {
        // Both fields start at their defaults, an empty name and user 0, and DEFAULT_INSTANCE is
        // built this way.
        pkgName_ = "";
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new AppPkg();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return OuterCommon.internal_static_AppPkg_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return OuterCommon.internal_static_AppPkg_fieldAccessorTable
                .ensureFieldAccessorsInitialized(AppPkg.class, AppPkg.Builder.class);
    }

    @Override
    public String getPkgName() {
        // The field is read once into ref. If it holds parsed bytes, they are decoded and the
        // String is stored back, so later calls skip the decoding.
        Object ref = pkgName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        pkgName_ = s;
        return s;
    }

    @Override
    public ByteString getPkgNameBytes() {
        Object ref = pkgName_;
        if (ref instanceof String) {
            // The reverse case: a String is encoded once and the bytes are stored, so a later
            // write or size calculation reuses them.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            pkgName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public int getUserId() {
        return userId_;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // With no required fields, the message is always initialized, and the answer is cached
        // after the first call.
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields at their default (empty name, user 0) are not written.
        if (!GeneratedMessageV3.isStringEmpty(pkgName_)) {
            GeneratedMessageV3.writeString(output, 1, pkgName_);
        }
        if (userId_ != 0) {
            // writeInt32 writes a negative id as a 10-byte varint, while 10 takes one byte after
            // the tag.
            output.writeInt32(2, userId_);
        }
        // Unknown fields kept from parsing are written back after the known ones.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // -1 means the size has not been computed yet; it is computed once per message.
        if (size != -1) return size;
        size = 0;
        if (!GeneratedMessageV3.isStringEmpty(pkgName_)) {
            // For pkgName "com.a": 1 tag byte, 1 length byte and 5 bytes of text give 7.
            size += GeneratedMessageV3.computeStringSize(1, pkgName_);
        }
        if (userId_ != 0) {
            // userId 10 adds 2 (the tag and one varint byte), so with "com.a" the total is 9;
            // userId -1 adds 11.
            size += CodedOutputStream.computeInt32Size(2, userId_);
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
        if (!(obj instanceof AppPkg)) {
            // Anything that is not an AppPkg is left to the library's field-by-field comparison.
            return super.equals(obj);
        }
        AppPkg other = (AppPkg) obj;
        // The decoded names are compared, so a String and a ByteString holding the same text are
        // equal.
        if (!getPkgName().equals(other.getPkgName())) return false;
        if (getUserId() != other.getUserId()) return false;
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        // 0 means the hash has not been computed yet; a hash that truly came out as 0 is
        // recomputed on each call and gives the same value.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes in the descriptor, then each field number with its value, then the unknown fields,
        // so the same values under another message type hash differently.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + PKGNAME_FIELD_NUMBER;
        hash = (53 * hash) + getPkgName().hashCode();
        hash = (37 * hash) + USERID_FIELD_NUMBER;
        hash = (53 * hash) + getUserId();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static AppPkg parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException on malformed bytes; empty input gives a message
        // equal to the default instance.
        return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // toBuilder on DEFAULT_INSTANCE gives a fresh Builder with nothing set.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AppPkg prototype) {
        // Starts empty and copies the prototype's non-default fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Any other message is copied into the new Builder through mergeFrom, so only its
        // non-default fields are marked as set.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        // A Builder with a parent reports its changes to that parent through onChanged.
        return new Builder(parent);
    }

    /**
     * Builder for AppPkg. Bits 0x1 and 0x2 of bitField0_ mark pkgName and userId as set.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AppPkgOrBuilder {
        private int bitField0_;
        /**
         * Holds either a String or a ByteString, like the message's field.
         */
        private Object pkgName_ = "";
        private int userId_;

        public static final Descriptors.Descriptor getDescriptor() {
            return OuterCommon.internal_static_AppPkg_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return OuterCommon.internal_static_AppPkg_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(AppPkg.class, AppPkg.Builder.class);
        }

        private Builder() {
        }

        private Builder(BuilderParent parent) {
            super(parent);
        }

        @Override
        public Builder clear() {
            super.clear();
            // Clearing the bits as well as the values means a build after clear yields all
            // defaults.
            bitField0_ = 0;
            pkgName_ = "";
            userId_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return OuterCommon.internal_static_AppPkg_descriptor;
        }

        @Override
        public AppPkg getDefaultInstanceForType() {
            return AppPkg.getDefaultInstance();
        }

        @Override
        public AppPkg build() {
            AppPkg result = buildPartial();
            if (!result.isInitialized()) {
                // isInitialized is always true here, so build never throws for this message.
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public AppPkg buildPartial() {
            // The message starts from AppPkg's defaults, and a field whose bit is clear keeps
            // them: a Builder with only setUserId(5) builds an empty name and user 5.
            AppPkg result = new AppPkg(this);
            int from = bitField0_;
            if ((from & 0x00000001) != 0) {
                result.pkgName_ = pkgName_;
            }
            if ((from & 0x00000002) != 0) {
                result.userId_ = userId_;
            }
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Another AppPkg takes the typed path below; any other message goes through the
            // library's descriptor-based merge.
            if (other instanceof AppPkg) {
                return mergeFrom((AppPkg) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /** Copies the fields of other that are not at their default. */
        public Builder mergeFrom(AppPkg other) {
            // Identity check: merging the default instance changes nothing.
            if (other == AppPkg.getDefaultInstance()) return this;
            // Default values in other never overwrite: merging a message with user 0 keeps this
            // builder's user id.
            if (!other.getPkgName().isEmpty()) {
                // The raw field is copied, keeping whichever of String or ByteString it holds.
                pkgName_ = other.pkgName_;
                bitField0_ |= 0x00000001;
                onChanged();
            }
            if (other.getUserId() != 0) {
                setUserId(other.getUserId());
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
            if (extensionRegistry == null) {
                // A null registry is rejected before any input is read.
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // 10 is field 1 length-delimited (1<<3|2), 16 field 2 as a varint (2<<3|0).
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the input has ended.
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // Invalid UTF-8 in the name makes this throw
                            // InvalidProtocolBufferException.
                            pkgName_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000001;
                            break;
                        case 16:
                            // A later occurrence of the same field overwrites the earlier one.
                            userId_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        default:
                            // Unknown tags are kept as unknown fields; a false result, as for an
                            // end-group tag, ends the loop.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Rethrows the underlying IOException if the parse error wraps one, and otherwise
                // the parse error itself.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure, so a parent sees the fields that were read before the
                // error.
                onChanged();
            }
            return this;
        }

        @Override
        public String getPkgName() {
            Object ref = pkgName_;
            if (!(ref instanceof String)) {
                // Decodes the parsed bytes once and keeps the String.
                String s = ((ByteString) ref).toStringUtf8();
                pkgName_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public ByteString getPkgNameBytes() {
            Object ref = pkgName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                pkgName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setPkgName(String value) {
            if (value == null) {
                // Null is refused; clearPkgName resets the field to the empty name.
                throw new NullPointerException();
            }
            pkgName_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        public Builder setPkgNameBytes(ByteString value) {
            // Bytes that are not valid UTF-8 are refused with IllegalArgumentException.
            checkByteStringIsUtf8(value);
            pkgName_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        public Builder clearPkgName() {
            // Resets to the empty name and unmarks the field, so buildPartial leaves the default
            // in place.
            pkgName_ = "";
            bitField0_ &= ~0x00000001;
            onChanged();
            return this;
        }

        @Override
        public int getUserId() {
            return userId_;
        }

        public Builder clearUserId() {
            userId_ = 0;
            bitField0_ &= ~0x00000002;
            onChanged();
            return this;
        }

        public Builder setUserId(int value) {
            // Any int is kept, 0 included, and the bit is set, so buildPartial copies the value.
            userId_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    private static final AppPkg DEFAULT_INSTANCE;

    static {
        // Built in the static initializer with both fields at their defaults; newBuilder and
        // getDefaultInstance share this one object.
        DEFAULT_INSTANCE = new AppPkg();
    }

    public static AppPkg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<AppPkg> PARSER = new AbstractParser<AppPkg>() {
        @Override
        public AppPkg parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Parses into a fresh Builder; on any failure, the exception carries the fields read
            // so far as an unfinished message.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // A missing required field would surface as an UninitializedMessageException; it
                // is converted to a parse error like the others.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check, which for this message never fails
            // anyway.
            return builder.buildPartial();
        }
    };

    public static Parser<AppPkg> parser() {
        return PARSER;
    }

    @Override
    public Parser<AppPkg> getParserForType() {
        return PARSER;
    }

    @Override
    public AppPkg getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
