/*
 * Accumulates options for a FileOptions message and builds it. mergeFrom overwrites present
 * scalars, merges nested style and color-scheme messages field by field, and appends repeated
 * lists. bitField records both field presence and which lists the builder owns as mutable copies.
 * buildPartial moves the values into a message, remaps presence bits to the message layout and
 * freezes owned lists. build adds an initialization check. The stream overload parses a message
 * and merges it the same way.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FileOptionsBuilder extends ExtendableBuilderBase {
   /**
    * Bits 1, 2, 4, 8, 16, 64, 128, 1024, 2048 and 4096 mark fields as present. Bits 32, 256, 512,
    * 8192 and 16384 mean the matching list is a private ArrayList this builder may append to.
    */
   public int bitField;
   public int depth;
   public Message2 colorScheme;
   public List tertiaryItems;
   public int lineStart;
   public Duration3 primaryStyle;
   public Duration3 secondaryStyle;
   public int lineCount;
   public List quaternaryItems;
   public List secondaryItems;
   public List quinaryItems;
   public int height;
   public int flags;
   public List primaryItems;
   public int offset;
   public int width;

   public static FileOptionsBuilder create() {
      FileOptionsBuilder builder = new FileOptionsBuilder();
      // These defaults are set without presence bits, so buildPartial copies them into the message
      // while the message still reports them as absent.
      builder.flags = 518;
      builder.width = 2054;
      Duration3 defaultStyle = Duration3.DEFAULT;
      builder.primaryStyle = defaultStyle;
      // Lists start as shared immutable empty lists. The first append copies them (see mergeFrom).
      builder.primaryItems = Collections.emptyList();
      builder.secondaryStyle = defaultStyle;
      builder.tertiaryItems = Collections.emptyList();
      builder.secondaryItems = Collections.emptyList();
      builder.colorScheme = Message2.DEFAULT;
      builder.quaternaryItems = Collections.emptyList();
      builder.quinaryItems = Collections.emptyList();
      return builder;
   }

   public final void mergeFrom(FileOptions other) {
      // Merging the shared default instance changes nothing, so every check below is skipped.
      if (other == FileOptions.DEFAULT) {
         return;
      }

      if (other.hasFlags()) {
         int value = other.getFlags();
         this.bitField |= 1;
         this.flags = value;
      }

      if (other.hasWidth()) {
         int value = other.getWidth();
         this.bitField |= 2;
         this.width = value;
      }

      if (other.hasHeight()) {
         int value = other.getHeight();
         this.bitField |= 4;
         this.height = value;
      }

      if (other.hasPrimaryStyle()) {
         Duration3 style = other.getPrimaryStyle();
         Duration3 current;
         // A field-by-field merge runs only when this builder already holds a non-default style.
         // Otherwise the incoming instance is adopted as is.
         if ((this.bitField & 8) == 8 && (current = this.primaryStyle) != Duration3.DEFAULT) {
            Duration3Builder styleBuilder = Duration3.newBuilder(current);
            styleBuilder.mergeFrom(style);
            this.primaryStyle = styleBuilder.buildPartial();
         } else {
            this.primaryStyle = style;
         }

         this.bitField |= 8;
      }

      if (other.hasOffset()) {
         int value = other.getOffset();
         this.bitField |= 16;
         this.offset = value;
      }

      if (!FileOptions.primaryItemsOf(other).isEmpty()) {
         // An empty list is replaced by the other message's list itself, with the ownership bit
         // cleared so nothing appends to a list that is not ours. Example: ours [a] not owned,
         // other [b]: copy to a new [a], set bit 32, append to get [a, b].
         if (this.primaryItems.isEmpty()) {
            this.primaryItems = FileOptions.primaryItemsOf(other);
            this.bitField &= -33;
         } else {
            if ((this.bitField & 32) != 32) {
               this.primaryItems = new ArrayList(this.primaryItems);
               this.bitField |= 32;
            }

            this.primaryItems.addAll(FileOptions.primaryItemsOf(other));
         }
      }

      if (other.hasSecondaryStyle()) {
         Duration3 style = other.getSecondaryStyle();
         Duration3 current;
         if ((this.bitField & 64) == 64 && (current = this.secondaryStyle) != Duration3.DEFAULT) {
            Duration3Builder styleBuilder = Duration3.newBuilder(current);
            styleBuilder.mergeFrom(style);
            this.secondaryStyle = styleBuilder.buildPartial();
         } else {
            this.secondaryStyle = style;
         }

         this.bitField |= 64;
      }

      if (other.hasDepth()) {
         int value = other.getDepth();
         this.bitField |= 128;
         this.depth = value;
      }

      if (!FileOptions.tertiaryItemsOf(other).isEmpty()) {
         if (this.tertiaryItems.isEmpty()) {
            this.tertiaryItems = FileOptions.tertiaryItemsOf(other);
            this.bitField &= -257;
         } else {
            if ((this.bitField & 256) != 256) {
               this.tertiaryItems = new ArrayList(this.tertiaryItems);
               this.bitField |= 256;
            }

            this.tertiaryItems.addAll(FileOptions.tertiaryItemsOf(other));
         }
      }

      if (!FileOptions.secondaryItemsOf(other).isEmpty()) {
         if (this.secondaryItems.isEmpty()) {
            this.secondaryItems = FileOptions.secondaryItemsOf(other);
            this.bitField &= -513;
         } else {
            if ((this.bitField & 512) != 512) {
               this.secondaryItems = new ArrayList(this.secondaryItems);
               this.bitField |= 512;
            }

            this.secondaryItems.addAll(FileOptions.secondaryItemsOf(other));
         }
      }

      if (other.hasColorScheme()) {
         Message2 scheme = other.getColorScheme();
         Message2 current;
         // Both style fields of the fresh builder are set to DEFAULT before merging. The current
         // scheme is merged first, then the incoming one, so incoming values win wherever they are
         // set.
         if ((this.bitField & 1024) == 1024 && (current = this.colorScheme) != Message2.DEFAULT) {
            ConfigBuilder2 schemeBuilder = new ConfigBuilder2();
            schemeBuilder.secondStyle = schemeBuilder.firstStyle = Duration3.DEFAULT;
            schemeBuilder.mergeFromMessage(current);
            schemeBuilder.mergeFromMessage(scheme);
            this.colorScheme = schemeBuilder.buildPartial();
         } else {
            this.colorScheme = scheme;
         }

         this.bitField |= 1024;
      }

      if (other.hasLineStart()) {
         int value = other.getLineStart();
         this.bitField |= 2048;
         this.lineStart = value;
      }

      if (other.hasLineCount()) {
         int value = other.getLineCount();
         this.bitField |= 4096;
         this.lineCount = value;
      }

      if (!FileOptions.quaternaryItemsOf(other).isEmpty()) {
         if (this.quaternaryItems.isEmpty()) {
            this.quaternaryItems = FileOptions.quaternaryItemsOf(other);
            this.bitField &= -8193;
         } else {
            if ((this.bitField & 8192) != 8192) {
               this.quaternaryItems = new ArrayList(this.quaternaryItems);
               this.bitField |= 8192;
            }

            this.quaternaryItems.addAll(FileOptions.quaternaryItemsOf(other));
         }
      }

      if (!FileOptions.quinaryItemsOf(other).isEmpty()) {
         if (this.quinaryItems.isEmpty()) {
            this.quinaryItems = FileOptions.quinaryItemsOf(other);
            this.bitField &= -16385;
         } else {
            if ((this.bitField & 16384) != 16384) {
               this.quinaryItems = new ArrayList(this.quinaryItems);
               this.bitField |= 16384;
            }

            this.quinaryItems.addAll(FileOptions.quinaryItemsOf(other));
         }
      }

      // Extensions and unknown fields are merged after all known fields. Unknown fields are
      // concatenated, not replaced.
      this.mergeExtensionFields(other);
      this.unknownFields = this.unknownFields.concat(FileOptions.unknownFieldsOf(other));
   }

   @Override
   public final LiteMessage build() {
      // buildPartial never checks required fields. Only build throws when the result is not
      // initialized.
      FileOptions result = this.buildPartial();
      if (!result.isInitialized()) {
         throw new UninitializedMessageException2();
      }
      return result;
   }

   @Override
   public final MessageBuilderBase mergeFrom(CodedInputStream2 input, ResultRegistry registry) throws InvalidProtocolException {
      FileOptions partial = null;
      FileOptions parsed;
      try {
         try {
            FileOptions.PARSER.getClass();
            parsed = new FileOptions(input, registry);
         } catch (InvalidProtocolException parseError) {
            // On a parse error the partly read message is kept, so fields read before the error
            // still reach this builder before the exception propagates. Any other throwable leaves
            // partial null and merges nothing.
            partial = (FileOptions) parseError.getUnfinishedMessage();
            throw parseError;
         }
      } catch (Throwable error) {
         if (partial != null) {
            this.mergeFrom(partial);
         }
         throw error;
      }

      // Parsing finishes before any merge, so a failed parse of this kind never leaves
      // half-applied fields beyond the partial message above.
      this.mergeFrom(parsed);
      return this;
   }

   @Override
   public final MessageBuilderBase mergeFrom(GeneratedMessageBase message) {
      this.mergeFrom((FileOptions) message);
      return this;
   }

   // The builder's presence bits are remapped to the message's own bit layout.
   public final FileOptions buildPartial() {
      // Scalar values are copied whether or not they are present. Only the presence bits in to
      // decide what the message reports as set.
      FileOptions result = new FileOptions(this);
      int from = this.bitField;
      int to = 1;
      if ((from & 1) != 1) {
         to = 0;
      }

      FileOptions.setFlags(result, this.flags);
      if ((from & 2) == 2) {
         to |= 2;
      }

      FileOptions.setWidth(result, this.width);
      if ((from & 4) == 4) {
         to |= 4;
      }

      FileOptions.setHeight(result, this.height);
      if ((from & 8) == 8) {
         to |= 8;
      }

      FileOptions.setPrimaryStyle(result, this.primaryStyle);
      if ((from & 16) == 16) {
         to |= 16;
      }

      FileOptions.setOffset(result, this.offset);
      // An owned list is frozen in place and its bit cleared. The message and the builder then
      // share one unmodifiable list, and a later append makes a new copy instead of changing the
      // built message.
      if ((this.bitField & 32) == 32) {
         this.primaryItems = Collections.unmodifiableList(this.primaryItems);
         this.bitField &= -33;
      }

      FileOptions.setPrimaryItems(result, this.primaryItems);
      // The message layout has no bits for lists, so builder bits after 16 shift down. For
      // example, builder 64 becomes message 32, 1024 becomes 128 and 4096 becomes 512.
      if ((from & 64) == 64) {
         to |= 32;
      }

      FileOptions.setSecondaryStyle(result, this.secondaryStyle);
      if ((from & 128) == 128) {
         to |= 64;
      }

      FileOptions.setDepth(result, this.depth);
      if ((this.bitField & 256) == 256) {
         this.tertiaryItems = Collections.unmodifiableList(this.tertiaryItems);
         this.bitField &= -257;
      }

      FileOptions.setTertiaryItems(result, this.tertiaryItems);
      if ((this.bitField & 512) == 512) {
         this.secondaryItems = Collections.unmodifiableList(this.secondaryItems);
         this.bitField &= -513;
      }

      FileOptions.setSecondaryItems(result, this.secondaryItems);
      if ((from & 1024) == 1024) {
         to |= 128;
      }

      FileOptions.setColorScheme(result, this.colorScheme);
      if ((from & 2048) == 2048) {
         to |= 256;
      }

      FileOptions.setLineStart(result, this.lineStart);
      if ((from & 4096) == 4096) {
         to |= 512;
      }

      FileOptions.setLineCount(result, this.lineCount);
      if ((this.bitField & 8192) == 8192) {
         this.quaternaryItems = Collections.unmodifiableList(this.quaternaryItems);
         this.bitField &= -8193;
      }

      FileOptions.setQuaternaryItems(result, this.quaternaryItems);
      if ((this.bitField & 16384) == 16384) {
         this.quinaryItems = Collections.unmodifiableList(this.quinaryItems);
         this.bitField &= -16385;
      }

      FileOptions.setQuinaryItems(result, this.quinaryItems);
      // Presence is set last, once every value is in place.
      FileOptions.setBitField(result, to);
      return result;
   }

   @Override
   public final Object clone() {
      FileOptionsBuilder copy = create();
      // Copies by building a partial message and merging it into a fresh builder. Lists are shared
      // with that message and marked not owned, so either builder copies before appending.
      copy.mergeFrom(this.buildPartial());
      return copy;
   }
}
