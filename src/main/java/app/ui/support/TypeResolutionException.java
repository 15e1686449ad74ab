/*
 * Mapping exception that records the class that failed to resolve. The JavaType constructor stores
 * that type's raw class, or null for a null type. The location-and-cause constructor leaves the
 * target class unset.
 */
package app.ui.support;

import com.fasterxml.jackson.databind.JavaType;

import java.lang.annotation.Annotation;

public class TypeResolutionException extends JsonMappingExceptionWrapper {


    /**
     * Null when the exception is built from a location and cause, or from a null JavaType.
     */
    protected Class<?> _targetType;

    public TypeResolutionException(Continuation4 jsonParser, String str, Class<?> cls) {
        super(jsonParser, str);
        this._targetType = cls;
    }
    public TypeResolutionException(Continuation4 continuation4, String str, JavaType arrayTypeImplStoreKClassImpl) {
        super(continuation4, str);
        Annotation[] annotationArr = ReflectionUtils2.EMPTY_ANNOTATIONS;
        this._targetType = arrayTypeImplStoreKClassImpl == null ? null : arrayTypeImplStoreKClassImpl.getRawClass();
    }

    public TypeResolutionException(String str, ParseLocation jsonLocation, Throwable th) {
        super(str, jsonLocation, th);
    }

}
