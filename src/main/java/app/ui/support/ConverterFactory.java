/*
 * Abstract factory that returns a GenericTypeProvider for a given type and its annotations.
 */
package app.ui.support;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {
    public abstract GenericTypeProvider createConverter(Type type, Annotation[] annotations);
}
