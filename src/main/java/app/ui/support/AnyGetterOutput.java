/*
 * Writes the map returned by a bean's any-getter member. The member is invoked on the outer
 * object. A null result writes nothing, and a result that is not a Map is reported as a bad type.
 * Map entries go through mapSerializer when the serializer given to the constructor is a
 * MapContentSerializer; otherwise they go through valueSerializer's general write.
 */
package app.ui.support;

import java.util.Map;

public final class AnyGetterOutput {
    public final MemberRef anyGetter;
    public final PropertyInfo beanType;
    public MapContentSerializer mapSerializer;
    public JsonSerializerBase valueSerializer;

    public AnyGetterOutput(PropertyInfo bean, MemberRef m, JsonSerializerBase valueSer) {
        this.anyGetter = m;
        this.beanType = bean;
        this.valueSerializer = valueSer;
        if (valueSer instanceof MapContentSerializer) {
            this.mapSerializer = (MapContentSerializer) valueSer;
        }
    }

    public final void writeAnyGetter(Object outerObject, ContentWriter gen, SerializerContext ctxt) {
        MemberRef mAnyGetter = this.anyGetter;
        Object value = mAnyGetter.invoke(outerObject);
        if (value == null) {
            return;
        }
        if (!(value instanceof Map)) {
            ctxt.reportBadType(this.beanType.getType(), HashCombiner.concat("Value returned by 'any-getter' ", mAnyGetter.getName(), "() not java.util.Map but ", value.getClass().getName()));
            // If reportBadType returns normally, throw null raises a NullPointerException, so
            // writing never continues past a value that is not a Map.
            throw null;
        }
        MapContentSerializer mapSer = this.mapSerializer;
        if (mapSer != null) {
            mapSer.writeEntries((Map) value, gen, ctxt);
        } else {
            this.valueSerializer.write(value, gen, ctxt);
        }
    }
}
