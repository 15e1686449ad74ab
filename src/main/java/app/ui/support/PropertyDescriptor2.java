/*
 * Named property descriptor whose schema is always PROPERTY; withMember and copyWithMember both go
 * through withContext.
 */
package app.ui.support;

public class PropertyDescriptor2 extends PropertyBase {
    public final String name;

    public PropertyDescriptor2(CodecAdapter serializedName, AnnotatedMember member, String name) {
        super(serializedName, member, 0);
        this.name = name;
    }

    @Override
    public BasePropertyDescriptor withMember(AnnotatedMember member) {
        return withContext(member);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public Schema getSchema() {
        return Schema.PROPERTY;
    }

    @Override
    public PropertyBase copyWithMember(AnnotatedMember newMember) {
        return withContext(newMember);
    }

    public PropertyDescriptor2 withContext(AnnotatedMember member) {
        // Identity check: the same member returns this unchanged, and any other gives a new
        // descriptor with the same codec and name.
        if (this.annotated == member) {
            return this;
        }
        return new PropertyDescriptor2(this.codec, member, this.name);
    }
}
