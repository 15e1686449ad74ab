/*
 * A lookup key pairing a code with a target. The source is carried along, but equals and hashCode
 * ignore it.
 */
package app.ui.support;

public final class ResultKey{

    public final Integer code;
    public final SharedConstants2 source;
    public final ImageLoadingController target;

    public ResultKey(Integer id, SharedConstants2 loader, ImageLoadingController callback) {
        code = id;
        source = loader;
        target = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultKey)) {
            return false;
        }
        ResultKey other = (ResultKey) obj;
        // the source does not take part in equality
        if ((code == other.code || code.equals(other.code)) && target.equals(other.target)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This hash matches equals, so equal keys hash the same; for example, a code of 2 gives 62
        // plus the target's hash. code and target must be non-null.
        return (code.hashCode() * 31) + target.hashCode();
    }
}
