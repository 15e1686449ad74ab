/*
 * Abstract reader that subclasses fill in with header, body, next and tail read steps, a schema, a
 * name and a value class, plus a static helper that turns the current token of a stream into a
 * plain value for a target type.
 */
package app.ui.support;

import com.fasterxml.jackson.databind.JavaType;

public abstract class TypeResolver {
    public TypeResolver() {
    }

    /**
     * Maps the current token by ordinal: 7 reads a string, 8 an integer, 9 a double, 10 yields
     * true and 11 false, each only when the raw class can hold that boxed type; a null token, any
     * other ordinal or a mismatched class gives null. For a target of Object, ordinal 10 returns
     * TRUE because Object is assignable from Boolean.
     */
    public static Object convertValue(JavaType configContext, DeserializationContext2 deserializationContext2) {
        Class<?> rawClass = configContext.getRawClass();
        JsonTokenType currentToken = deserializationContext2.getCurrentToken();
        if (currentToken != null) {
            // Matching on ordinal ties these cases to the declaration order of JsonTokenType, so
            // reordering its constants changes which branch runs.
            switch (currentToken.ordinal()) {
                case 7:
                    if (rawClass.isAssignableFrom(String.class)) {
                        return deserializationContext2.nextString();
                    }
                    break;
                case 8:
                    if (rawClass.isAssignableFrom(Integer.class)) {
                        return deserializationContext2.nextInteger();
                    }
                    break;
                case 9:
                    if (rawClass.isAssignableFrom(Double.class)) {
                        return deserializationContext2.nextDouble();
                    }
                    break;
                case 10:
                    if (rawClass.isAssignableFrom(Boolean.class)) {
                        return Boolean.TRUE;
                    }
                    break;
                case 11:
                    if (rawClass.isAssignableFrom(Boolean.class)) {
                        return Boolean.FALSE;
                    }
                    break;
            }
        }
        return null;
    }

    public abstract CodecAdapter getReader();

    public abstract Element getSchema();

    public abstract Object readBody(DeserializeContext deserializeContext, DeserializationContext2 deserializationContext2);

    public abstract Object readHeader(DeserializeContext deserializeContext, DeserializationContext2 deserializationContext2);

    public abstract Object readNext(DeserializeContext deserializeContext, DeserializationContext2 deserializationContext2);

    public abstract Object readTail(DeserializeContext deserializeContext, DeserializationContext2 deserializationContext2);

    public abstract TypeResolver withConfig(AnnotatedMember annotatedMember);

    public abstract Class getValueClass();

    public abstract String getName();

    public TypeResolver(int i) {
    }
}
