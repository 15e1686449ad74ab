/*
 * Sequence node of a tagged value tree: it reports NodeKind.sequence and exposes the same children
 * list it was given, not a copy.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.List;

public final class TaggedSequenceValue extends TaggedValue {
   public final ArrayList children;

   public TaggedSequenceValue(TypeTag typeTag, boolean required, ArrayList children, ExceptionInfo info, FlowStyle flowStyle) {
      super(typeTag, info, null);
      this.children = children;
      this.required = required;
   }

   @Override
   public NodeKind getKind() {
      return NodeKind.sequence;
   }

   @Override
   public List getChildren() {
      return this.children;
   }

   @Override
   public String toString() {
      // Produces text of the form <name (tag=..., value=[...])>, with appendName given the class
      // and the " (tag=" text, and children printed through the list's own toString.
      StringBuilder builder = new StringBuilder("<");
      StringBuilders.appendName(TaggedSequenceValue.class, builder, " (tag=");
      builder.append(this.tag);
      builder.append(", value=");
      builder.append(this.children);
      builder.append(")>");
      return builder.toString();
   }
}
