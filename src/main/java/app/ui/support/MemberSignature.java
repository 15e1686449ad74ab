/*
 * A name-and-descriptor pair with value equality. The description is the two strings joined, so
 * "foo" and "(I)V" give "foo(I)V". equals compares both fields, and hashCode uses name times 31
 * plus desc, which needs both to be non-null.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class MemberSignature extends ComposeUtils {

    public final String name;
    public final String desc;

    public MemberSignature(final String name, final String desc) {
        this.name = name;
        this.desc = desc;
    }

    @Override
    public final String getDescription() {
        return this.name + this.desc;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MemberSignature)) {
            return false;
        } else {
            MemberSignature ms = (MemberSignature)obj;
            if (!Intrinsics.areEqual(this.name, ms.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.desc, ms.desc);
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() * 31 + this.desc.hashCode();
    }

}
