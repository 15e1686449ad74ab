/*
 * Converts enum constants to and from JSON strings, building three lookup tables once by
 * reflection over the enum's constant fields. Reading tries the serialized-name table first and
 * then falls back to each constant's toString(). Writing uses the reverse name table. An
 * AlternateNames annotation on a constant replaces its written name and adds extra names accepted
 * on read.
 */
package app.ui.support;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;

public final class EnumTypeAdapter extends JsonAdapter {
    public static final EnumTypeFactory FACTORY = new EnumTypeFactory();
    public final HashMap nameToConstant = new HashMap();
    public final HashMap toStringToConstant = new HashMap();
    public final HashMap constantToName = new HashMap();

    public EnumTypeAdapter(Class cls) {
        try {
            final Field[] declaredFields = cls.getDeclaredFields();
            int i = 0;
            // Enum-constant fields are compacted to the front of the same array, with i counting
            // them, and the copy below trims off the rest.
            for (Field field : declaredFields) {
                if (field.isEnumConstant()) {
                    declaredFields[i] = field;
                    i++;
                }
            }
            Field[] fieldArr = (Field[]) Arrays.copyOf(declaredFields, i);
            // This lets get(null) read the constants even when the enum class is not accessible
            // from this package.
            AccessibleObject.setAccessible(fieldArr, true);
            for (Field field2 : fieldArr) {
                Enum constant = (Enum) field2.get(null);
                String name = constant.name();
                String label = constant.toString();
                AlternateNames annotation = field2.getAnnotation(AlternateNames.class);
                if (annotation != null) {
                    name = annotation.value();
                    // Later puts overwrite earlier ones, so a name shared by two constants maps to
                    // whichever field is processed last.
                    for (String str : annotation.alternate()) {
                        this.nameToConstant.put(str, constant);
                    }
                }
                this.nameToConstant.put(name, constant);
                this.toStringToConstant.put(label, constant);
                this.constantToName.put(constant, name);
            }
        } catch (IllegalAccessException e) {
            // setAccessible has already been applied above, so a failure here is raised as an
            // error rather than a checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public final Object deserialize(JsonReader jsonReader) {
        // next value is a JSON null
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        String nextString = jsonReader.nextString();
        // For a constant FOO whose toString() is "foo", the input "foo" misses the name table and
        // is found by toString(). An unknown string returns null.
        Enum constant = (Enum) this.nameToConstant.get(nextString);
        return constant != null ? constant : (Enum) this.toStringToConstant.get(nextString);
    }

    @Override
    public final void serialize(JsonWriter jsonWriter, Object obj) {
        Enum constant = (Enum) obj;
        // A null constant passes null to value().
        jsonWriter.value(constant == null ? null : (String) this.constantToName.get(constant));
    }
}
