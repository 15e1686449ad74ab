/*
 * Serializes BigDecimal values in one of two modes, chosen by kind, with the two shared instances
 * built once in the static block. Kind 0 handles BigDecimal and hands each value to writeString as
 * text, in plain or toString form depending on a writer feature. Kind 1, which the two-argument
 * constructor also uses, defers to the base class for both emptiness and writing. Every Throwable
 * raised in serialize is rethrown unchanged through sneakyThrow.
 */
package app.ui.support;

import java.math.BigDecimal;

public final class BigDecimalSerializer extends ObjectBase {
   public static final BigDecimalSerializer PLAIN_SERIALIZER;
   public static final BigDecimalSerializer OBJECT_SERIALIZER;
   /**
    * 0 selects the plain BigDecimal mode; any other value takes the base-class branch in each
    * switch.
    */
   public final int kind;

   static {
      BigDecimalSerializer serializer = new BigDecimalSerializer(0);
      PLAIN_SERIALIZER = serializer;
      serializer = new BigDecimalSerializer(1);
      OBJECT_SERIALIZER = serializer;
   }

   public BigDecimalSerializer(int kind) {
      super(0, kind == 1 ? Object.class : BigDecimal.class);
      this.kind = kind;
   }

   public BigDecimalSerializer(int flags, Class<?> handledType) {
      super(flags, handledType);
      this.kind = 1;
   }

   @Override
   public boolean isEmpty2(SerializerContext context, Object value) {
      boolean empty;
      switch(this.kind) {
      case 0:
         // In plain mode a value is never reported empty, so even zero gets written.
         empty = false;
         break;
      default:
         empty = super.isEmpty2(context, value);
      }

      return empty;
   }

   @Override
   public void serialize(Object value, ContentWriter writer, SerializerContext context) {
      try {
         switch(this.kind) {
         case 0:
            String text;
            if (writer.isEnabled(WriterFeature.WRITE_BIGDECIMAL_AS_PLAIN)) {
               BigDecimal decimal = (BigDecimal)value;
               int scale = decimal.scale();
               // Plain form writes out every digit the scale implies, so a scale beyond ±9999 is
               // refused before toPlainString runs. For example, 1E+3 has scale -3 and prints as
               // 1000 here, while toString would give 1E+3.
               if (scale < -9999 || scale > 9999) {
                  String message = String.format("Attempt to write plain `java.math.BigDecimal` (see JsonGenerator.Feature.WRITE_BIGDECIMAL_AS_PLAIN) with illegal scale (%d): needs to be between [-%d, %d]",
                        Integer.valueOf(decimal.scale()), Integer.valueOf(9999), Integer.valueOf(9999));
                  // A null context fails here with NullPointerException. The cast below also
                  // requires a DefaultSerializerContext, whose writer becomes the exception's
                  // source.
                  context.getClass();
                  ContentWriter generator = ((DefaultSerializerContext)context).writer;
                  throw new WriteException(generator, message, null);
               }

               text = decimal.toPlainString();
            } else {
               text = value.toString();
            }

            writer.writeString(text);
            return;
         default:
            super.serialize(value, writer, context);
         }
      } catch (Throwable thrown) {
         // Checked exceptions from the base serializer leave this method as they are, even though
         // none are declared.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final String convertToString(Object value) {
      String text;
      switch(this.kind) {
      case 0:
         // Plain mode has no string form for keys; only the base-class mode converts through
         // toString.
         IllegalStateException exception = new IllegalStateException();
         throw exception;
      default:
         text = value.toString();
      }

      return text;
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
