/*
 * Writes an InetAddress as one JSON string, either as the numeric host address or as the host part
 * of the address's text form. createContextual picks the mode from the property's format shape and
 * returns a new instance only when that mode differs from this one's. Both serialize paths go
 * through writeAddress, and the typed path wraps it in a type prefix and suffix.
 */
package app.ui.support;

import java.net.InetAddress;

public final class InetAddressSerializer
        extends ObjectBase
        implements RenderFactory {

    protected final boolean _asNumeric;

    public InetAddressSerializer(boolean asNumericValue) {
        super(InetAddress.class);
        _asNumeric = asNumericValue;
    }

    @Override
    public final JsonSerializerBase createContextual(SerializerProvider prov,
                                                     BeanProperty property) {
        JsonSerializerRef ref = SerializerBase.findFormatOverrides(prov, property,
                _handledType);
        // A numeric shape or ARRAY selects the numeric form; with no format override the result is
        // false even if this instance was built numeric.
        boolean asNumeric = false;
        if (ref != null) {
            FormatShape shape = ref.getShape();
            if (shape.isNumeric() || shape == FormatShape.ARRAY) {
                asNumeric = true;
            }
        }
        if (asNumeric != _asNumeric) {
            return new InetAddressSerializer(asNumeric);
        }
        return this;
    }

    @Override
    public final void serialize(Object ds, JsonGenerator g, SerializerProvider x) {
        InetAddress value = (InetAddress) ds;
        writeAddress(value, g);
    }

    @Override
    public final void serializeWithType(Object object, JsonGenerator generator, SerializerProvider provider,
                                        TypeSerializer typeSerializer) {
        InetAddress value = (InetAddress) object;
        CallState2 typeIdDef = typeSerializer.typeId(value, JsonTokenType.VALUE_STRING);
        typeIdDef.clazz = InetAddress.class;
        CallState2 prepared = typeSerializer.writeTypePrefix(generator, typeIdDef);
        writeAddress(value, generator);
        typeSerializer.writeTypeSuffix(generator, prepared);
    }

    public final void writeAddress(InetAddress value, JsonGenerator g) {
        String str;
        if (_asNumeric) {
            str = value.getHostAddress();
        } else {
            str = value.toString().trim();
            int ix = str.indexOf('/');
            if (ix >= 0) {
                if (ix == 0) {
                    str = str.substring(1);
                } else {
                    str = str.substring(0, ix);
                }
            }
        }
        g.writeString(str);
    }
}
