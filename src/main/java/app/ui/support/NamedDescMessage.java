/*
 * Holds a message with two optional unsigned 32-bit fields, name (field 1) and desc (field 2),
 * whose presence is tracked by bits 1 and 2 of bitField0_. The stream constructor reads tags until
 * tag 0, stores each known field and sets its bit, and copies any other field into unknownFields.
 * writeTo and getSerializedSize handle only fields whose bit is set, then append unknownFields.
 * The serialized size is computed once and cached.
 */
package app.ui.support;

import java.io.IOException;

public final class NamedDescMessage extends GeneratedMessageBase implements MessageOrBuilder {
   public static final MessageParser PARSER = new MessageParser(1);
   public static final NamedDescMessage DEFAULT_INSTANCE = new NamedDescMessage();
   
   private int desc_;
   private int name_;
   /**
    * Bit 1 marks name present and bit 2 marks desc present; a field whose bit is clear is neither
    * written nor counted, even if its value is nonzero.
    */
   private int bitField0_;
   
   private byte memoizedIsInitialized = -1;
   /**
    * -1 means the size has not been computed yet; the static setters do not reset it.
    */
   private int memoizedSerializedSize = -1;
   private final ByteSequence unknownFields;
   
   public static void setName(NamedDescMessage message, int value) {
      message.name_ = value;
   }
   
   public static void setBitField0(NamedDescMessage message, int value) {
      message.bitField0_ = value;
   }
   
   public static void setDesc(NamedDescMessage message, int value) {
      message.desc_ = value;
   }
   
   public static ByteSequence getUnknownFields(NamedDescMessage message) {
      return message.unknownFields;
   }
   
   public static MessageBuilder newBuilder(NamedDescMessage prototype) {
      MessageBuilder builder = new MessageBuilder(1);
      builder.mergeFrom(prototype);
      return builder;
   }
   
   public final int getName() {
      return this.name_;
   }
   
   @Override
   public final void writeTo( WireBuffer wireBuffer) {
      // Called only to fill the size cache before writing; its result is not used here.
      this.getSerializedSize();
      if ((this.bitField0_ & 1) == 1) {
         wireBuffer.writeTaggedUInt32(1, this.name_);
      }
      
      if ((this.bitField0_ & 2) == 2) {
         wireBuffer.writeTaggedUInt32(2, this.desc_);
      }
      
      // Fields that were read but not recognised are written back after the known ones, so they
      // survive a round trip.
      wireBuffer.writeByteSequence(this.unknownFields);
   }
   
   
   public final int getDesc() {
      return this.desc_;
   }
   
   public final boolean hasDesc() {
      return (this.bitField0_ & 2) == 2;
   }
   
   public final boolean hasName() {
      return (this.bitField0_ & 1) == 1;
   }
   
   @Override
   public final int getSerializedSize() {
      int result = this.memoizedSerializedSize;
      // Once cached, this value is returned unchanged, even if a setter changes a field
      // afterwards.
      if (result != -1) {
         return result;
      } else {
         result = 0;
         if ((this.bitField0_ & 1) == 1) {
            result += WireBuffer.computeTaggedUInt32Size(1, this.name_);
         }
         
         if ((this.bitField0_ & 2) == 2) {
            result += WireBuffer.computeTaggedUInt32Size(2, this.desc_);
         }
         
         result += this.unknownFields.size();
         this.memoizedSerializedSize = result;
         return result;
      }
   }
   
   @Override
   public final boolean isInitialized() {
      boolean isInitialized = this.memoizedIsInitialized == 1;
      if (isInitialized) {
         return true;
      } else {
         // No required fields exist, so the first call stores 1 and every later call returns true.
         if (this.memoizedIsInitialized == 0) {
            return false;
         }
         
         this.memoizedIsInitialized = 1;
         return true;
      }
   }
   
   @Override
   public final ProtoMessage newBuilderForType() {
      return new MessageBuilder(1);
   }
   
   
   @Override
   public final ProtoMessage toBuilder() {
      return newBuilder(this);
   }
   
   public NamedDescMessage(CodedInputStream2 input) {
      try {
         this.name_ = 0;
         this.desc_ = 0;
         ByteStringOutputStream unknownFieldsOutput = new ByteStringOutputStream();
         WireBuffer unknownFieldsCodedOutput = WireBuffer.newInstance(unknownFieldsOutput, 1);
         boolean done = false;
         try {
            while (!done) {
               // A tag of 0 marks the end of input and ends the loop.
               int tag = input.readTag();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  // In the protobuf wire format, tag 8 is field 1 shifted left by three with
                  // varint wire type 0; likewise, 16 is field 2.
                  case 8:
                     this.bitField0_ |= 1;
                     this.name_ = input.readUInt32();
                     break;
                  case 16:
                     this.bitField0_ |= 2;
                     this.desc_ = input.readUInt32();
                     break;
                  default:
                     // The unknown field is copied into unknownFieldsCodedOutput; a false return
                     // stops parsing.
                     if (!input.skipField(tag, unknownFieldsCodedOutput)) {
                        done = true;
                     }
                     break;
               }
            }
         } catch (InvalidProtocolException e) {
            // Attaches the partly parsed message, so a catcher can still see the fields read
            // before the failure.
            e.setUnfinishedMessage(this);
            throw e;
         } catch (IOException e) {
            InvalidProtocolException exception = new InvalidProtocolException(e.getMessage());
            exception.setUnfinishedMessage(this);
            throw exception;
         } finally {
            try {
               unknownFieldsCodedOutput.flushIfNeeded();
            } catch (IOException ignored) {
            } finally {
               // Runs even when parsing fails, so the final unknownFields is always assigned.
               this.unknownFields = unknownFieldsOutput.toByteString();
            }
         }
      } catch (Throwable thrown) {
         // Rethrows the original throwable unwrapped, so InvalidProtocolException escapes without
         // being declared.
         throw sneakyThrow(thrown);
      }
   }
   
   public NamedDescMessage(MessageBuilder builder) {
      // Only unknownFields is taken from the builder; name_, desc_ and bitField0_ stay 0 here.
      this.unknownFields = builder.unknownFields;
   }
   
   static {
      setName(DEFAULT_INSTANCE, 0);
      setDesc(DEFAULT_INSTANCE, 0);
   }
   
   public NamedDescMessage() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.name_ = 0;
      this.desc_ = 0;
      ByteSequence data = ByteSequence.EMPTY;
      
      unknownFields = data;
   }
   
   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
