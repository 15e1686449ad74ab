/*
 * Writes a long array as an array of numbers through a ContentWriter. When the array holds exactly
 * one element and shouldUnwrapSingle allows it, a bare number is written instead. isEmpty reports
 * zero length, serializeContents writes the numbers without start and end markers, and
 * withResolved builds a variant bound to a member and a flag.
 */
package app.ui.support;

public final class LongArraySerializer extends BaseContainerDeserializer {
    static {
        TypeResolver2.DEFAULT.getClass();
        TypeResolver2.resolveType(long.class);
    }

    public LongArraySerializer(Class cls) {
        super(cls);
    }

    @Override
    public final boolean isEmpty(SerializerContext serializerContext, Object obj) {
        return ((long[]) obj).length == 0;
    }

    @Override
    public final void serialize(Object obj, ContentWriter contentWriter, SerializerContext serializerContext) {
        long[] jArr = (long[]) obj;
        int length = jArr.length;
        if (length == 1 && shouldUnwrapSingle(serializerContext)) {
            // Since length is 1 here, this loop writes exactly one number and no array markers.
            for (long j : jArr) {
                contentWriter.writeNumber(j);
            }
            return;
        }
        int length2 = jArr.length;
        contentWriter.getClass();
        // The array length is passed as both the total size and the count, so the whole array is
        // checked and then announced to writeStartArray.
        ContentWriter.verifyOffsets(jArr.length, length2);
        contentWriter.writeStartArray(length2, jArr);
        for (long j2 : jArr) {
            contentWriter.writeNumber(j2);
        }
        contentWriter.writeEndArray();
    }

    @Override
    public final void serializeContents(Object obj, ContentWriter contentWriter, SerializerContext serializerContext) {
        long[] jArr = (long[]) obj;
        for (long j : jArr) {
            contentWriter.writeNumber(j);
        }
    }

    @Override
    public final JsonSerializerBase withResolved(AnnotatedMember annotatedMember, Boolean bool) {
        return new LongArraySerializer(this, annotatedMember, bool);
    }

    public LongArraySerializer(ArraySerializerBase arraySerializerBase, AnnotatedMember annotatedMember, Boolean bool) {
        super(arraySerializerBase, annotatedMember, bool);
    }
}
