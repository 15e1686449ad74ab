/*
 * Static reflection and error helpers. They look up methods, constructors, enclosing classes and
 * supertypes, create instances through no-arg constructors, map between primitive and wrapper
 * classes, and format class names in backticks for messages. Several exception helpers follow one
 * pattern. They unwrap to the root cause and rethrow it unchanged when it is a RuntimeException or
 * Error, and otherwise wrap it in IllegalArgumentException with a message. sneakyThrow lets
 * checked exceptions such as IOException leave methods that do not declare them. The shared empty
 * array and iterator are returned instead of allocating new ones.
 */
package app.ui.support;

import com.fasterxml.jackson.databind.JavaType;

import java.io.Closeable;
import java.io.IOException;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public abstract class ReflectionUtils2 {
    public static final Annotation[] EMPTY_ANNOTATIONS = new Annotation[0];
    /**
     * Returned by getConstructorsOf for interfaces, Object and primitives.
     */
    public static final ConstructorInfo[] EMPTY_VALUE_INSTANCES = new ConstructorInfo[0];
    public static final Iterator EMPTY_ITERATOR = Collections.emptyIterator();

    /**
     * On NoClassDefFoundError, retries by loading the class by name through the thread's context
     * class loader. With no loader, or when that loader cannot find the class, the first error is
     * rethrown with the lookup failure attached as suppressed.
     */
    public static Method[] getDeclaredMethodsSafe(Class<?> cls) {
        try {
            return cls.getDeclaredMethods();
        } catch (NoClassDefFoundError e) {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            if (contextClassLoader == null) {
                throw e;
            }
            try {
                return contextClassLoader.loadClass(cls.getName()).getDeclaredMethods();
            } catch (ClassNotFoundException e2) {
                e.addSuppressed(e2);
                throw e;
            }
        }
    }

    /**
     * Returns the enclosing class only for a non-static class that is not declared inside a
     * method. Static classes, method-local classes, Object, primitives and a SecurityException all
     * give null. For example, a non-static Outer.Inner gives Outer.
     */
    public static Class<?> getOuterClass(Class<?> cls) {
        if (!Modifier.isStatic(cls.getModifiers())) {
            try {
                boolean isNotLocal = true;
                if (!isObjectOrPrimitive(cls) && cls.getEnclosingMethod() != null) {
                    isNotLocal = false;
                }
                if (!isNotLocal) {
                    return null;
                }
                if (isObjectOrPrimitive(cls)) {
                    cls = null;
                } else {
                    cls = cls.getEnclosingClass();
                }
                return cls;
            } catch (SecurityException unused) {
            }
        }
        return null;
    }

    /**
     * Enums are matched by assignability, so enum constants with their own bodies also report
     * "enum". Ordinary classes and interfaces give null.
     */
    public static String describeClassKind(Class<?> cls) {
        if (cls.isAnnotation()) {
            return "annotation";
        }
        if (cls.isArray()) {
            return "array";
        }
        if (Enum.class.isAssignableFrom(cls)) {
            return "enum";
        }
        if (cls.isPrimitive()) {
            return "primitive";
        }
        return null;
    }

    /**
     * Always throws. A MappingException passes through unchanged. Any other IOException is wrapped
     * with the context's location, its message and itself as the cause.
     */
    public static void wrapAndThrow(DeserializeContext deserializeContext, IOException iOException) {
        if (iOException instanceof MappingException) {
            throw sneakyThrow(iOException);
        }
        String message = iOException.getMessage();
        MappingException wrapException = new MappingException(deserializeContext.location, message);
        wrapException.initCause(iOException);
        throw sneakyThrow(wrapException);
    }

    public static void throwIfRuntime(Throwable th) {
        if (th instanceof RuntimeException) {
            throw ((RuntimeException) th);
        }
    }

    public static void throwIfError(Throwable th) {
        if (th instanceof Error) {
            throw ((Error) th);
        }
    }

    public static Throwable getRootCause(Exception exc) {
        Throwable cause = exc;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        return cause;
    }

    public static boolean isVoidType(Class<?> cls) {
        // Besides both forms of Void, TypeCheckerContextFactory is also treated as void.
        return cls == Void.class || cls == Void.TYPE || cls == TypeCheckerContextFactory.class;
    }

    public static boolean isObjectOrPrimitive(Class<?> cls) {
        return cls == Object.class || cls.isPrimitive();
    }

    /**
     * Exact match only: subclass instances and null give false.
     */
    public static boolean isExactClass(Class<?> cls, Object obj) {
        return obj != null && obj.getClass() == cls;
    }

    /**
     * getAnnotation only sees annotations kept at runtime, so ReflectionIgnore must have runtime
     * retention to count here.
     */
    public static boolean isNullOrAnnotated(Object obj) {
        return obj == null || obj.getClass().getAnnotation(ReflectionIgnore.class) != null;
    }

    public static Annotation[] getClassAnnotations(Class<?> cls) {
        return isObjectOrPrimitive(cls) ? EMPTY_ANNOTATIONS : cls.getDeclaredAnnotations();
    }

    public static void throwIfIO(Throwable th) {
        if (th instanceof IOException) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Always throws. The writer has AUTO_CLOSE_JSON_CONTENT disabled before it is closed. Failures
     * while closing either resource are added to exc as suppressed. exc is then rethrown unchanged
     * if it is an IOException or RuntimeException, and otherwise wrapped in RuntimeException.
     */
    public static void closeOnFailAndThrow(ContentWriter contentWriter, Closeable closeable, Exception exc) {
        if (contentWriter != null) {
            contentWriter.disable(ContentFeature.AUTO_CLOSE_JSON_CONTENT);
            try {
                contentWriter.close();
            } catch (Exception e) {
                exc.addSuppressed(e);
            }
        }
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e2) {
                exc.addSuppressed(e2);
            }
        }
        throwIfIO(exc);
        throwIfRuntime(exc);
        throw new RuntimeException(exc);
    }

    /**
     * Fails whenever the instance's runtime class differs from cls. The message names both classes
     * and the method the subclass must override.
     */
    public static void verifyMustOverride(Class<?> cls, Serializable serializable, String str) {
        Class<?> cls2 = serializable.getClass();
        if (cls2 != cls) {
            throw new IllegalStateException(ExceptionFactory.buildString(new StringBuilder("Sub-class ").append(cls2.getName()).append(" (of class ").append(cls.getName()).append(") must override method '"), str, "'"));
        }
    }

    /**
     * Looks only for a declared no-arg constructor of any access. None gives null. With
     * forceAccess it is made accessible; without it, a non-public constructor is rejected.
     */
    public static Constructor findDefaultConstructor(Class<?> cls, boolean forceAccess) {
        try {
            Constructor declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
            if (forceAccess) {
                checkAndFixAccess(declaredConstructor, true);
            } else if (!Modifier.isPublic(declaredConstructor.getModifiers())) {
                throw new IllegalArgumentException("Default constructor for " + cls.getName() + " is not accessible (non-public?): not allowed to try modify access via Reflection: cannot instantiate type");
            }
            return declaredConstructor;
        } catch (NoSuchMethodException unused) {
            return null;
        } catch (Exception e) {
            String str = "Failed to find default constructor of class " + cls.getName() + ", problem: " + e.getMessage();
            Throwable rootCause = getRootCause(e);
            throwIfRuntime(rootCause);
            throwIfError(rootCause);
            throw new IllegalArgumentException(str, rootCause);
        }
    }

    /**
     * With force, access is always opened. Otherwise nothing is done when both the member and its
     * declaring class are public. A SecurityException is ignored if the object is already
     * accessible, and otherwise becomes IllegalArgumentException.
     */
    public static void checkAndFixAccess(Member member, boolean force) {
        AccessibleObject accessibleObject = (AccessibleObject) member;
        try {
            if (force) {
                accessibleObject.setAccessible(true);
                return;
            }
            boolean isPublic = Modifier.isPublic(member.getModifiers());
            if (isPublic && Modifier.isPublic(member.getDeclaringClass().getModifiers())) {
                return;
            }
            accessibleObject.setAccessible(true);
        } catch (SecurityException e) {
            if (!accessibleObject.isAccessible()) {
                Class<?> declaringClass = member.getDeclaringClass();
                throw new IllegalArgumentException("Cannot access " + member + " (from class " + declaringClass.getName() + "; failed to set access: " + e.getMessage());
            }
        }
    }

    /**
     * A missing no-arg constructor fails with a message. An exception thrown by the constructor
     * itself is unwrapped to its root cause and, if checked, rewrapped with the class name.
     */
    public static Object createInstance(Class<?> cls, boolean forceAccess) {
        Constructor constructor = findDefaultConstructor(cls, forceAccess);
        if (constructor == null) {
            throw new IllegalArgumentException(HashCombiner.describeClass(cls, new StringBuilder("Class "), " has no default (no arg) constructor"));
        }
        try {
            return constructor.newInstance(new Object[0]);
        } catch (Exception e) {
            String str = "Failed to instantiate class " + cls.getName() + ", problem: " + e.getMessage();
            Throwable rootCause = getRootCause(e);
            throwIfRuntime(rootCause);
            throwIfError(rootCause);
            throw new IllegalArgumentException(str, rootCause);
        }
    }

    /**
     * Walks superclasses only, with no interfaces, and stops before endBefore or after Object. For
     * ArrayList with endBefore Object and includeSelf false, the result is AbstractList then
     * AbstractCollection. A null cls, or a cls equal to endBefore, gives an empty list.
     */
    public static ArrayList findSuperClasses(Class<?> cls, Class<?> endBefore, boolean includeSelf) {
        ArrayList arrayList = new ArrayList(8);
        if (cls != null && cls != endBefore) {
            if (includeSelf) {
                arrayList.add(cls);
            }
            while (true) {
                cls = cls.getSuperclass();
                if (cls == null || cls == endBefore) {
                    break;
                }
                arrayList.add(cls);
            }
        }
        return arrayList;
    }

    /**
     * A Class argument is described as itself; any other object is described by its runtime class.
     */
    public static String nameOf(Object obj) {
        if (obj == null) {
            return "[null]";
        }
        return getDescription(obj instanceof Class ? (Class) obj : obj.getClass());
    }

    /**
     * Counts array dimensions, takes the base name (simple for primitives, fully qualified
     * otherwise), then appends "[]" once per dimension. An int[][] counts 2 and gives `int[][]`,
     * and a String[] gives `java.lang.String[]`.
     */
    public static String getDescription(Class<?> cls) {
        if (cls == null) {
            return "[null]";
        }
        int i = 0;
        while (cls.isArray()) {
            i++;
            cls = cls.getComponentType();
        }
        String simpleName = cls.isPrimitive() ? cls.getSimpleName() : cls.getName();
        if (i <= 0) {
            return quoteString(simpleName);
        }
        StringBuilder sb = new StringBuilder(simpleName);
        while (true) {
            sb.append("[]");
            int remaining = i - 1;
            if (remaining <= 0) {
                return quoteString(sb.toString());
            }
            i = remaining;
        }
    }

    /**
     * The argument is cast to NamedType, so any other JavaType throws ClassCastException.
     */
    public static String quoteName(JavaType configContext) {
        if (configContext == null) {
            return "[null]";
        }
        StringBuilder sb = new StringBuilder(80);
        sb.append('`');
        sb.append(((NamedType) configContext).getName());
        sb.append('`');
        return sb.toString();
    }

    public static String quoteString(String str) {
        if (str == null) {
            return "[null]";
        }
        StringBuilder sb = new StringBuilder(str.length() + 2);
        sb.append('`');
        sb.append(str);
        sb.append('`');
        return sb.toString();
    }

    /**
     * Every declared constructor is wrapped, whatever its access, one wrapper per constructor in
     * the order reflection returns them.
     */
    public static ConstructorInfo[] getConstructorsOf(Class<?> cls) {
        if (cls.isInterface() || isObjectOrPrimitive(cls)) {
            return EMPTY_VALUE_INSTANCES;
        }
        Constructor<?>[] declaredConstructors = cls.getDeclaredConstructors();
        int length = declaredConstructors.length;
        ConstructorInfo[] constructorInfoArr = new ConstructorInfo[length];
        for (int i = 0; i < length; i++) {
            constructorInfoArr[i] = new ConstructorInfo(declaredConstructors[i]);
        }
        return constructorInfoArr;
    }

    public static String exceptionMessage(Throwable th) {
        if (th instanceof ContextException) {
            return ((ContextException) th).getBaseMessage();
        }
        return th.getMessage();
    }

    /**
     * void.class is primitive but unmapped here, so it throws like any non-primitive.
     */
    public static Class<?> primitiveToWrapper(Class<?> cls) {
        if (cls == Integer.TYPE) {
            return Integer.class;
        }
        if (cls == Long.TYPE) {
            return Long.class;
        }
        if (cls == Boolean.TYPE) {
            return Boolean.class;
        }
        if (cls == Double.TYPE) {
            return Double.class;
        }
        if (cls == Float.TYPE) {
            return Float.class;
        }
        if (cls == Byte.TYPE) {
            return Byte.class;
        }
        if (cls == Short.TYPE) {
            return Short.class;
        }
        if (cls == Character.TYPE) {
            return Character.class;
        }
        throw new IllegalArgumentException(HashCombiner.describeClass(cls, new StringBuilder("Class "), " is not a primitive type"));
    }

    /**
     * Primitives come back as they are. Classes that are not wrappers give null instead of
     * throwing.
     */
    public static Class<?> wrapperToPrimitive(Class<?> cls) {
        if (cls.isPrimitive()) {
            return cls;
        }
        if (cls == Integer.class) {
            return Integer.TYPE;
        }
        if (cls == Long.class) {
            return Long.TYPE;
        }
        if (cls == Boolean.class) {
            return Boolean.TYPE;
        }
        if (cls == Double.class) {
            return Double.TYPE;
        }
        if (cls == Float.class) {
            return Float.TYPE;
        }
        if (cls == Byte.class) {
            return Byte.TYPE;
        }
        if (cls == Short.class) {
            return Short.TYPE;
        }
        return cls == Character.class ? Character.TYPE : null;
    }

    /**
     * Depth-first: adds the class, then each interface recursively, then the superclass. The
     * contains check stops interfaces reached by several paths from being added twice. null,
     * Object and endBefore end a branch.
     */
    public static void collectSupertypes(Class<?> cls, Class<?> endBefore, ArrayList arrayList) {
        if (cls == endBefore || cls == null || cls == Object.class || arrayList.contains(cls)) {
            return;
        }
        arrayList.add(cls);
        for (Class<?> cls3 : cls.getInterfaces()) {
            collectSupertypes(cls3, endBefore, arrayList);
        }
        collectSupertypes(cls.getSuperclass(), endBefore, arrayList);
    }

    /** Throws the given throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged. The
        // return type lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
