package app.ui.support;

import java.io.IOException;
import java.util.List;

/**
 * Base for readers of tag-prefixed fields. It also declares the inset animation callbacks, which
 * subclasses override.
 */
public abstract class CodedReader
{
    public Object value;
    public int recursionDepth;

    public abstract InsetsCompat onProgress(InsetsCompat insets, List runningAnimations);

    public abstract TypeBinding onProgressInsets(InterpolatorCompat animation, TypeBinding bounds);

    public void onAnimationStart(InterpolatorCompat animation)
    {
    }

    public void onAnimationEnd(InterpolatorCompat animation)
    {
    }

    /**
     * Sets the starting nesting depth that skipMessage counts up from.
     */
    public CodedReader(int initialRecursionDepth)
    {
        this.recursionDepth = initialRecursionDepth;
    }

    public CodedReader()
    {
    }

    public abstract boolean isAtEnd() throws IOException;

    public abstract ByteSequence readBytes() throws IOException;


    public abstract void popLimit(int oldLimit);

    public abstract boolean readBool() throws IOException;

    public abstract double readDouble() throws IOException;

    public abstract void checkLastTag(int tag) throws BaseException;

    public abstract float readFloat() throws IOException;

    public abstract int readFixed32() throws IOException;

    public abstract long readFixed64() throws IOException;

    public abstract int readInt32() throws IOException;

    public abstract long readInt64() throws IOException;

    public abstract int readRawVarint32() throws IOException;

    public abstract long readRawVarint64() throws IOException;

    public abstract int readSFixed32() throws IOException;

    public abstract long readSFixed64() throws IOException;

    public abstract int readSInt32() throws IOException;

    public abstract String readString() throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract int readTag() throws IOException;

    public abstract int readUInt32() throws IOException;

    public abstract long readUInt64() throws IOException;

    public abstract boolean skipField(int tag) throws IOException;


    /**
     * Skips fields until readTag returns 0 or skipField returns false. Each nested skip counts
     * toward RECURSION_LIMIT.
     */
    public void skipMessage() throws IOException
    {
        while (true)
        {
            int tag = readTag();
            if (tag == 0)
            {
                return;
            }
            // For example, at depth 99 one more level is allowed, and at depth 100 this throws
            // BaseException.
            final int depth = recursionDepth;
            if (depth < RECURSION_LIMIT)
            {
                // The depth is raised around skipField, so groups nested inside it see the higher
                // value.
                recursionDepth = depth + 1;
                boolean z = skipField(tag);
                recursionDepth--;
                if (!z)
                {
                    return;
                }
            }
            else
            {
                throw new BaseException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
            }
        }
    }

    public abstract int pushLimit(int byteLimit) throws BaseException;


    public abstract int getBytesUntilLimit();


    /**
     * Maximum nesting depth skipMessage accepts before throwing.
     */
    private static final int RECURSION_LIMIT = 100;



}
