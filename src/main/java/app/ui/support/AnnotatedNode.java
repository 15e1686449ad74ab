/*
 * Base for instructions whose size, mnemonic text and serialized form all come from the format
 * object held by their opcode. Subclasses supply only construction and withRegisters.
 */
package app.ui.support;

public abstract class AnnotatedNode extends Instruction {
   public AnnotatedNode(Instruction2 opcode, PositionInfo position, ArgumentList2 registers) {
      super(opcode, position, registers);
   }

   @Override
   public final int getSize() {
      // The size is whatever the opcode format's getKind returns, so every subclass sharing a
      // format reports the same size.
      return this.opcode.format.getKind();
   }

   @Override
   public final String getMnemonic() {
      Instruction2 opcode = this.opcode;
      AppLogger format = opcode.format;
      String name = opcode.getName();
      String value = format.formatValue(this);
      String special = format.formatSpecial(this);
      // Example: name "x" with an empty value and special "y" gives "x // y"; each empty part adds
      // nothing.
      StringBuilder builder = ExceptionFactory.createBuilder(100, name);
      if (value.length() != 0) {
         builder.append(' ');
         builder.append(value);
      }

      if (special.length() != 0) {
         builder.append(" // ");
         builder.append(special);
      }

      return builder.toString();
   }

   @Override
   public final Instruction withLiteral(int delta) {
      // Produces a copy through withRegisters with every register shifted by delta.
      return this.withRegisters(this.registers.shiftAll(delta));
   }

   @Override
   public final void writeTo(WorkInfoData out) {
      this.opcode.format.writeValue(out, this);
   }
}
