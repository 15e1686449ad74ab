/*
 * Serializes int arrays as JSON arrays of numbers, or as a bare number when a one-element array
 * may be unwrapped. serialize makes that choice and writes the array markers. serializeContents
 * writes only the numbers, with no markers, and withResolved makes a copy bound to a property and
 * an unwrap setting.
 */
package app.ui.support;

public final class IntArraySerializer extends ArraySerializerBase {
    static {
        TypeResolver2.registerType(Integer.TYPE);
    }

    public IntArraySerializer(Class cls) {
        super(cls);
    }

    public IntArraySerializer(ArraySerializerBase base, BeanProperty beanProp, Boolean b) {
        super(base, beanProp, b);
    }

    @Override
    public final boolean isEmpty(SerializerProvider serializerProvider, Object obj) {
        // An array counts as empty only at length zero; the provider is not consulted.
        return ((int[]) obj).length == 0;
    }

    @Override
    public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
        int[] iArr = (int[]) obj;
        int length = iArr.length;
        int i = 0;
        // For example, {7} with unwrapping allowed is written as 7, while {7, 8} or {} always get
        // brackets. The loop here runs exactly once.
        if (length == 1 && canUnwrapSingle(serializerProvider)) {
            int length2 = iArr.length;
            while (i < length2) {
                jsonGenerator.writeNumber(iArr[i]);
                i++;
            }
            return;
        }
        int length3 = iArr.length;
        jsonGenerator.getClass();
        JsonGenerator.verifyLength(iArr.length, length3);
        jsonGenerator.writeArrayStart(length3, iArr);
        while (i < length3) {
            jsonGenerator.writeNumber(iArr[i]);
            i++;
        }
        jsonGenerator.writeArrayEnd();
    }

    @Override
    public final ContextualSerializer createContextual(ContextualConfig justOverrideConfig) {
        // Returns itself unchanged, so no per-property copy is made at this step.
        return this;
    }

    @Override
    public final JsonSerializerBase withResolved(BeanProperty beanProp, Boolean b) {
        return new IntArraySerializer(this, beanProp, b);
    }

    @Override
    public final void serializeContents(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
        int[] iArr = (int[]) obj;
        for (int i : iArr) {
            jsonGenerator.writeNumber(i);
        }
    }
}
