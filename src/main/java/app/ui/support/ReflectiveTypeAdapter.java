/*
 * Reads a JSON object into a new instance by matching each property name to a bound field, and
 * writes an object by letting every bound field write itself between the braces. Subclasses decide
 * how the instance is created, how one field is read into it, and what the filled instance turns
 * into.
 */
package app.ui.support;

import java.util.List;
import java.util.Map;

/**
 * Base {@link JsonAdapter} that reads and writes an object field by field through its bound fields.
 */
public abstract class ReflectiveTypeAdapter extends JsonAdapter{
  public final BoundFields boundFields;

  public ReflectiveTypeAdapter(BoundFields boundFields) {
    this.boundFields = boundFields;
  }

  @Override
  public final Object deserialize(JsonReader reader) {
    // Token 9 is a JSON null
    if (reader.peek() == 9) {
      reader.nextNull();
      return null;
    }

    Object instance = createInstance();

    Map<String, BoundField> boundFieldsMap = this.boundFields.map;
    try {
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        // A name with no bound field is skipped, so extra JSON properties are ignored instead of
        // failing the read.
        BoundField field = boundFieldsMap.get(name);
        if (field == null) {
          reader.skipValue();
          continue;
        }
        readField(instance, reader, field);
      }
    } catch (IllegalStateException e) {
      // An IllegalStateException from the reader, such as tokens in an unexpected order, is
      // rethrown as a JsonSyntaxException.
      throw new JsonSyntaxException(e);
    } catch (IllegalAccessException e) {
      throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
          e);
    }
    reader.endObject();
    // The value returned is whatever finishInstance makes of the filled instance, so a subclass
    // can build its final object only after every field has been read.
    return finishInstance(instance);
  }

  @Override
  public final void serialize(JsonWriter writer, Object value) {
    if (value == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();
    try {
      // Fields are written in the order of the list.
      for (BoundField boundField : (List<BoundField>) boundFields.fields) {
        boundField.write(writer, value);
      }
    } catch (IllegalAccessException e) {
      throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
          e);
    }
    writer.endObject();
  }

  public abstract Object createInstance();
  public abstract void readField(Object instance, JsonReader reader, BoundField field) throws IllegalAccessException;
  public abstract Object finishInstance(Object instance);
}
