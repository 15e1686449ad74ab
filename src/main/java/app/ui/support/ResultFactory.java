/*
 * Lookup interface that returns the ClassData found for a Kotlin reflection ClassId.
 */
package app.ui.support;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

public interface ResultFactory {
    ClassData findClass(ClassId classId);
}
