/*
 * Value object that identifies a class by a package name plus a relative name. Equality and
 * hashing cover both parts, and the string form is slash-separated.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.NameUtils;
import kotlin.text.StringsKt;
public final class ClassIdentifier {
    public final FqName packageName;
    public final Name relativeName;

    static {
        // Runs once when the class loads, passing the default name to NameUtils.checkName.
        Name name = NameConstants.DEFAULT;
        FqName root = FqName.ROOT;
        NameUtils.checkName(name);
    }

    public ClassIdentifier(FqName fqName, Name name) {
        Intrinsics.checkNotNullParameter(fqName, "packageName");
        this.packageName = fqName;
        this.relativeName = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassIdentifier)) {
            return false;
        }
        ClassIdentifier classIdentifier = (ClassIdentifier) obj;
        return Intrinsics.areEqual(this.packageName, classIdentifier.packageName) && this.relativeName.equals(classIdentifier.relativeName);
    }

    @Override
    public int hashCode() {
        // Mixes both parts with wrapping int arithmetic. For example, package hash 1 and relative
        // hash 2 give (1 + 527) * 961 + 2 = 507410.
        return this.relativeName.hashCode() + ((this.packageName.hashCode() + 527) * 961);
    }

    @Override
    public String toString() {
        // Dots in the package path become slashes, so package path a.b yields a/b/ followed by the
        // relative name's string form.
        return StringsKt.replace(this.packageName.path.text, '.', '/') + "/" + this.relativeName;
    }
}
