/*
 * Wraps one string as a Compose text annotation, with equality, hashing and text form all derived
 * from that string.
 */
package app.ui.support;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.internal.Intrinsics;


public final class StringAnnotation implements AnnotatedString.Annotation {
    public final String value;

    public StringAnnotation(String str) {
        this.value = str;
    }

    /**
     * Equality and hash both depend only on value, so they stay consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof StringAnnotation) && Intrinsics.areEqual(this.value, ((StringAnnotation) obj).value);
    }

    @Override
    public final int hashCode() {
        // A null value throws NullPointerException here, although equals accepts null through
        // areEqual.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // For example, a value of "x" gives StringAnnotation(value=x).
        return "StringAnnotation(value=" + this.value + ")";
    }
}
