/*
 * Wraps one long as a JSON integer value: serialize writes it as a number, and equality and
 * hashing both follow that long.
 */
package app.ui.support;

public final class LongScalarValue extends AbstractSerialError {
    protected final long _value;

    public LongScalarValue(long value) {
        this._value = value;
    }

    @Override
    public void serialize(ContentWriter gen, SerializerContext serializers) {
        gen.writeNumber(this._value);
    }

    @Override
    public JsonTokenType getValueType() {
        return JsonTokenType.VALUE_NUMBER_INT;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Only another LongScalarValue can be equal, so a different value type holding the same
        // number is not.
        return (o instanceof LongScalarValue) && ((LongScalarValue) o)._value == this._value;
    }

    @Override // java.lang.Object
    public int hashCode() {
        long j = this._value;
        // Folds the high 32 bits onto the low 32; e.g. 1L<<32 gives 1 ^ 0 = 1.
        return ((int) (j >> 32)) ^ ((int) j);
    }
}
