/*
 * Holds an immutable message with a repeated AppPkg list as field 1, two booleans as fields 2 and
 * 4, and an int32 as field 3, and converts it to and from the protobuf wire format. Callers set
 * values on the nested Builder, which keeps one bit per field and copies them into a fresh message
 * in buildPartial. Parsing goes through PARSER, which feeds a new Builder from a CodedInputStream
 * and then builds the result. Output writes fields in number order and skips false and zero
 * scalars. getSerializedSize and hashCode cache their results in inherited fields once computed.
 */
package daldetor.apps.thanox.core.proto.common;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Once built, an instance does not change: each field is either filled in by a Builder or left at
 * its default, and OuterCommon supplies the descriptor that reflection uses.
 */
public  final class BgCleanSettings extends
        GeneratedMessageV3 implements
        BgCleanSettingsOrBuilder {
private static final long serialVersionUID = 0L;
  /**
   * Used only by buildPartial; cleanPkg_ stays null until buildPartialRepeatedFields assigns it,
   * so nothing may read it in between.
   */
  private BgCleanSettings(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets up the empty state, an immutable empty list plus the declared scalar defaults, for
   * DEFAULT_INSTANCE and for newInstance.
   */
  private BgCleanSettings() {
    cleanPkg_ = java.util.Collections.emptyList();
  }

  @java.lang.Override
  @SuppressWarnings({"unused"})
  public java.lang.Object newInstance(
      UnusedPrivateParameter unused) {
    return new BgCleanSettings();
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return OuterCommon.internal_static_BgCleanSettings_descriptor;
  }

  @java.lang.Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflection accessors to this class and its Builder on the first call; later calls
    // reuse the table that is already set up.
    return OuterCommon.internal_static_BgCleanSettings_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BgCleanSettings.class, BgCleanSettings.Builder.class);
  }

  public static final int CLEANPKG_FIELD_NUMBER = 1;
  /**
   * Holds the list exactly as the builder handed it over; the getters below return it without
   * copying.
   */
  private java.util.List<AppPkg> cleanPkg_;
  /**
   * <code>repeated .AppPkg cleanPkg = 1;</code>
   */
  @java.lang.Override
  public java.util.List<AppPkg> getCleanPkgList() {
    return cleanPkg_;
  }
  /**
   * <code>repeated .AppPkg cleanPkg = 1;</code>
   */
  @java.lang.Override
  public java.util.List<? extends AppPkgOrBuilder>
      getCleanPkgOrBuilderList() {
    // The same list serves as the OrBuilder view because each AppPkg also implements
    // AppPkgOrBuilder.
    return cleanPkg_;
  }
  /**
   * <code>repeated .AppPkg cleanPkg = 1;</code>
   */
  @java.lang.Override
  public int getCleanPkgCount() {
    return cleanPkg_.size();
  }
  /**
   * <code>repeated .AppPkg cleanPkg = 1;</code>
   */
  @java.lang.Override
  public AppPkg getCleanPkg(int index) {
    // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
    return cleanPkg_.get(index);
  }
  /**
   * <code>repeated .AppPkg cleanPkg = 1;</code>
   */
  @java.lang.Override
  public AppPkgOrBuilder getCleanPkgOrBuilder(
      int index) {
    return cleanPkg_.get(index);
  }

  public static final int ISSCREENOFFCLEANENABLED_FIELD_NUMBER = 2;
  /**
   * False is the default and is never written on the wire, so an unset field and an explicit false
   * read the same after a round trip.
   */
  private boolean isScreenOffCleanEnabled_ = false;
  /**
   * <code>bool isScreenOffCleanEnabled = 2;</code>
   */
  @java.lang.Override
  public boolean getIsScreenOffCleanEnabled() {
    return isScreenOffCleanEnabled_;
  }

  public static final int SCREENOFFCLEANDELAY_FIELD_NUMBER = 3;
  private int screenOffCleanDelay_ = 0;
  /**
   * <code>int32 screenOffCleanDelay = 3;</code>
   */
  @java.lang.Override
  public int getScreenOffCleanDelay() {
    return screenOffCleanDelay_;
  }

  public static final int ISTASKREMOVECLEANENABLED_FIELD_NUMBER = 4;
  private boolean isTaskRemoveCleanEnabled_ = false;
  /**
   * <code>bool isTaskRemoveCleanEnabled = 4;</code>
   */
  @java.lang.Override
  public boolean getIsTaskRemoveCleanEnabled() {
    return isTaskRemoveCleanEnabled_;
  }

  /**
   * Caches the isInitialized result: -1 means not yet computed, 1 means true, 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field needs checking, so the first call records 1 and every call in this code returns
    // true.
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Each list element is written as its own length-delimited field-1 record, in list order; an
    // empty list writes nothing.
    for (int i = 0; i < cleanPkg_.size(); i++) {
      output.writeMessage(1, cleanPkg_.get(i));
    }
    // Scalars equal to their default are skipped, so a message with all defaults and no unknown
    // fields serializes to zero bytes.
    if (isScreenOffCleanEnabled_ != false) {
      output.writeBool(2, isScreenOffCleanEnabled_);
    }
    if (screenOffCleanDelay_ != 0) {
      output.writeInt32(3, screenOffCleanDelay_);
    }
    if (isTaskRemoveCleanEnabled_ != false) {
      output.writeBool(4, isTaskRemoveCleanEnabled_);
    }
    // Unknown fields kept from parsing are written last, so data this type does not know survives
    // a parse and re-serialize.
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSize of -1 means not yet computed; the cached value stays valid because the fields
    // never change after build.
    int size = memoizedSize;
    if (size != -1) return size;

    // This must mirror writeTo field by field, or the cached size would disagree with the bytes
    // written. Example: with only isScreenOffCleanEnabled true the size is 1 tag byte plus 1 value
    // byte, 2 in all; a screenOffCleanDelay of 300 adds 1 tag byte plus a 2-byte varint.
    size = 0;
    for (int i = 0; i < cleanPkg_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(1, cleanPkg_.get(i));
    }
    if (isScreenOffCleanEnabled_ != false) {
      size += CodedOutputStream
        .computeBoolSize(2, isScreenOffCleanEnabled_);
    }
    if (screenOffCleanDelay_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, screenOffCleanDelay_);
    }
    if (isTaskRemoveCleanEnabled_ != false) {
      size += CodedOutputStream
        .computeBoolSize(4, isTaskRemoveCleanEnabled_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of any other type fall back to the inherited comparison.
    if (!(obj instanceof BgCleanSettings)) {
      return super.equals(obj);
    }
    BgCleanSettings other = (BgCleanSettings) obj;

    // Lists compare element by element in order, so the same packages in a different order make
    // the messages unequal.
    if (!getCleanPkgList()
        .equals(other.getCleanPkgList())) return false;
    if (getIsScreenOffCleanEnabled()
        != other.getIsScreenOffCleanEnabled()) return false;
    if (getScreenOffCleanDelay()
        != other.getScreenOffCleanDelay()) return false;
    if (getIsTaskRemoveCleanEnabled()
        != other.getIsTaskRemoveCleanEnabled()) return false;
    // Unknown fields take part, so two messages with equal known fields but different unknown data
    // are unequal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // 0 means not yet computed; a hash that itself comes out as 0 is therefore recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // The list is mixed in only when it is non-empty, while the scalars are always mixed in even
    // at their defaults; both rules match equals, so equal messages hash alike.
    if (getCleanPkgCount() > 0) {
      hash = (37 * hash) + CLEANPKG_FIELD_NUMBER;
      hash = (53 * hash) + getCleanPkgList().hashCode();
    }
    hash = (37 * hash) + ISSCREENOFFCLEANENABLED_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getIsScreenOffCleanEnabled());
    hash = (37 * hash) + SCREENOFFCLEANDELAY_FIELD_NUMBER;
    hash = (53 * hash) + getScreenOffCleanDelay();
    hash = (37 * hash) + ISTASKREMOVECLEANENABLED_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getIsTaskRemoveCleanEnabled());
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The byte-source forms throw InvalidProtocolBufferException directly on malformed input.
   */
  public static BgCleanSettings parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BgCleanSettings parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BgCleanSettings parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BgCleanSettings parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BgCleanSettings parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BgCleanSettings parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream forms go through parseWithIOException, so plain I/O failures reach the caller as
   * IOException rather than wrapped.
   */
  public static BgCleanSettings parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BgCleanSettings parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * The delimited forms first read a varint length prefix and then parse only that many bytes,
   * which lets several messages share one stream.
   */
  public static BgCleanSettings parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static BgCleanSettings parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static BgCleanSettings parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BgCleanSettings parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Yields an empty builder, because toBuilder on DEFAULT_INSTANCE skips the merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(BgCleanSettings prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // Merging the default instance would change nothing, so it is skipped; any other instance is
    // copied in through mergeFrom.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The builder is tied to the parent passed in, so its onChanged calls reach that parent.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code BgCleanSettings}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      BgCleanSettingsOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return OuterCommon.internal_static_BgCleanSettings_descriptor;
    }

    @java.lang.Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return OuterCommon.internal_static_BgCleanSettings_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BgCleanSettings.class, BgCleanSettings.Builder.class);
    }

    private Builder() {
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
    }
    @java.lang.Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      // In list mode a fresh empty list replaces the old one; in field-builder mode the nested
      // builder is emptied and cleanPkg_ stays null, because only one of the two holds the
      // elements at a time.
      if (cleanPkgBuilder_ == null) {
        cleanPkg_ = java.util.Collections.emptyList();
      } else {
        cleanPkg_ = null;
        cleanPkgBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      isScreenOffCleanEnabled_ = false;
      screenOffCleanDelay_ = 0;
      isTaskRemoveCleanEnabled_ = false;
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return OuterCommon.internal_static_BgCleanSettings_descriptor;
    }

    @java.lang.Override
    public BgCleanSettings getDefaultInstanceForType() {
      return BgCleanSettings.getDefaultInstance();
    }

    @java.lang.Override
    public BgCleanSettings build() {
      // Since isInitialized always returns true here, this check never throws and build gives the
      // same result as buildPartial.
      BgCleanSettings result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public BgCleanSettings buildPartial() {
      // Order matters: the repeated field is handed over first, and that step clears bit 0x1, so
      // the bitField0_ test that follows reflects only the scalar bits 0x2, 0x4 and 0x8.
      BgCleanSettings result = new BgCleanSettings(this);
      buildPartialRepeatedFields(result);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartialRepeatedFields(BgCleanSettings result) {
      if (cleanPkgBuilder_ == null) {
        // Freezes the list before sharing it and drops the ownership bit; a later add on this
        // builder then copies into a new ArrayList instead of changing the built message's list.
        if (((bitField0_ & 0x00000001) != 0)) {
          cleanPkg_ = java.util.Collections.unmodifiableList(cleanPkg_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.cleanPkg_ = cleanPkg_;
      } else {
        // In field-builder mode the nested builder builds each element and returns the finished
        // list.
        result.cleanPkg_ = cleanPkgBuilder_.build();
      }
    }

    private void buildPartial0(BgCleanSettings result) {
      // Copies only scalars whose bit is set, and unset ones keep the message defaults. Example:
      // after only setScreenOffCleanDelay(5), bitField0_ is 0x4, so only the delay is copied and
      // both booleans stay false.
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.isScreenOffCleanEnabled_ = isScreenOffCleanEnabled_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.screenOffCleanDelay_ = screenOffCleanDelay_;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.isTaskRemoveCleanEnabled_ = isTaskRemoveCleanEnabled_;
      }
    }

    @java.lang.Override
    public Builder clone() {
      return super.clone();
    }
    @java.lang.Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @java.lang.Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @java.lang.Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @java.lang.Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @java.lang.Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // Merges a message of this exact type field by field; other message types go through the
      // inherited reflective merge.
      if (other instanceof BgCleanSettings) {
        return mergeFrom((BgCleanSettings)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(BgCleanSettings other) {
      // The default instance has nothing to contribute, so the merge returns at once.
      if (other == BgCleanSettings.getDefaultInstance()) return this;
      if (cleanPkgBuilder_ == null) {
        if (!other.cleanPkg_.isEmpty()) {
          // When this builder's list is empty it adopts the other message's list without copying
          // and marks it as not owned, so the first later change copies it through
          // ensureCleanPkgIsMutable; otherwise the other elements are appended after the existing
          // ones.
          if (cleanPkg_.isEmpty()) {
            cleanPkg_ = other.cleanPkg_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureCleanPkgIsMutable();
            cleanPkg_.addAll(other.cleanPkg_);
          }
          onChanged();
        }
      } else {
        if (!other.cleanPkg_.isEmpty()) {
          // An empty nested builder is discarded and the other list is adopted the same way; a new
          // field builder is created at once only when alwaysUseFieldBuilders is set, and
          // otherwise the builder goes back to list mode.
          if (cleanPkgBuilder_.isEmpty()) {
            cleanPkgBuilder_.dispose();
            cleanPkgBuilder_ = null;
            cleanPkg_ = other.cleanPkg_;
            bitField0_ = (bitField0_ & ~0x00000001);
            cleanPkgBuilder_ = 
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders
                 ? getCleanPkgFieldBuilder() : null;
          } else {
            cleanPkgBuilder_.addAllMessages(other.cleanPkg_);
          }
        }
      }
      // Scalars are merged only when the other side holds a non-default value, so a merge can
      // never reset a value to false or 0. Example: a delay of 5 here merged with a delay of 0
      // stays 5; merged with 7 it becomes 7.
      if (other.getIsScreenOffCleanEnabled() != false) {
        setIsScreenOffCleanEnabled(other.getIsScreenOffCleanEnabled());
      }
      if (other.getScreenOffCleanDelay() != 0) {
        setScreenOffCleanDelay(other.getScreenOffCleanDelay());
      }
      if (other.getIsTaskRemoveCleanEnabled() != false) {
        setIsTaskRemoveCleanEnabled(other.getIsTaskRemoveCleanEnabled());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // The registry is required even though this type uses no extensions.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // Each tag packs the field number and wire type as number times 8 plus type: 10 is field
          // 1 length-delimited, while 16, 24 and 32 are fields 2, 3 and 4 as varints. Tag 0 marks
          // the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              AppPkg m =
                  input.readMessage(
                      AppPkg.parser(),
                      extensionRegistry);
              // Each field-1 record appends one element, so repeated records accumulate in the
              // order they arrive.
              if (cleanPkgBuilder_ == null) {
                ensureCleanPkgIsMutable();
                cleanPkg_.add(m);
              } else {
                cleanPkgBuilder_.addMessage(m);
              }
              break;
            } // case 10
            case 16: {
              // A later record for the same scalar overwrites the earlier one, and the bit is set
              // even for false, so buildPartial0 copies whatever was read.
              isScreenOffCleanEnabled_ = input.readBool();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            case 24: {
              screenOffCleanDelay_ = input.readInt32();
              bitField0_ |= 0x00000004;
              break;
            } // case 24
            case 32: {
              isTaskRemoveCleanEnabled_ = input.readBool();
              bitField0_ |= 0x00000008;
              break;
            } // case 32
            default: {
              // Unrecognized tags are kept as unknown fields; a false return means an end-group
              // tag, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Wraps and rethrows so an underlying I/O failure surfaces as its original IOException.
        throw e.unwrapIOException();
      } finally {
        // onChanged runs even when parsing fails, so a parent builder still learns of the partly
        // merged state.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Bit 0x1 means cleanPkg_ is a private ArrayList this builder may change in place; bits 0x2,
     * 0x4 and 0x8 mean fields 2, 3 and 4 were set and must be copied by buildPartial0.
     */
    private int bitField0_;

    /**
     * Starts as the shared immutable empty list, which this builder does not own, so bit 0x1
     * starts clear.
     */
    private java.util.List<AppPkg> cleanPkg_ =
      java.util.Collections.emptyList();
    private void ensureCleanPkgIsMutable() {
      // Copies the list once, then later changes go to the copy. Example: after mergeFrom adopts
      // another message's list of 3, the first addCleanPkg copies those 3 and adds one, giving 4,
      // while the other message's list keeps 3.
      if (!((bitField0_ & 0x00000001) != 0)) {
        cleanPkg_ = new java.util.ArrayList<AppPkg>(cleanPkg_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * When non-null, this holds the elements and cleanPkg_ is null; each list method below tests
     * it first to choose the mode.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        AppPkg, AppPkg.Builder, AppPkgOrBuilder> cleanPkgBuilder_;

    /**
     * <code>repeated .AppPkg cleanPkg = 1;</code>
     */
    public java.util.List<AppPkg> getCleanPkgList() {
      if (cleanPkgBuilder_ == null) {
        // In list mode callers get a read-only view, so changes must go through the add, set and
        // remove methods.
        return java.util.Collections.unmodifiableList(cleanPkg_);
      } else {
        return cleanPkgBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .AppPkg cleanPkg = 1;</code>
     */
    public int getCleanPkgCount() {
      if (cleanPkgBuilder_ == null) {
        return cleanPkg_.size();
      } else {
        return cleanPkgBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .AppPkg cleanPkg = 1;</code>
     */
    public AppPkg getCleanPkg(int index) {
      if (cleanPkgBuilder_ == null) {
        return cleanPkg_.get(index);
      } else {
        return cleanPkgBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .AppPkg cleanPkg = 1;</code>
     */
    public Builder setCleanPkg(
        int index, AppPkg value) {
      if (cleanPkgBuilder_ == null) {
        // List mode rejects null itself; in field-builder mode the check is left to the nested
        // builder.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCleanPkgIsMutable();
        cleanPkg_.set(index, value);
        onChanged();
      } else {
        cleanPkgBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .AppPkg cleanPkg = 1;</code>
     */
    public Builder setCleanPkg(
        int index, AppPkg.Builder builderForValue) {
      if (cleanPkgBuilder_ == null) {
        ensureCleanPkgIsMutable();
        // The passed builder is built at once, so later changes to builderForValue do not reach
        // the stored element.
        cleanPkg_.set(index, builderForValue.build());
        onChanged();
      } else {
        cleanPkgBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .AppPkg cleanPkg = 1;</code>
     */
    public Builder addCleanPkg(AppPkg value) {
      if (cleanPkgBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCleanPkgIsMutable();
        cleanPkg_.add(value);
        onChanged();
      } else {
        cleanPkgBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .AppPkg cleanPkg = 1;</code>
     */
    public Builder addCleanPkg(
        int index, AppPkg value) {
      if (cleanPkgBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCleanPkgIsMutable();
        cleanPkg_.add(index, value);
        onChanged();
      } else {
        cleanPkgBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .AppPkg cleanPkg = 1;</code>
     */
    public Builder addCleanPkg(
        AppPkg.Builder builderForValue) {
      if (cleanPkgBuilder_ == null) {
        ensureCleanPkgIsMutable();
        cleanPkg_.add(builderForValue.build());
        onChanged();
      } else {
        cleanPkgBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .AppPkg cleanPkg = 1;</code>
     */
    public Builder addCleanPkg(
        int index, AppPkg.Builder builderForValue) {
      if (cleanPkgBuilder_ == null) {
        ensureCleanPkgIsMutable();
        cleanPkg_.add(index, builderForValue.build());
        onChanged();
      } else {
        cleanPkgBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .AppPkg cleanPkg = 1;</code>
     */
    public Builder addAllCleanPkg(
        Iterable<? extends AppPkg> values) {
      if (cleanPkgBuilder_ == null) {
        ensureCleanPkgIsMutable();
        // Appends the values in iteration order through the library helper, after making sure this
        // builder owns the list.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, cleanPkg_);
        onChanged();
      } else {
        cleanPkgBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .AppPkg cleanPkg = 1;</code>
     */
    public Builder clearCleanPkg() {
      if (cleanPkgBuilder_ == null) {
        // Goes back to the shared empty list and drops the ownership bit instead of clearing in
        // place, since the current list may belong to a built message.
        cleanPkg_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        cleanPkgBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .AppPkg cleanPkg = 1;</code>
     */
    public Builder removeCleanPkg(int index) {
      if (cleanPkgBuilder_ == null) {
        ensureCleanPkgIsMutable();
        cleanPkg_.remove(index);
        onChanged();
      } else {
        cleanPkgBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .AppPkg cleanPkg = 1;</code>
     */
    public AppPkg.Builder getCleanPkgBuilder(
        int index) {
      // Switches to field-builder mode for good; the returned builder edits that element in place.
      return getCleanPkgFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .AppPkg cleanPkg = 1;</code>
     */
    public AppPkgOrBuilder getCleanPkgOrBuilder(
        int index) {
      if (cleanPkgBuilder_ == null) {
        return cleanPkg_.get(index);  } else {
        return cleanPkgBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .AppPkg cleanPkg = 1;</code>
     */
    public java.util.List<? extends AppPkgOrBuilder>
         getCleanPkgOrBuilderList() {
      if (cleanPkgBuilder_ != null) {
        return cleanPkgBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(cleanPkg_);
      }
    }
    /**
     * <code>repeated .AppPkg cleanPkg = 1;</code>
     */
    public AppPkg.Builder addCleanPkgBuilder() {
      // Appends a default AppPkg and returns its builder, so the caller fills the new element in
      // place.
      return getCleanPkgFieldBuilder().addBuilder(
          AppPkg.getDefaultInstance());
    }
    /**
     * <code>repeated .AppPkg cleanPkg = 1;</code>
     */
    public AppPkg.Builder addCleanPkgBuilder(
        int index) {
      return getCleanPkgFieldBuilder().addBuilder(
          index, AppPkg.getDefaultInstance());
    }
    /**
     * <code>repeated .AppPkg cleanPkg = 1;</code>
     */
    public java.util.List<AppPkg.Builder>
         getCleanPkgBuilderList() {
      return getCleanPkgFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        AppPkg, AppPkg.Builder, AppPkgOrBuilder>
        getCleanPkgFieldBuilder() {
      // Switches to field-builder mode once: the current list and whether this builder owns it are
      // handed to the field builder, then cleanPkg_ is nulled so no code reads the stale list. The
      // only way back is the empty-builder case in mergeFrom.
      if (cleanPkgBuilder_ == null) {
        cleanPkgBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            AppPkg, AppPkg.Builder, AppPkgOrBuilder>(
                cleanPkg_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        cleanPkg_ = null;
      }
      return cleanPkgBuilder_;
    }

    private boolean isScreenOffCleanEnabled_ ;
    /**
     * <code>bool isScreenOffCleanEnabled = 2;</code>
     */
    @java.lang.Override
    public boolean getIsScreenOffCleanEnabled() {
      return isScreenOffCleanEnabled_;
    }
    /**
     * <code>bool isScreenOffCleanEnabled = 2;</code>
     */
    public Builder setIsScreenOffCleanEnabled(boolean value) {

      isScreenOffCleanEnabled_ = value;
      // The bit is set even for false, so buildPartial0 copies the value either way.
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>bool isScreenOffCleanEnabled = 2;</code>
     */
    public Builder clearIsScreenOffCleanEnabled() {
      // Clearing drops the bit and the value together, so buildPartial0 leaves the message default
      // in place.
      bitField0_ = (bitField0_ & ~0x00000002);
      isScreenOffCleanEnabled_ = false;
      onChanged();
      return this;
    }

    private int screenOffCleanDelay_ ;
    /**
     * <code>int32 screenOffCleanDelay = 3;</code>
     */
    @java.lang.Override
    public int getScreenOffCleanDelay() {
      return screenOffCleanDelay_;
    }
    /**
     * <code>int32 screenOffCleanDelay = 3;</code>
     */
    public Builder setScreenOffCleanDelay(int value) {

      // Any int32 is accepted, including negatives; on the wire a negative int32 takes a 10-byte
      // varint.
      screenOffCleanDelay_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>int32 screenOffCleanDelay = 3;</code>
     */
    public Builder clearScreenOffCleanDelay() {
      bitField0_ = (bitField0_ & ~0x00000004);
      screenOffCleanDelay_ = 0;
      onChanged();
      return this;
    }

    private boolean isTaskRemoveCleanEnabled_ ;
    /**
     * <code>bool isTaskRemoveCleanEnabled = 4;</code>
     */
    @java.lang.Override
    public boolean getIsTaskRemoveCleanEnabled() {
      return isTaskRemoveCleanEnabled_;
    }
    /**
     * <code>bool isTaskRemoveCleanEnabled = 4;</code>
     */
    public Builder setIsTaskRemoveCleanEnabled(boolean value) {

      isTaskRemoveCleanEnabled_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>bool isTaskRemoveCleanEnabled = 4;</code>
     */
    public Builder clearIsTaskRemoveCleanEnabled() {
      bitField0_ = (bitField0_ & ~0x00000008);
      isTaskRemoveCleanEnabled_ = false;
      onChanged();
      return this;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  private static final BgCleanSettings DEFAULT_INSTANCE;
  static {
    // Created once when the class loads; newBuilder and getDefaultInstance all start from this one
    // instance.
    DEFAULT_INSTANCE = new BgCleanSettings();
  }

  public static BgCleanSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<BgCleanSettings>
      PARSER = new com.google.protobuf.AbstractParser<BgCleanSettings>() {
    @java.lang.Override
    public BgCleanSettings parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Parses into a new builder; on any failure, the part parsed so far is built and attached to
      // the thrown exception.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        // An uninitialized message is reported as an InvalidProtocolBufferException, so callers
        // see a single failure type.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the isInitialized check, which for this type always passes anyway.
      return builder.buildPartial();
    }
  };

  public static com.google.protobuf.Parser<BgCleanSettings> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<BgCleanSettings> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public BgCleanSettings getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
