/*
 * Builds a name-to-FieldBinding map for a type by first recursing into its element type, then
 * layering the raw class's own instance fields over it, and finally merging annotations from
 * matching fields of mix-in classes. The recursion ends at a type with no element type, which
 * yields null, so the map is only created once a field is actually added.
 */
package app.ui.support;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Maps non-static, non-synthetic fields by name, starting with those of the element type;
// mix-in fields only add their annotations to fields already found.
public final class FieldMapper extends BaseMapper {
    public final AnnotationSource classResolver;
    public final TypeResolver2 typeResolver;
    public final boolean useAnnotations;

    public FieldMapper(AnnotationFactory factory, TypeResolver2 typeResolver, AnnotationSource resolver, boolean detectAnnotations) {
        super(factory, 0);
        this.typeResolver = typeResolver;
        // Without a factory the resolver is dropped, which turns off the mix-in pass in
        // buildFieldMap.
        this.classResolver = factory == null ? null : resolver;
        this.useAnnotations = detectAnnotations;
    }

    public final Map buildFieldMap(FieldContext fieldContext, ReflectedType javaType) {
        ReflectedType elementType = javaType.getElementType();
        if (elementType == null) {
            return null;
        }

        Class rawClass = javaType.getRawClass();
        // Element-type fields go in first; an own field with the same name then replaces that
        // binding through put, while keeping its first insertion position in the LinkedHashMap.
        Map map = buildFieldMap(new TypeBinding(5, this.typeResolver, elementType.getTypeBindings()), elementType);
        Field[] declaredFields = rawClass.getDeclaredFields();

        for (Field field : declaredFields) {
            if (field.isSynthetic()) {
                continue;
            }

            if (!Modifier.isStatic(field.getModifiers())) {
                if (map == null) {
                    map = new LinkedHashMap();
                }

                FieldBinding binding = new FieldBinding(fieldContext, field);
                if (useAnnotations) {
                    // Annotations are collected, starting from an empty set, only when detection
                    // is on; otherwise the binding's annotations are left as its constructor set
                    // them.
                    binding.annotations = collectAnnotations(AnnotationPolicy.NO_ANNOTATIONS, field.getDeclaredAnnotations());
                }

                map.put(field.getName(), binding);
            }
        }

        if (map != null && classResolver != null) {
            // classResolver is cast to SuperclassResolver here; when no mix-in exists for rawClass
            // the map is returned as built from the declared fields.
            Class findMixInClassFor = ((SuperclassResolver) classResolver).findMixInClassFor(rawClass);
            if (findMixInClassFor != null) {
                List superClasses = ClassHierarchy.findSuperClasses(findMixInClassFor, rawClass, true);

                Iterator iterator = superClasses.iterator();
                while (iterator.hasNext()) {
                    Field[] mixinFields = ((Class) iterator.next()).getDeclaredFields();

                    for (Field mixinField : mixinFields) {
                        if (mixinField.isSynthetic()) {

                        } else if (!Modifier.isStatic(mixinField.getModifiers())) {
                            FieldBinding binding = (FieldBinding) map.get(mixinField.getName());
                            if (binding != null) {
                                // Mix-in annotations are merged on top of those already collected,
                                // so with several classes from findSuperClasses each matching
                                // field adds its annotations in the order the list returns them.
                                binding.annotations = collectAnnotations(binding.annotations, mixinField.getDeclaredAnnotations());
                            }
                        }
                    }
                }
            }
        }

        return map;
    }
}
