/*
 * Pairs an annotation name, passed up to BaseRequestHolder, with an enum value fixed at
 * construction.
 */
package app.ui.support;

/**
 * Holds an enum value.
 */
public final class EnumValueHolder extends BaseRequestHolder implements AnnotationEntry {

    public final Enum value;

    public EnumValueHolder(final Name annotation, Enum value) {
        super(annotation);
        this.value = value;
    }
}
