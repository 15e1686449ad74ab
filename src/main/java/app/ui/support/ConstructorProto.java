/*
 * Holds one protobuf-style message: an int flags field, repeated valueParameter and
 * compilerPluginData messages, repeated versionRequirement ints, extensions, and unrecognised
 * bytes. The stream constructor fills these from wire tags and then freezes the lists it built.
 * getSerializedSize and writeTo both cover the same fields in the same order, and writeTo calls
 * getSerializedSize first. The static $p accessors let the builder read and assign the private
 * fields directly.
 */
package app.ui.support;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConstructorProto extends ProtoMessage {
   public static final MessageParser PARSER = new MessageParser(10);
   public static final ConstructorProto DEFAULT_INSTANCE;
   /**
    * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true.
    */
   private byte memoizedIsInitialized;
   /**
    * Cache for getSerializedSize; -1 means not yet computed.
    */
   private int memoizedSerializedSize;
   /**
    * Bytes the parser did not recognise, written back unchanged at the very end of writeTo.
    */
   private final ByteSequence unknownFields;
   /**
    * Defaults to 6 when the field is absent, both in the parser and in DEFAULT_INSTANCE.
    */
   private int flags_;
   private List<Message2> valueParameter_;
   private List<Integer> versionRequirement_;
   private List<CompilerPluginData> compilerPluginData_;
   /**
    * Bit 1 records that flags was present, and it decides whether flags is sized and written.
    * getFlags ignores this bit.
    */
   private int bitField0_;

   public ConstructorProto(ConstructorProtoBuilder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.unknownFields;
   }

   public ConstructorProto() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = ByteSequence.EMPTY;
   }

   /**
    * Reads tags until tag 0 or a tag that parseExtension declines. A tag is the field number
    * shifted left by three, ORed with the wire type. For example, field 31 as a varint is 31<<3|0
    * = 248, and packed it is 31<<3|2 = 250.
    */
   public ConstructorProto(CodedInputStream2 input, ResultRegistry registry) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;

      try {
         // Starts from the same state as DEFAULT_INSTANCE, so fields absent from the input keep
         // these values.
         this.flags_ = 6;
         List empty = Collections.emptyList();
         this.valueParameter_ = empty;
         this.versionRequirement_ = empty;
         this.compilerPluginData_ = empty;
         ByteStringOutputStream unknownFieldsBuilder = new ByteStringOutputStream();
         WireBuffer unknownFieldsOutput = WireBuffer.newInstance(unknownFieldsBuilder, 1);
         boolean done = false;
         // Bits 2, 4 and 8 mark that valueParameter, versionRequirement and compilerPluginData
         // have been swapped from the shared empty list to a fresh ArrayList. The first element
         // allocates the list and later ones append. Only marked lists are wrapped as unmodifiable
         // at the end.
         int mutableBits = 0;

         while (!done) {
            try {
               try {
                  // Lets the compiler accept the checked catch clauses below.
                  if (false) {
                     throw (InvalidProtocolException) null;
                  }

                  int tag = input.readTag();
                  // Tag 0 marks end of input and ends the loop.
                  if (tag != 0) {
                     // Field 1 as a varint (1<<3|0 = 8).
                     if (tag == 8) {
                        this.bitField0_ |= 1;
                        this.flags_ = input.readInt32();
                        continue;
                     }

                     // Field 2 as a length-delimited message (2<<3|2 = 18).
                     if (tag == 18) {
                        if ((mutableBits & 2) != 2) {
                           this.valueParameter_ = new ArrayList<>();
                           mutableBits |= 2;
                        }

                        ((List) this.valueParameter_).add(input.readMessage(Message2.PARSER, registry));
                        continue;
                     }

                     // Unpacked field 31: one varint per tag.
                     if (tag == 248) {
                        if ((mutableBits & 4) != 4) {
                           this.versionRequirement_ = new ArrayList<>();
                           mutableBits |= 4;
                        }

                        this.versionRequirement_.add(Integer.valueOf(input.readInt32()));
                        continue;
                     }

                     // Packed field 31: a length prefix limits reading, and varints are read until
                     // the limit is used up. The list is allocated only if the run has at least
                     // one byte, so an empty run keeps the shared empty list.
                     if (tag == 250) {
                        int limit = input.pushLimit(input.readInt32());
                        if ((mutableBits & 4) != 4 && input.bytesUntilLimit() > 0) {
                           this.versionRequirement_ = new ArrayList<>();
                           mutableBits |= 4;
                        }

                        while (input.bytesUntilLimit() > 0) {
                           this.versionRequirement_.add(Integer.valueOf(input.readInt32()));
                        }

                        // Restores the enclosing limit so that reading continues past the packed
                        // run.
                        input.popLimit(limit);
                        continue;
                     }

                     // Field 32 as a length-delimited message (32<<3|2 = 258).
                     if (tag == 258) {
                        if ((mutableBits & 8) != 8) {
                           this.compilerPluginData_ = new ArrayList<>();
                           mutableBits |= 8;
                        }

                        ((List) this.compilerPluginData_).add(input.readMessage(CompilerPluginData.PARSER, registry));
                        continue;
                     }

                     // Any other tag is offered to parseExtension, which receives
                     // unknownFieldsOutput. When it returns false, the loop ends as it does for
                     // tag 0.
                     if (this.parseExtension(input, unknownFieldsOutput, registry, tag)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (InvalidProtocolException e) {
                  // Attaches the partly filled message so the caller can see what was read before
                  // the failure.
                  e.setUnfinishedMessage(this);
                  throw e;
               } catch (IOException e) {
                  InvalidProtocolException wrapped = new InvalidProtocolException(e.getMessage());
                  wrapped.setUnfinishedMessage(this);
                  throw wrapped;
               }
            } catch (Throwable e) {
               if ((mutableBits & 2) == 2) {
                  this.valueParameter_ = Collections.unmodifiableList(this.valueParameter_);
               }

               if ((mutableBits & 4) == 4) {
                  this.versionRequirement_ = Collections.unmodifiableList(this.versionRequirement_);
               }

               if ((mutableBits & 8) == 8) {
                  this.compilerPluginData_ = Collections.unmodifiableList(this.compilerPluginData_);
               }

               try {
                  // Lets the compiler accept the catch clause below.
                  if (false) {
                     throw (IOException) null;
                  }
                  unknownFieldsOutput.flushIfNeeded();
               } catch (IOException ignored) {
               } finally {
                  // Assigned in finally so the final field is set even if flushing fails in an
                  // unexpected way.
                  this.unknownFields = unknownFieldsBuilder.toByteString();
               }

               this.makeImmutable();
               throw e;
            }
         }

         // Normal completion: only lists this parse allocated are wrapped, and untouched fields
         // keep the shared empty list.
         if ((mutableBits & 2) == 2) {
            this.valueParameter_ = Collections.unmodifiableList(this.valueParameter_);
         }

         if ((mutableBits & 4) == 4) {
            this.versionRequirement_ = Collections.unmodifiableList(this.versionRequirement_);
         }

         if ((mutableBits & 8) == 8) {
            this.compilerPluginData_ = Collections.unmodifiableList(this.compilerPluginData_);
         }

         try {
            // Lets the compiler accept the catch clause below.
            if (false) {
               throw (IOException) null;
            }
            unknownFieldsOutput.flushIfNeeded();
         } catch (IOException ignored) {
         } finally {
            this.unknownFields = unknownFieldsBuilder.toByteString();
         }

         this.makeImmutable();
      } catch (Throwable thrown) {
         // Rethrows the original exception unchanged, including the checked
         // InvalidProtocolException, even though the constructor declares none.
         throw sneakyThrow(thrown);
      }
   }

   public final boolean hasFlags() {
      return (this.bitField0_ & 1) == 1;
   }

   public final int getFlags() {
      return this.flags_;
   }

   public final List<Message2> getValueParameterList() {
      return this.valueParameter_;
   }

   @Override
   public final int getSerializedSize() {
      // Once computed, the size is returned from the cache and not recomputed.
      int memoized = this.memoizedSerializedSize;
      if (memoized != -1) {
         return memoized;
      } else {
         int size;
         if ((this.bitField0_ & 1) == 1) {
            size = WireBuffer.computeTaggedUInt32Size(1, this.flags_);
         } else {
            size = 0;
         }

         for (int i = 0; i < this.valueParameter_.size(); ++i) {
            size += WireBuffer.computeTaggedMessageSize(2, this.valueParameter_.get(i));
         }

         // Example: requirements [5, 300] take 1 + 2 = 3 body bytes, plus 2 * 2 tag bytes, which
         // makes 7.
         int versionSize = 0;

         for (int i = 0; i < this.versionRequirement_.size(); ++i) {
            versionSize += WireBuffer.computeInt32SizeNoTag(this.versionRequirement_.get(i).intValue());
         }

         // each entry of field 31 carries a two-byte tag
         size = 2 * this.versionRequirement_.size() + (size + versionSize);

         for (int i = 0; i < this.compilerPluginData_.size(); ++i) {
            size += WireBuffer.computeTaggedMessageSize(32, this.compilerPluginData_.get(i));
         }

         // Extensions and unknown bytes are added last, matching where writeTo emits them.
         size = this.extensionsSerializedSize() + size;
         this.memoizedSerializedSize = size = this.unknownFields.size() + size;
         return size;
      }
   }

   @Override
   public final void writeTo(WireBuffer output) {
      // Computes and caches the size before any bytes are written.
      this.getSerializedSize();
      SizeSpec2 extensionWriter = new SizeSpec2(this);
      if ((this.bitField0_ & 1) == 1) {
         output.writeTaggedUInt32(1, this.flags_);
      }

      for (int i = 0; i < this.valueParameter_.size(); ++i) {
         output.writeTaggedMessage(2, this.valueParameter_.get(i));
      }

      for (int i = 0; i < this.versionRequirement_.size(); ++i) {
         // Always written unpacked with one tag per entry, even if the entries were read in packed
         // form; this matches the two-byte tag per entry that the size counts.
         output.writeTaggedUInt32(31, this.versionRequirement_.get(i).intValue());
      }

      for (int i = 0; i < this.compilerPluginData_.size(); ++i) {
         output.writeTaggedMessage(32, this.compilerPluginData_.get(i));
      }

      // Writes the extensions up to field number 19000 after the known fields.
      extensionWriter.writeExtensionsUntil(19000, output);
      output.writeByteSequence(this.unknownFields);
   }

   @Override
   public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else {
         // Walks each nested message; the first uninitialized one caches 0 and returns false.
         for (int i = 0; i < this.valueParameter_.size(); ++i) {
            if (!this.valueParameter_.get(i).isInitialized()) {
               this.memoizedIsInitialized = (byte)0;
               return false;
            }
         }

         for (int i = 0; i < this.compilerPluginData_.size(); ++i) {
            if (!this.compilerPluginData_.get(i).isInitialized()) {
               this.memoizedIsInitialized = (byte)0;
               return false;
            }
         }

         // All nested messages passed, so the extensions alone decide the cached result.
         if (!this.extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte)0;
            return false;
         } else {
            this.memoizedIsInitialized = (byte)1;
            return true;
         }
      }
   }

   @Override
   public final ue5 getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final MessageBuilderBase newBuilderForType() {
      return ConstructorProtoBuilder.newBuilder();
   }

   @Override
   public final MessageBuilderBase toBuilder() {
      // Builds a new builder and copies this message into it with mergeFrom.
      ConstructorProtoBuilder builder = ConstructorProtoBuilder.newBuilder();
      builder.mergeFrom(this);
      return builder;
   }

   public static final void setFlags$p(ConstructorProto message, int flags) {
      message.flags_ = flags;
   }

   public static final List getValueParameter$p(ConstructorProto message) {
      return message.valueParameter_;
   }

   public static final void setValueParameter$p(ConstructorProto message, List valueParameter) {
      message.valueParameter_ = valueParameter;
   }

   public static final void setVersionRequirement$p(ConstructorProto message, List versionRequirement) {
      message.versionRequirement_ = versionRequirement;
   }

   public static final List getVersionRequirement$p(ConstructorProto message) {
      return message.versionRequirement_;
   }

   public static final List getCompilerPluginData$p(ConstructorProto message) {
      return message.compilerPluginData_;
   }

   public static final void setBitField0$p(ConstructorProto message, int bitField0) {
      message.bitField0_ = bitField0;
   }

   public static final void setCompilerPluginData$p(ConstructorProto message, List compilerPluginData) {
      message.compilerPluginData_ = compilerPluginData;
   }

   public static final ByteSequence getUnknownFields$p(ConstructorProto message) {
      return message.unknownFields;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // The shared default has flags 6, empty lists and empty unknown bytes, with bitField0_ at 0,
      // so hasFlags reports false.
      DEFAULT_INSTANCE = new ConstructorProto();
      ConstructorProto instance = DEFAULT_INSTANCE;
      instance.flags_ = 6;
      List empty = Collections.emptyList();
      instance.valueParameter_ = empty;
      instance.versionRequirement_ = empty;
      instance.compilerPluginData_ = empty;
   }
}
