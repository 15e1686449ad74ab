/*
 * Reads a StackTraceElement from a JSON object, field by field, until the object ends. Class,
 * method, file and line fields fill the element. Loader, module, native, declaringClass and format
 * fields are read or skipped and then dropped. Other names go to the context as unknown
 * properties. A single-element array is unwrapped when UNWRAP_SINGLE_VALUE_ARRAYS is on; any other
 * token is reported as unexpected.
 */
package app.ui.support;

public final class StackTraceElementDeserializer extends StdDeserializer {
    private static final long serialVersionUID = 1;

    public StackTraceElementDeserializer(Class<?> cls) {
        super(cls);
    }

    @Override
    public final StackTraceElement deserialize(DeserializeContext deserializeContext, Continuation4 parser) {
        JsonTokenType token = parser.currentToken();
        if (token == JsonTokenType.START_OBJECT) {
            // Missing fields default to empty strings and line -1, so an empty object gives an
            // element with all of these defaults.
            String className = "";
            int lineNumber = -1;
            String methodName = "";
            String fileName = "";
            while (true) {
                JsonTokenType fieldToken = parser.nextFieldToken();
                if (fieldToken == JsonTokenType.END_OBJECT) {
                    return new StackTraceElement(className, methodName, fileName, lineNumber);
                }
                String currentName = parser.currentName();
                if ("className".equals(currentName)) {
                    className = parser.getText();
                } else if ("classLoaderName".equals(currentName)) {
                    // The text is read and discarded, because the four-argument constructor has no
                    // place for it.
                    parser.getText();
                } else if ("fileName".equals(currentName)) {
                    fileName = parser.getText();
                } else if ("lineNumber".equals(currentName)) {
                    // Numeric tokens are read directly; any other token, such as a quoted number,
                    // goes through parseLineNumber.
                    lineNumber = fieldToken.isNumeric() ? parser.getIntValue() : parseLineNumber(deserializeContext, parser);
                } else if ("methodName".equals(currentName)) {
                    methodName = parser.getText();
                } else if (!"nativeMethod".equals(currentName)) {
                    if ("moduleName".equals(currentName)) {
                        parser.getText();
                    } else if ("moduleVersion".equals(currentName)) {
                        parser.getText();
                    } else if (!"declaringClass".equals(currentName) && !"format".equals(currentName)) {
                        deserializeContext.handleUnknownProperty(parser, this, _valueClass == null ? defaultValueClass() : _valueClass, currentName);
                    }
                }
                // Runs after every field, so an object or array value is skipped as a whole before
                // the next field is read.
                parser.skipChildren();
            }
        } else {
            if (token == JsonTokenType.START_ARRAY && deserializeContext.isEnabled(DeserializationFeature.UNWRAP_SINGLE_VALUE_ARRAYS)) {
                parser.nextToken();
                StackTraceElement deserialize = deserialize(deserializeContext, parser);
                // Exactly one element is allowed: [{...}] gives that element, while a second
                // element goes to handleMissingEnd.
                if (parser.nextToken() == JsonTokenType.END_ARRAY) {
                    return deserialize;
                }
                handleMissingEnd(deserializeContext);
                throw null;
            }
            deserializeContext.handleUnexpectedToken(_valueClass, parser);
            throw null;
        }
    }
}
