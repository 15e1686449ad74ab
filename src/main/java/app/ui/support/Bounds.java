/*
 * Abstract type that routes the inherited nullability and attribute-replacement operations to its
 * own withNullability and withRefinement. It renders itself as text in this order: each annotation
 * in square brackets, then the constructor, then any arguments in angle brackets, then a trailing
 * question mark when marked nullable.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
public abstract class Bounds extends ConfigBuilder implements SpanMarker, ItemCollection {
    @Override
    public ConfigBuilder makeNullable(boolean bl) {
        return withNullability(bl);
    }

    @Override
    public ConfigBuilder replaceAttributes(TypeAttributes typeAttributes) {
        return withRefinement(typeAttributes);
    }

    public abstract Bounds withNullability(boolean bl);

    public abstract Bounds withRefinement(TypeAttributes typeAttributes);

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (TypedDataSource typedDataSource : getAnnotations()) {
            String[] parts = {"[", AnnotationRenderer.DEFAULT.renderAnnotation(typedDataSource, null), "] "};
            // Appends the opening bracket, the rendered annotation, and the closing bracket with a
            // trailing space, in that order.
            for (int i = 0; i < 3; i++) {
                sb.append(parts[i]);
            }
        }
        sb.append(getConstructor());
        // Arguments are joined only when present, so a type without arguments gets no empty angle
        // brackets.
        if (!getArguments().isEmpty()) {
            // 112 is the default-argument mask for the omitted trailing parameters
            CollectionUtils2.joinTo(getArguments(), sb, ", ", "<", ">", null, 112);
        }
        // The question mark comes last, after the constructor and any argument list.
        if (isMarkedNullable()) {
            sb.append("?");
        }
        return sb.toString();
    }
}
