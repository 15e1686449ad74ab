/*
 * Abstract base for a member that takes parameters. Subclasses supply invocation, the raw type,
 * the parameter count and per-index parameter types, while this class holds per-parameter
 * annotation sets in an array. getParameter joins the subclass's type for an index with the
 * matching annotation entry into a ParameterInfo.
 */
package app.ui.support;

public abstract class AnnotatedWithParams extends MemberBase {
    private static final long serialVersionUID = 1;

    /**
     * Indexed by parameter position; may be null or shorter than the parameter count.
     */
    protected final AnnotationSet[] _paramAnnotations;

    public abstract Object callNoArgs();

    public abstract Object callWithArgs(Object[] objArr);

    public abstract Object callWithValue(Object obj);

    public abstract Class getRawType();

    public AnnotatedWithParams(FieldContext fieldContext, AnnotationSet annotations, AnnotationSet[] paramAnnotations) {
        super(fieldContext, annotations);
        this._paramAnnotations = paramAnnotations;
    }

    public abstract int getParameterCount();

    public abstract ConfigContext getParameterType(int i);

    public final ParameterInfo getParameter(int i) {
        ConfigContext type = getParameterType(i);
        // parameters without recorded annotations get none
        AnnotationSet annotations = null;
        AnnotationSet[] paramAnnotations = this._paramAnnotations;
        // This bounds check never throws. A negative index, an index past the array, or a null
        // array all leave annotations null; for example, index 3 with a two-entry array yields
        // null.
        if (paramAnnotations != null && i >= 0 && i < paramAnnotations.length) {
            annotations = paramAnnotations[i];
        }
        return new ParameterInfo(this, type, this.typeContext, annotations, i);
    }
}
