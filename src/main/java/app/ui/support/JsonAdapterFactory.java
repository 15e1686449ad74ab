/*
 * Gson factory that honours a JsonAdapterAnnotation on a type's raw class. It builds the class
 * named by the annotation through the constructor provider and turns that instance into an
 * adapter. A plain adapter is used as is. A factory is asked to create the adapter, and when
 * reached through create, the first factory stored for each raw type is reused. A tree-based
 * source is wrapped in ProfileTypeAdapter. Null safety is applied last, unless the wrapper already
 * took the flag.
 */
package app.ui.support;

import com.google.gson.reflect.TypeToken;

import java.util.concurrent.ConcurrentHashMap;

public final class JsonAdapterFactory implements TypeAdapterFactory {
    public static final PlaceholderFactory serializerFactory = new PlaceholderFactory(0);
    public static final PlaceholderFactory deserializerFactory = new PlaceholderFactory(0);
    public final ConstructorProvider constructors;
    public final ConcurrentHashMap adapterCache;

    public JsonAdapterFactory(ConstructorProvider constructorProvider) {
        this.constructors = constructorProvider;
        this.adapterCache = new ConcurrentHashMap();
    }

    @Override
    public final JsonAdapter create(Gson gson, TypeToken typeToken) {
        JsonAdapterAnnotation annotation = (JsonAdapterAnnotation) typeToken.getRawType().getAnnotation(JsonAdapterAnnotation.class);
        // A type without the annotation returns null, which in Gson lets the other registered
        // factories handle it.
        if (annotation == null) {
            return null;
        }
        return bindAdapter(this.constructors, gson, typeToken, annotation, true);
    }

    public final JsonAdapter bindAdapter(ConstructorProvider constructorProvider, Gson gson, TypeToken typeToken, JsonAdapterAnnotation annotation, boolean z) {
        TypeToken typeToken2 = TypeToken.get(annotation.value());
        // The adapter class named by the annotation is instantiated through the provider.
        Object adapterInstance = constructorProvider.getConstructor(typeToken2, true).construct();
        boolean nullSafe = annotation.nullSafe();
        JsonAdapter nullSafe2 = null;
        if (adapterInstance instanceof JsonAdapter) {
            nullSafe2 = (JsonAdapter) adapterInstance;
        } else if (adapterInstance instanceof TypeAdapterFactory) {
            TypeAdapterFactory typeAdapterFactory = (TypeAdapterFactory) adapterInstance;
            if (z) {
                // putIfAbsent keeps the first factory stored for a raw type. If two threads race,
                // both use whichever factory won, so one instance serves that type.
                TypeAdapterFactory typeAdapterFactory2 = (TypeAdapterFactory) this.adapterCache.putIfAbsent(typeToken.getRawType(), typeAdapterFactory);
                if (typeAdapterFactory2 != null) {
                    typeAdapterFactory = typeAdapterFactory2;
                }
            }
            nullSafe2 = typeAdapterFactory.create(gson, typeToken);
        } else {
            boolean z2 = adapterInstance instanceof TreeAdapterSource;
            if (!z2) {
                throw new IllegalArgumentException("Invalid attempt to bind an instance of " + adapterInstance.getClass().getName() + " as a @JsonAdapter for " + typeToken.toString() + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
            }
            // z picks the serializer or the deserializer placeholder factory. The nullSafe flag is
            // passed into the wrapper and then cleared, so the final step does not wrap it a
            // second time.
            nullSafe2 = new ProfileTypeAdapter(z2 ? (TreeAdapterSource) adapterInstance : null, gson, typeToken, z ? serializerFactory : deserializerFactory, nullSafe);
            nullSafe = false;
        }
        // A factory may return null, and that null is returned unwrapped. Example: a plain adapter
        // with nullSafe true comes back as its nullSafe() view, while one with false is returned
        // directly.
        return (nullSafe2 == null || !nullSafe) ? nullSafe2 : nullSafe2.nullSafe();
    }
}
