/*
 * JSON integer node that writes its int value as a number token; equality and hash code depend
 * only on that value.
 */
package app.ui.support;

public final class SmallIntNode extends ScalarSerializer {
    public static final SmallIntNode[] CACHE;
    protected final int _value;

    static {
        // Preallocated nodes for small values: slot i holds value i - 1, so slot 0 holds -1 and
        // slot 11 holds 10.
        SmallIntNode[] smallIntNodeArr = new SmallIntNode[12];
        CACHE = smallIntNodeArr;
        for (int i = 0; i < 12; i++) {
            smallIntNodeArr[i] = new SmallIntNode(i - 1);
        }
    }

    public SmallIntNode(int i) {
        this._value = i;
    }

    @Override
    public final void serialize(JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
        jsonGenerator.writeNumber(this._value);
    }

    @Override
    public final JsonTokenType asToken() {
        return JsonTokenType.VALUE_NUMBER_INT;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The class is final, so an instanceof check plus equal values is enough for equality.
        return (obj instanceof SmallIntNode) && ((SmallIntNode) obj)._value == this._value;
    }

    @Override
    public final int hashCode() {
        return this._value;
    }
}
