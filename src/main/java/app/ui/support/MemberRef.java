/*
 * Base for reflective member handles that carry an optional annotation table and a method
 * descriptor. Subclasses supply the declaring class, the Member, the name and invocation.
 * Annotation queries read the table's entries map and treat a missing table or a missing map as
 * having no annotations. getSignature joins the declaring class name and the member name.
 * setAccessible forwards the Member and the force flag to ReflectionUtils2.
 */
package app.ui.support;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Member;
import java.util.HashMap;

public abstract class MemberRef extends AnnotatedBase implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Both fields are transient, so Java serialization skips them. After deserialization they are
     * null and every annotation lookup reports none.
     */
    public final transient AnnotationTable annotations;
    public final transient MethodHolder descriptor;

    public MemberRef(MethodHolder descriptor, AnnotationTable annotations) {
        super(0);
        this.descriptor = descriptor;
        this.annotations = annotations;
    }

    public abstract Class getDeclaringClass();

    @Override
    public final Annotation getAnnotation(Class clazz) {
        AnnotationTable table = this.annotations;
        // Unlike the has-methods, this does not check entries itself; the lookup is left to
        // AnnotationTable.get.
        return table == null ? null : table.get(clazz);
    }

    public abstract Member getMember();

    /**
     * The format is <declaring class name>#<name>, for example java.lang.String#length.
     */
    public String getSignature() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getDeclaringClass().getName());
        builder.append("#");
        builder.append(this.getName());
        return builder.toString();
    }

    public final boolean hasAnnotation(Class clazz) {
        if(this.annotations == null) {
            return false;
        }

        HashMap entries = this.annotations.entries;
        if(entries == null) {
            return false;
        }

        return entries.containsKey(clazz);
    }

    /**
     * Returns true at the first listed class present in the entries. An empty array gives false,
     * and a null array throws NullPointerException once the table and the map exist.
     */
    public final boolean hasAnyAnnotation(Class[] classes) {
        if(this.annotations == null) {
            return false;
        }

        if(this.annotations.entries == null) {
            return false;
        }

        int count = classes.length;
        for(int i = 0; i < count; ++i) {
            if(this.annotations.entries.containsKey(classes[i])) {
                return true;
            }
        }

        return false;
    }

    public abstract Object invoke(Object target);

    public final void setAccessible(boolean force) {
        Member member = this.getMember();
        // A reference with no Member makes this a no-op.
        if(member == null) {
            return;
        }

        ReflectionUtils2.checkAndFixAccess(member, force);
    }

    public abstract AnnotatedBase withAnnotations(AnnotationTable annotations);
}
