/*
 * Wraps a non-null string and lazily computes and caches three encodings through the shared
 * StringEscaper: quoted chars, quoted UTF-8 and unquoted UTF-8. The append methods copy a cached
 * encoding into a caller's buffer and return its length, or return -1 without writing when it does
 * not fit. Java serialization stores only the plain value, and readResolve rebuilds the object
 * through the constructor, so the caches start empty after deserialization. Equality and hashing
 * use the plain value alone.
 */
package app.ui.support;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * String value that lazily caches its quoted and UTF-8 encoded forms and
 * serializes as its plain value.
 */
public final class SerializedString implements TypeMarker, Serializable {
    private static final long serialVersionUID = 1L;

    public static final StringEscaper escaper = StringEscaper.INSTANCE;

    protected final String _value;

    /*
     * *********************************************************************
     * Lazily-constructed matching quoted value, per escaping rules
     * *********************************************************************
     */

    protected char[] _quotedChars;

    protected byte[] _quotedUTF8Ref;

    protected byte[] _unquotedUTF8Ref;

    /*
     * *********************************************************************
     * Life-cycle
     * *********************************************************************
     */

    public SerializedString(String v) {
        // Null is refused here, and the rest of the class relies on this when escaping or hashing
        // _value.
        if (v == null) {
            throw new IllegalStateException("Null String illegal for SerializedString");
        }
        _value = v;
    }

    /*
     * *********************************************************************
     * Serializable overrides
     * *********************************************************************
     */

    /**
     * Writes only the plain value; {@link #readResolve} rebuilds the instance from it.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // writeUTF throws UTFDataFormatException when the value's modified UTF-8 form is longer
        // than 65535 bytes.
        out.writeUTF(_value);
    }

    /**
     * Value read back by {@link #readObject}, used by {@link #readResolve}.
     */
    public transient String deserializedValue;

    private void readObject(ObjectInputStream in) throws IOException {
        deserializedValue = in.readUTF();
    }

    /**
     * The instance that readObject fills has no _value set; this returns a replacement built by
     * the constructor, with empty caches.
     */
    public Object readResolve() {
        return new SerializedString(deserializedValue);
    }

    /*
     * *********************************************************************
     * API
     * *********************************************************************
     */

    public final int appendQuoted(char[] buffer, int offset) {
        // Computed on first use and reused afterwards; this is the same cache that asQuotedChars
        // fills.
        char[] value = _quotedChars;
        if (value == null) {
            value = escaper.quoteToChars(_value);
            this._quotedChars = value;
        }

        int len = value.length;
        // Nothing is written unless the whole encoding fits: a buffer of length 10 at offset 8
        // with 3 chars gives 11 > 10, so the result is -1.
        if ((offset + len) > buffer.length) {
            return -1;
        }
        System.arraycopy(value, 0, buffer, offset, len);
        return len;
    }

    /**
     * The arguments here come in (offset, buffer) order, the reverse of appendQuoted; the same -1
     * rule applies.
     */
    public final int appendQuotedUtf8(int offset, byte[] buffer) {
        byte[] value = _quotedUTF8Ref;
        if (value == null) {
            value = escaper.quoteToUtf8(_value);
            this._quotedUTF8Ref = value;
        }
        int len = value.length;
        if ((offset + len) > buffer.length) {
            return -1;
        }
        System.arraycopy(value, 0, buffer, offset, len);
        return len;
    }

    public final int appendUnquotedUtf8(int offset, byte[] buffer) {
        byte[] value = _unquotedUTF8Ref;
        if (value == null) {
            value = escaper.unquotedToUtf8(_value);
            this._unquotedUTF8Ref = value;
        }
        int len = value.length;
        if ((offset + len) > buffer.length) {
            return -1;
        }
        System.arraycopy(value, 0, buffer, offset, len);
        return len;
    }

    /**
     * Returns the cached array itself, so a caller that modifies it changes every later quoted
     * output of this instance.
     */
    public final char[] asQuotedChars() {
        char[] result = _quotedChars;
        if (result == null) {
            result = escaper.quoteToChars(_value);
            _quotedChars = result;
        }
        return result;
    }

    public final byte[] asUnquotedUtf8() {
        byte[] result = _unquotedUTF8Ref;
        if (result == null) {
            result = escaper.unquotedToUtf8(_value);
            _unquotedUTF8Ref = result;
        }
        return result;
    }

    public final byte[] asQuotedUtf8() {
        byte[] result = _quotedUTF8Ref;
        if (result == null) {
            result = escaper.quoteToUtf8(_value);
            _quotedUTF8Ref = result;
        }
        return result;
    }

    public final String getValue() {
        return _value;
    }

    /*
     * *********************************************************************
     * Standard methods
     * *********************************************************************
     */

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Uses an exact class comparison; since the class is final, this matches only
        // SerializedString instances, which are then compared by value.
        if (o.getClass() == SerializedString.class) {
            return _value.equals(((SerializedString) o)._value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return _value.hashCode();
    }

    @Override
    public final String toString() {
        return _value;
    }
}
