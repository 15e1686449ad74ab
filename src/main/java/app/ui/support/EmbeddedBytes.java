/*
 * Wraps a byte array as a value that serializes itself as base64 binary, using the variant from
 * the serializer config, and reports itself as an embedded-object token.
 */
package app.ui.support;

import java.util.Arrays;

public final class EmbeddedBytes extends BaseSerializer {
    private static final long serialVersionUID = 2L;
    public static final EmbeddedBytes EMPTY = new EmbeddedBytes(new byte[0]);
    protected final byte[] _data;

    public EmbeddedBytes(byte[] bArr) {
        this._data = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof EmbeddedBytes)) {
            return false;
        }
        // Arrays.equals compares element by element, so two wrappers around distinct arrays
        // holding the same bytes are equal.
        return Arrays.equals(((EmbeddedBytes) obj)._data, this._data);
    }

    @Override
    public final int hashCode() {
        byte[] bArr = this._data;
        if (bArr == null) {
            return -1;
        }
        // The hash is only the array length, which stays consistent with the content-based equals
        // because equal arrays always have equal lengths.
        return bArr.length;
    }

    @Override
    public final void serialize(ContentWriter contentWriter, SerializerContext serializerContext) {
        Base64Variant base64Variant = serializerContext.getConfig().getBase64Variant();
        byte[] bArr = this._data;
        contentWriter.writeBinary(base64Variant, bArr, 0, bArr.length);
    }

    @Override
    public final JsonTokenType getValueType() {
        return JsonTokenType.VALUE_EMBEDDED_OBJECT;
    }
}
