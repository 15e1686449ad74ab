/*
 * JSON adapter whose type code picks its behaviour: 0 reads and writes Double, 1 reads and writes
 * Float, and any other code skips input and writes null. A JSON null maps to a Java null in both
 * directions.
 */
package app.ui.support;

public final class DoubleFloatAdapter extends JsonAdapter {
    public final int type;

    public DoubleFloatAdapter(int i) {
        this.type = i;
    }

    @Override
    public final Object deserialize(JsonReader reader) {
        switch (type) {
            case 0:
                Double d;
                // 9 is the null token
                if (reader.peek() == 9) {
                    reader.nextNull();
                    d = null;
                } else {
                    d = Double.valueOf(reader.nextDouble());
                }
                return d;
            case 1:
                Float f;
                if (reader.peek() == 9) {
                    reader.nextNull();
                    f = null;
                } else {
                    // Floats are read as doubles and then narrowed, so 0.1 becomes the nearest
                    // float value.
                    f = Float.valueOf((float) reader.nextDouble());
                }
                return f;
            default:
                // Unknown codes consume the whole value, so the reader ends up positioned after
                // it, and they yield null.
                reader.skipValue();
                return null;
        }
    }

    @Override
    public final void serialize(JsonWriter writer, Object obj) {
        Number f;
        switch (type) {
            case 0:
                Number number = (Number) obj;
                if (number == null) {
                    writer.nullValue();
                    return;
                } else {
                    double doubleValue = number.doubleValue();
                    // Each number goes through Gson.checkNumber before anything is written.
                    Gson.checkNumber(doubleValue);
                    writer.value(doubleValue);
                    return;
                }
            case 1:
                Number number2 = (Number) obj;
                if (number2 == null) {
                    writer.nullValue();
                    return;
                }
                float floatValue = number2.floatValue();
                Gson.checkNumber(floatValue);
                // A Float is written as is; any other Number is replaced by its float value, so an
                // Integer 3 is written as 3.0.
                if (number2 instanceof Float) {
                    f = number2;
                } else {
                    f = Float.valueOf(floatValue);
                }
                writer.value(f);
                return;
            default:
                writer.nullValue();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (type) {
            // Only code 2 has its own name; other codes fall back to the default string.
            case 2:
                return "AnonymousOrNonStaticLocalClassAdapter";
            default:
                return super.toString();
        }
    }
}
