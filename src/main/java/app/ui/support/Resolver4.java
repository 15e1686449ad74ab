/*
 * Contract to test names under an FqName, collect by FqName, and resolve a ClassId.
 */
package app.ui.support;

import java.util.Collection;

public interface Resolver4 {
    boolean matches(FqName fqName, Name name);

    Collection collectFor(FqName fqName);

    Scope resolve(ClassId classId);
}
