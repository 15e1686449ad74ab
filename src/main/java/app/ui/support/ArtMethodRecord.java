/*
 * Adds access flags, two ArtClass references, a long value and an array of parameter objects to
 * ExecutableRecord.
 */
package app.ui.support;

public final class ArtMethodRecord extends ExecutableRecord {
    private int accessFlags;
    private ArtClass declaringClass;
    private ArtClass declaringClassOfOverriddenMethod;
    private long artMethod;
    private Object[] parameters;
}
