/*
 * Groups many unrelated helpers in one class: each constructor picks a mode and fills the two
 * untyped slots, first and second, with that mode's collaborators. Each method casts these slots
 * to the types its matching constructor stores, so it works only on an instance built that way.
 * The main paths are reading annotation protos into descriptors and constant values (a mode-3
 * context handing work to a nested mode-4 one), answering type-system queries mostly by forwarding
 * to h3.g, choosing a Gson instance creator, interning strings, resolving name tables, writing
 * pending extension fields and logging.
 */
package app.proto.deserialize;

import com.google.gson.InstanceCreator;

import g3.m0_2;
import g3.n0_2;
import g3.s0_2;
import g3.x0;
import g3.y0_2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;

import k2.a1_2;
import k2.k0_2;
import k2.l0;

import u1.q0;
import u1.r0_2;

/**
 * The interfaces are served by one shared pair of slots. Nothing checks which constructor built an
 * instance, so a caller must pair each method with the constructor whose slot types that method
 * casts to.
 */
public final class ProtoContext implements TypeSystemSupport, c3.a_2, c3.c, c3.e, m2.g, f1.c, h3.b_2 {

    /**
     * Records which constructor ran. Of the methods shown, only toString reads it, and its mode 15
     * can come only from the three-argument constructor.
     */
    public final int mode;
    /**
     * Holds whatever the chosen constructor stores, such as a registry map, a string table, an
     * iterator or a logger context, and it may be null.
     */
    public Object first;
    /**
     * The second collaborator. Some modes leave it null, for example the matcher constructor and
     * every mode other than 6 in the int-only constructor.
     */
    public Object second;

    /**
     * Stores both values as given, with no checks, so the caller must supply types that suit the
     * methods it will call.
     */
    public ProtoContext(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Only mode 6 fills the slots: an empty concurrent map and a counter starting at 0, which
     * internStringIndex needs. Any other mode leaves both slots null.
     */
    public ProtoContext(int mode) {
        this.mode = mode;
        switch (mode) {
            case 6:
                this.first = new ConcurrentHashMap();
                this.second = new AtomicInteger(0);
                break;
        }
    }

    public ProtoContext(b.a_2 argumentsBuilder) {
        this.mode = 1;
        // Calling getClass on a null builder throws NullPointerException here, before any field is
        // read.
        argumentsBuilder.getClass();
        this.first = argumentsBuilder.a;
        this.second = argumentsBuilder.d;
    }

    /**
     * The registry maps a Type or a raw Class to an InstanceCreator. createInstanceCreator looks
     * up both keys in it.
     */
    public ProtoContext(Map registry) {
        this.mode = 0;
        this.first = registry;
        this.second = new f3.l_2("Java nullability annotation states").c(new ContextFunction(1, this));
    }

    public ProtoContext(Object v) {
        this.mode = 5;
        this.first = v;
        // Captures the thread that runs the constructor, not the thread that later uses the
        // instance.
        this.second = Thread.currentThread();
    }

    public ProtoContext(Matcher matcher, CharSequence input) {
        this.mode = 18;
        // The input is checked but not kept; only the matcher is stored, and second stays null.
        g1.i.e(input, "input");
        this.first = matcher;
    }

    public ProtoContext(f1.b_2 ctx) {
        this.mode = 11;
        this.first = ctx;
        this.second = new ConcurrentHashMap();
    }

    public ProtoContext(q2.n_2 message) {
        this.mode = 14;
        // first becomes the cursor that writeUntil advances, and second is preloaded with the
        // current entry. When the map is empty, second stays null and writeUntil writes nothing.
        Iterator iterator = ((r.n_2) message.d.a.entrySet()).iterator();
        this.first = iterator;
        if (iterator.hasNext()) this.second = (Map.Entry) iterator.next();
    }

    /**
     * Mode 13 backs I, readNameStack, o0 and w0, which index into these two tables.
     */
    public ProtoContext(k2.n0_2 strings, k2.m0_2 qualifiedNames) {
        this.mode = 13;
        g1.i.e(strings, "strings");
        g1.i.e(qualifiedNames, "qualifiedNames");
        this.first = strings;
        this.second = qualifiedNames;
    }

    /**
     * Mode 4 provides the module and the notFoundClasses that readAnnotation, readAnnotationValue
     * and isValidArgument cast first and second to.
     */
    public ProtoContext(r1.z_2 module, c3.v_2 notFoundClasses) {
        this.mode = 4;
        g1.i.e(module, "module");
        g1.i.e(notFoundClasses, "notFoundClasses");
        this.first = module;
        this.second = notFoundClasses;
    }

    public ProtoContext(r1.z_2 module, c3.v_2 notFoundClasses, d3.a_2 protocol) {
        this.mode = 3;
        g1.i.e(module, "module");
        g1.i.e(protocol, "protocol");
        this.first = protocol;
        // The nested mode-4 context does the actual reading. annotationsOf and t0 reach it through
        // second, while this instance keeps the protocol in first to choose which extension to
        // read.
        this.second = new ProtoContext(module, notFoundClasses);
    }

    public ProtoContext(i2.e owner, HashMap schemaTypes, HashMap actualTypes) {
        this.mode = 9;
        this.first = owner;
        // actualTypes is accepted but not stored.
        this.second = schemaTypes;
    }

    /**
     * Mode 17 backs X: first is a nullable map that pairs type constructors, and second holds the
     * equality axioms checked before that map.
     */
    public ProtoContext(HashMap axioms, h3.c equalityAxioms) {
        this.mode = 17;
        g1.i.e(equalityAxioms, "equalityAxioms");
        this.first = axioms;
        this.second = equalityAxioms;
    }

    public ProtoContext(f2.e ctx) {
        this.mode = 7;
        f3.l_2 lockBasedStorageManager = new f3.l_2("Type parameter upper bound erasure results");
        // resolveTypeAttr falls back to the value held in first, and typeParameterType calls
        // second. The ctx argument is not kept.
        this.first = new u0.h(new b2.j(9, this));
        this.second = lockBasedStorageManager.b(new ContextFunction(14, this));
    }

    /**
     * Mode 8 backs addMethodBinding, which uses className as the internal name prefix and writes
     * into the map held by c.
     */
    public ProtoContext(c3.l_2 c, String className) {
        this.mode = 8;
        g1.i.e(className, "className");
        this.second = c;
        this.first = className;
    }

    /**
     * Returns a message for an interface or an abstract class, and null otherwise. Interfaces are
     * tested first because an interface's modifiers also carry the abstract bit, so the order of
     * the two checks decides which message an interface gets.
     */
    public static String describeUninstantiable(Class raw) {
        int modifiers = raw.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + raw.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            String snippet = "r8-abstract-class";
            StringBuilder result = new StringBuilder("Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + raw.getName() + "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#");
            result.append(snippet);
            return result.toString();
        }
        return null;
    }

    public static g3.h0 wrapList(List list) {
        // An empty list maps to the shared instance g3.h0.f instead of a new wrapper, so all empty
        // results share one object.
        if (list.isEmpty()) {
            return g3.h0.f;
        }
        return new g3.h0(list);
    }

    @Override
    public final g3.a0_2 A(j3.d type) {
        g1.i.e(type, "<this>");
        g3.p_2 flexible = h3.g.g(type);
        g3.a0_2 lower = flexible != null ? h3.g.N(flexible) : null;
        if (lower != null) {
            return lower;
        }
        g3.a0_2 simple = h3.g.h(type);
        g1.i.b(simple);
        return simple;
    }

    @Override
    public final List A0(c3.y_2 container, q2.n_2 proto, int kind) {
        g1.i.e(proto, "proto");
        b.b_2.g(kind, "kind");
        d3.a_2 protocol = (d3.a_2) this.first;
        if (proto instanceof k2.a0_2) {
            protocol.getClass();
        } else {
            if (!(proto instanceof k2.i0_2)) {
                throw new IllegalStateException(("Unknown message: "+proto).toString());
            }
            int kindIndex = com.google.gson.v_2.a(kind);
            if (kindIndex != 1 && kindIndex != 2 && kindIndex != 3) {
                // The message names the raw kind, not the index. For example kind 4 is shown as
                // PROPERTY_SETTER, and a kind outside 1 to 4 is shown as "null".
                throw new IllegalStateException(("Unsupported callable kind with property proto for receiver annotations: ".concat(kind == 1 ? "FUNCTION" : kind == 2 ? "PROPERTY" : kind == 3 ? "PROPERTY_GETTER" : kind == 4 ? "PROPERTY_SETTER" : "null")).toString());
            }
            protocol.getClass();
        }
        Iterable iterable = v0.r_2.d;
        ArrayList arrayList = new ArrayList(v0.l_2.H(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(annotationsOf((k2.h) it.next(), container.a));
        }
        return arrayList;
    }

    @Override
    public final boolean B(j3.e type) {
        g1.i.e(type, "<this>");
        return h3.g.G(f0(type)) && !h3.g.H(type);
    }

    @Override
    public final g3.f0 B0(j3.d type) {
        return h3.g.i(type);
    }

    @Override
    public final List C(c3.y_2 container, k2.i0_2 proto) {
        g1.i.e(proto, "proto");
        ((d3.a_2) this.first).getClass();
        Iterable iterable = v0.r_2.d;
        ArrayList arrayList = new ArrayList(v0.l_2.H(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(annotationsOf((k2.h) it.next(), container.a));
        }
        return arrayList;
    }

    @Override
    public final g3.a0_2 C0(g3.p_2 type) {
        return h3.g.N(type);
    }

    @Override
    public final c3.d D(p2.b_2 classId) {
        g1.i.e(classId, "classId");
        i2.g components = (i2.g) this.second;
        components.c().c.getClass();
        m2.f version = m2.f.g;
        w1.c kotlinClass = j1.c0.w((w1.b_2) this.first, classId, version);
        if (kotlinClass == null) {
            return null;
        }
        x1.d.a(kotlinClass.a).equals(classId);
        return components.g(kotlinClass);
    }

    @Override
    public final g3.a0_2 D0(j3.e type) {
        return h3.g.j(type);
    }

    @Override
    public final Object E(c3.y_2 container, k2.i0_2 proto, g3.w_2 expectedType) {
        g1.i.e(proto, "proto");
        return null;
    }

    @Override
    public final j3.b_2 E0(j3.c type) {
        return h3.g.k(type);
    }

    @Override
    public final boolean F(j3.h typeConstructor) {
        return h3.g.A(typeConstructor);
    }

    @Override
    public final boolean G(j3.c receiver) {
        return h3.g.J(receiver);
    }

    @Override
    public final n0_2 H(t2.b_2 receiver) {
        return h3.g.S(receiver);
    }

    /**
     * Resolves the proto's class id to a descriptor through the module and notFoundClasses. The
     * argument map stays v0.s_2.d unless the proto has arguments, the i3.l_2.f check fails, and
     * the class kind is ANNOTATION_CLASS.
     */
    public final s1.c readAnnotation(k2.h proto, m2.g nameResolver) {
        g1.i.e(proto, "proto");
        g1.i.e(nameResolver, "nameResolver");
        p2.b_2 classId = b.c.t(nameResolver, proto.f_2);
        r1.e annotationClass = r1.v_2.f((r1.z_2) this.first, classId, (c3.v_2) this.second);
        Map arguments = v0.s_2.d;
        if (!proto.g.isEmpty() && !i3.l_2.f(annotationClass)) {
            int i = s2.c.a;
            if (s2.c.o(annotationClass, r1.f.ANNOTATION_CLASS)) {
                Collection constructors = annotationClass.A0();
                g1.i.d(constructors, "getConstructors(...)");
                // The arguments are matched against the value parameters of the constructor taken
                // from the class's constructors; when that yields null, the arguments stay
                // v0.s_2.d.
                u1.i constructor = (u1.i) v0.j.h0(constructors);
                if (constructor != null) {
                    Iterable valueParameters = ((u1.t_2) constructor).l0();
                    g1.i.d(valueParameters, "getValueParameters(...)");
                    // The map is sized to at least 16. A two-parameter annotation still gets
                    // capacity 16, while larger sizes come from v0.v_2.A.
                    int capacity = v0.v_2.A(v0.l_2.H(valueParameters));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    LinkedHashMap parametersByName = new LinkedHashMap(capacity);
                    Iterator it = valueParameters.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // Parameters are keyed by name. If two shared a name, the later one would
                        // replace the earlier in this map.
                        parametersByName.put(((u1.m_2) ((q0) next)).getName(), next);
                    }
                    Iterable argumentList = proto.g;
                    g1.i.d(argumentList, "getArgumentList(...)");
                    ArrayList resolvedArguments = new ArrayList();
                    Iterator it2 = argumentList.iterator();
                    while (it2.hasNext()) {
                        k2.f argument = (k2.f) it2.next();
                        g1.i.b(argument);
                        // An argument whose name matches no parameter yields no pair and is
                        // dropped from the result instead of causing an error.
                        q0 parameter = (q0) parametersByName.get(b.c.y(nameResolver, argument.f));
                        u0.d namedValue = null;
                        if (parameter != null) {
                            p2.f name = b.c.y(nameResolver, argument.f);
                            g3.w_2 type = ((r0_2) parameter).c();
                            g1.i.d(type, "getType(...)");
                            k2.e argumentValue = argument.g;
                            g1.i.d(argumentValue, "getValue(...)");
                            u2.g constant = readAnnotationValue(type, argumentValue, nameResolver);
                            Object value = null;
                            // A constant that fails the type check is replaced by a u2.j value
                            // carrying the expected and actual types, so one bad argument does not
                            // abort the whole annotation.
                            if (isValidArgument(constant, type, argumentValue)) value = constant;
                            if (value == null) {
                                String str = "Unexpected argument value: actual type " + argumentValue.f + " != expected type " + type;
                                g1.i.e(str, "message");
                                value = new u2.j(str);
                            }
                            namedValue = new u0.d(name, value);
                        }
                        if (namedValue != null) {
                            resolvedArguments.add(namedValue);
                        }
                    }
                    arguments = v0.v_2.E(resolvedArguments);
                }
            }
        }
        // The annotation is always built, even when its class could not be resolved; in that case
        // it simply has the default argument map.
        return new s1.c(annotationClass.o(), arguments, r1.n0_2.c_2);
    }

    @Override
    public String I(int index) {
        Object string = ((k2.n0_2) this.first).e_2.get(index);
        g1.i.d(string, "getString(...)");
        return (String) string;
    }

    /**
     * Checks a deserialized constant against the expected parameter type. A null value type maps
     * to -1 and falls to the default comparison, which checks the constant's type in the module
     * against expectedType.
     */
    public boolean isValidArgument(u2.g argument, g3.w_2 expectedType, k2.e proto) {
        k2.d valueType = proto.f;
        switch (valueType == null ? -1 : c3.b_2.$SwitchMap$k2$d[valueType.ordinal()]) {
            case 10:
                // For a class-literal value whose expected classifier is not a class descriptor,
                // the value is accepted without further checks.
                r1.h classifier = expectedType.I0().o();
                r1.e classDescriptor = classifier instanceof r1.e ? (r1.e) classifier : null;
                if (classDescriptor == null) {
                    return true;
                }
                p2.f name = o1.i.e;
                return o1.i.b(classDescriptor, o1.o_2.Q);
            case 13:
                if (!(argument instanceof u2.b_2)) {
                    throw new IllegalStateException(("Deserialized ArrayValue should have the same number of elements as the original array value: " + argument).toString());
                }
                u2.b_2 arrayValue = (u2.b_2) argument;
                // An array constant must have exactly as many elements as the proto; a mismatch
                // throws instead of returning false.
                if (((List) arrayValue.a).size() != proto.n.size()) {
                    throw new IllegalStateException(("Deserialized ArrayValue should have the same number of elements as the original array value: " + argument).toString());
                }
                // A null element type from the module's built-ins makes the whole array invalid.
                g3.w_2 elementType = ((r1.z_2) this.first).l().g(expectedType);
                if (elementType == null) {
                    return false;
                }
                // The indices run from 0 to size minus 1; a 3-element array checks 0, 1 and 2 with
                // the element type. Each element is checked recursively, so nested arrays are
                // validated at every level.
                i1.a_2 indices = new i1.c(0, ((Collection) arrayValue.a).size() - 1, 1);
                if ((indices instanceof Collection) && ((Collection) indices).isEmpty()) return true;
                Iterator it = indices.iterator();
                while (((i1.b_2) it).f) {
                    int index = ((i1.b_2) it).a();
                    u2.g element = (u2.g) ((List) arrayValue.a).get(index);
                    k2.e arrayElement = (k2.e) proto.n.get(index);
                    g1.i.d(arrayElement, "getArrayElement(...)");
                    if (!isValidArgument(element, elementType, arrayElement)) return false;
                }
                return true;
            default:
                break;
        }
        return g1.i.a(argument.a((r1.z_2) this.first), expectedType);
    }

    @Override
    public final int J(j3.h typeConstructor) {
        return h3.g.Q(typeConstructor);
    }

    /**
     * first must be a context whose first is the tag string that logAtLevel reads. The message and
     * the stack trace are sent together at priority 6.
     */
    public void logError(String message, Throwable throwable) {
        ProtoContext logger = (ProtoContext) this.first;
        String stackTrace = "";
        // An empty message gives an empty prefix; any other message is passed through b.b_2.f with
        // k.d.a.
        String prefix = message.length() == 0 ? "" : b.b_2.f(message, k.d.a);
        ((d3.d) logger.second).getClass();
        int loggingState = l.a_2.a;
        Throwable cause = throwable;
        // The stack trace is left out when any cause is an UnknownHostException.
        while (true) {
            // The whole cause chain is walked before any text is built, so an UnknownHostException
            // deep in the chain leaves the stack trace empty and only the prefix is logged.
            if (cause == null) {
                StringWriter writer = new StringWriter();
                PrintWriter printWriter = new PrintWriter(writer);
                throwable.printStackTrace(printWriter);
                printWriter.flush();
                stackTrace = writer.toString();
                break;
            }
            if (cause instanceof UnknownHostException) {
                break;
            }
            cause = cause.getCause();
        }
        logAtLevel(6, prefix + stackTrace);
    }

    @Override
    public final h3.i K(j3.c type) {
        return h3.g.W(type);
    }

    /**
     * Mode 8 only. The callback fills a builder whose parameters and return value each carry a
     * descriptor and a qualifier, and one entry keyed by the full method signature is recorded.
     */
    public final void addMethodBinding(String name, String descriptor, f1.b_2 method) {
        Map signatures = (LinkedHashMap) ((c3.l_2) this.second).e;
        h2.q_2 builder = new h2.q_2(this, name, descriptor);
        method.f(builder);
        ArrayList parameters = builder.c;
        ArrayList parameterDescriptors = new ArrayList(v0.l_2.H(parameters));
        Iterator it = parameters.iterator();
        while (it.hasNext()) {
            parameterDescriptors.add((String) ((u0.d) it.next()).d);
        }
        String returnType = (String) builder.d.d;
        g1.i.e(returnType, "ret");
        // A return descriptor longer than one character is wrapped as an object type, so
        // java/lang/String becomes Ljava/lang/String;, while a single letter such as V stays as it
        // is.
        String jvmDescriptor = builder.a + '(' + v0.j.X(parameterDescriptors, "", null, null, i2.q_2.d, 30) + ')' + (returnType.length() > 1 ? "L" + returnType + ";" : returnType);
        String internalName = (String) this.first;
        g1.i.e(internalName, "internalName");
        g1.i.e(jvmDescriptor, "jvmDescriptor");
        // With internal name a/B and descriptor foo(I)V, the key is a/B.foo(I)V. A second binding
        // with the same key replaces the first.
        String signature = internalName + "." + jvmDescriptor;
        h2.t_2 returnQualifier = (h2.t_2) builder.d.e;
        ArrayList parameterQualifiers = new ArrayList(v0.l_2.H(parameters));
        Iterator it2 = parameters.iterator();
        while (it2.hasNext()) {
            parameterQualifiers.add((h2.t_2) ((u0.d) it2.next()).e);
        }
        signatures.put(signature, new h2.o_2(returnQualifier, parameterQualifiers, builder.b));
    }

    @Override
    public final x0 L(j3.f type1, j3.f type2) {
        return h3.g.m(this, type1, type2);
    }

    public g3.j0_2 createTypeCheckerState() {
        h3.f typeSystemContext = h3.f.a;
        h3.e kotlinTypeRefiner = h3.e.d;
        // Both flags are true and this context is passed as the type system the state works with.
        return new g3.j0_2(true, true, this, kotlinTypeRefiner, typeSystemContext);
    }

    @Override
    public x0 o(n0_2 typeProjection) {
        return h3.g.r(this, typeProjection);
    }

    @Override
    public final boolean R(j3.d receiver) {
        g1.i.e(receiver, "<this>");
        // True when the lower and upper bounds have different constructors, which only a flexible
        // type can give.
        return !g1.i.a(
            h3.g.V(A(receiver)),
            h3.g.V(f(receiver))
        );
    }

    /**
     * Creators are tried in a fixed order: an instance creator registered for the type or its raw
     * type, then EnumSet and EnumMap creators, then the class's own no-argument constructor, then
     * a default collection or map implementation, then an error or the r.b_2(rawType, 1) fallback.
     * The order decides which creator wins. A HashSet has a no-argument constructor, and it must
     * win, because HashSet also accepts LinkedHashSet below.
     */
    public final r.q_2 createInstanceCreator(w.a_2 type, boolean exclusionStrategy) {
        Map map = (Map) this.first;
        Type typeB = type.b;
        // The exact generic type is tried before the raw class. Both lambdas pass typeB, so a
        // creator registered for the raw class still receives the full generic type.
        InstanceCreator typeCreator = (InstanceCreator) map.get(typeB);
        if (typeCreator != null) {
            return () -> typeCreator.createInstance(typeB);
        }
        Class rawType = type.a;
        InstanceCreator rawTypeCreator = (InstanceCreator) map.get(rawType);
        if (rawTypeCreator != null) {
            return () -> rawTypeCreator.createInstance(typeB);
        }
        r.q_2 instanceCreator = null;
        // EnumSet is matched by assignability, so subclasses qualify, while EnumMap must match
        // exactly.
        if (EnumSet.class.isAssignableFrom(rawType)) {
            instanceCreator = new r.c(typeB, 0);
        } else if (rawType == EnumMap.class) {
            instanceCreator = new r.c(typeB, 1);
        }
        if (instanceCreator != null) return instanceCreator;

        r.i.f((List) this.second);
        // An abstract class skips the constructor step and goes straight to the collection, map
        // and error choices below.
        if (!Modifier.isAbstract(rawType.getModifiers())) {
            Constructor declaredConstructor = null;
            try {
                // A null parameter array asks reflection for the no-argument constructor. A
                // missing one leaves declaredConstructor null and moves on to the collection and
                // map defaults.
                declaredConstructor = rawType.getDeclaredConstructor(null);
            } catch (NoSuchMethodException ignored) {}

            if (declaredConstructor != null) {
                p2.j accessor = u.c.a;
                String errorMessage;
                try {
                    // A failure to make the constructor accessible is not thrown here; it is
                    // stored in an r.a_2 creator together with the cause's message.
                    declaredConstructor.setAccessible(true);
                    errorMessage = null;
                } catch (Exception e) {
                    errorMessage = "Failed making constructor '" + u.c.b(declaredConstructor) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + e.getMessage() + u.c.e(e);
                }
                instanceCreator = errorMessage != null
                ? new r.a_2(errorMessage, 1)
                : new r.b_2(declaredConstructor, 0);
            }
        }
        if (instanceCreator != null) return instanceCreator;


        if (Collection.class.isAssignableFrom(rawType)) {
            // The test asks whether the declared type is a supertype of each default. A declared
            // List or Collection gets ArrayList, a Set gets LinkedHashSet, and a Queue skips
            // ArrayList, LinkedHashSet and TreeSet and gets ArrayDeque.
            if (rawType.isAssignableFrom(ArrayList.class)) {
                instanceCreator = new github.daldetor.android.thanox.magisk.bridge.proxy.phone.CollectionConstructor(12);
            } else if (rawType.isAssignableFrom(LinkedHashSet.class)) {
                instanceCreator = new github.daldetor.android.thanox.magisk.bridge.proxy.phone.CollectionConstructor(13);
            } else if (rawType.isAssignableFrom(TreeSet.class)) {
                instanceCreator = new github.daldetor.android.thanox.magisk.bridge.proxy.phone.CollectionConstructor(14);
            } else if (rawType.isAssignableFrom(ArrayDeque.class)) {
                instanceCreator = new github.daldetor.android.thanox.magisk.bridge.proxy.phone.CollectionConstructor(15);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            // The first map default applies to a type that is not parameterized, or to one whose
            // first type argument has the raw type String. A declared Map<Integer, String> fails
            // that test and falls through to LinkedHashMap, and a parameterized type with no
            // arguments also skips it.
            if (rawType.isAssignableFrom(r.p_2.class)
                && (!(typeB instanceof ParameterizedType) || (((ParameterizedType) typeB).getActualTypeArguments().length != 0 && r.i.h(((ParameterizedType) typeB).getActualTypeArguments()[0]) == String.class))) {
                instanceCreator = new github.daldetor.android.thanox.magisk.bridge.proxy.phone.CollectionConstructor(16);
            } else if (rawType.isAssignableFrom(LinkedHashMap.class)) {
                instanceCreator = new github.daldetor.android.thanox.magisk.bridge.proxy.phone.CollectionConstructor(8);
            } else if (rawType.isAssignableFrom(TreeMap.class)) {
                instanceCreator = new github.daldetor.android.thanox.magisk.bridge.proxy.phone.CollectionConstructor(9);
            } else if (rawType.isAssignableFrom(ConcurrentHashMap.class)) {
                instanceCreator = new github.daldetor.android.thanox.magisk.bridge.proxy.phone.CollectionConstructor(10);
            } else if (rawType.isAssignableFrom(ConcurrentSkipListMap.class)) {
                instanceCreator = new github.daldetor.android.thanox.magisk.bridge.proxy.phone.CollectionConstructor(11);
            }
        }
        if (instanceCreator != null) return instanceCreator;


        // Interfaces and abstract classes get their specific message first. Only when
        // exclusionStrategy is false is a generic error creator returned; otherwise the r.b_2
        // fallback is built from the raw class.
        String error = describeUninstantiable(rawType);
        if (error != null) return new r.a_2(error, 0);
        if (!exclusionStrategy) return new r.a_2("Unable to create instance of " + rawType + "; Register an InstanceCreator or a TypeAdapter for this type.", 2);

        return new r.b_2(rawType, 1);
    }
    
    @Override
    public final void M(j3.d receiver) {
        g1.i.e(receiver, "<this>");
        h3.g.g(receiver);
    }

    /**
     * The replacement built from attr.f wins when both exist. When attr.f is null or gives no
     * replacement, the value held in first is used.
     */
    public x0 resolveTypeAttr(f2.a_2 attr) {
        g3.a0_2 defaultType = attr.f;
        if (defaultType != null) {
            x0 replaced = j1.c0.i0(defaultType);
            if (replaced != null) {
                return replaced;
            }
        }
        return (i3.i) ((u0.h) this.first).getValue();
    }

    @Override
    public final j3.i N(r1.r0_2 receiver) {
        g1.i.e(receiver, "$receiver");
        y0_2 variance = receiver.Q();
        g1.i.d(variance, "getVariance(...)");
        return b.c.n(variance);
    }

    /**
     * Mode 7 only. The parameter and the attribute are paired in one m0_2 key and passed to the
     * function held in second.
     */
    public final g3.w_2 typeParameterType(r1.r0_2 typeParameter, f2.a_2 typeAttr) {
        g1.i.e(typeParameter, "typeParameter");
        g1.i.e(typeAttr, "typeAttr");
        return (g3.w_2) ((f3.e) this.second).f(
        new m0_2(typeParameter, typeAttr));
    }

    @Override
    public final g3.p_2 O(j3.d type) {
        return h3.g.g(type);
    }

    /**
     * Assigns each distinct string a stable index, starting at 0 and rising by one, so "a", "b"
     * and then "a" again give 0, 1 and 0. Mode 6 only.
     */
    public int internStringIndex(String string) {
        ConcurrentHashMap indexMap = (ConcurrentHashMap) this.first;
        g1.i.e(indexMap, "<this>");
        // The first lookup takes no lock, so a known string costs one map read.
        Integer value = (Integer) indexMap.get(string);
        if (value != null) {
            return Integer.valueOf(value).intValue();
        }
        synchronized (indexMap) {
            // The value is checked again under the lock because another thread may have added the
            // string after the unlocked miss. Without this check, one string could take two
            // counter values.
            Integer value2 = (Integer) indexMap.get(string);
            if (value2 != null) {
                return Integer.valueOf(value2).intValue();
            }
            // The counter is advanced only inside the lock, so indices are handed out without gaps
            // as long as all additions go through this method.
            int andIncrement = ((AtomicInteger) this.second).getAndIncrement();
            indexMap.putIfAbsent(string, Integer.valueOf(andIncrement));
            return andIncrement;
        }
    }

    @Override
    public n0_2 P(j3.d receiver, int index) {
        return h3.g.p(receiver, index);
    }

    public final s1.c annotationsOf(k2.h proto, m2.g nameResolver) {
        g1.i.e(proto, "proto");
        g1.i.e(nameResolver, "nameResolver");
        // second must be a ProtoContext built with a module, as the mode-3 constructor sets up,
        // because readAnnotation casts its slots to the module and notFoundClasses.
        return ((ProtoContext) this.second).readAnnotation(proto, nameResolver);
    }

    @Override
    public final Object Q(Object constructor1, Object constructor2) {
        r1.k_2 left = (r1.k_2) constructor1;
        r1.k_2 right = (r1.k_2) constructor2;
        // Pairs are compared in order only: constructor1 is checked against first and constructor2
        // against second, and the swapped pairing is never tried.
        return g1.i.a(left, (r1.b_2) this.first) && g1.i.a(right, (r1.b_2) this.second);
    }

    public void logAtLevel(int priority, String message) {
        String tag = (String) ((ProtoContext) this.first).first;
        // String concatenation turns a null message into the text "null" instead of passing null
        // on.
        String text = "" + message;
        ((c3.l_2) this.second).h(priority, tag, text);
    }

    @Override
    public final void V(j3.e receiver, j3.h typeConstructor) {
    }

    @Override
    public final int S(j3.d receiver) {
        return h3.g.c(receiver);
    }

    /**
     * Turns one proto constant into a typed value; the unsigned flag decides between the unsigned
     * wrapper and the signed one for the integer kinds. A null value type maps to -1 and throws.
     */
    public final u2.g readAnnotationValue(g3.w_2 expectedType, k2.e value, m2.g nameResolver) {
        u2.g constant;
        g1.i.e(value, "value");
        g1.i.e(nameResolver, "nameResolver");
        boolean isUnsigned = m2.e.N.c(value.p);
        k2.d valueType = value.f;

        switch (valueType == null ? -1 : c3.b_2.$SwitchMap$k2$d[valueType.ordinal()]) {
            case 1:
                // The stored long is narrowed by a plain cast, so a stored 300 becomes the byte
                // 44. The short and int cases narrow the same way.
                byte byteValue = (byte) value.g;
                return isUnsigned ? new u2.x_2(byteValue) : new u2.d(byteValue);
            case 2:
                Character charValue = (char) value.g;
                constant = new u2.e(charValue);
                break;
            case 3:
                short shortValue = (short) value.g;
                return isUnsigned ? new u2.x_2(shortValue) : new u2.u_2(shortValue);
            case 4:
                int intValue = (int) value.g;
                return isUnsigned ? new u2.x_2(intValue) : new u2.k_2(intValue);
            case 5:
                long longValue = value.g;
                return isUnsigned ? new u2.x_2(longValue) : new u2.s_2(longValue);
            case 6:
                constant = new u2.c(value.h_2);
                break;
            case 7:
                constant = new u2.c(value.i);
                break;
            case 8:
                // Any non-zero stored number reads as true.
                Boolean booleanValue = value.g != 0L;
                return new u2.c(booleanValue);
            case 9:
                constant = new u2.v_2(nameResolver.I(value.j));
                break;
            case 10:
                // A class literal keeps the resolved class id together with value.o from the
                // proto.
                constant = new u2.r_2(b.c.t(nameResolver, value.k), value.o);
                break;
            case 11:
                p2.b_2 enumClassId = b.c.t(nameResolver, value.k);
                p2.f enumEntryName = b.c.y(nameResolver, value.l);
                return new u2.i(enumClassId, enumEntryName);
            case 12:
                k2.h annotation = value.m;
                g1.i.d(annotation, "getAnnotation(...)");
                // A nested annotation is read recursively with the same name resolver.
                return new u2.a_2((Object) readAnnotation(annotation, nameResolver));
            case 13:
                Iterable iterable = value.n;
                g1.i.d(iterable, "getArrayElementList(...)");
                ArrayList arrayList = new ArrayList(v0.l_2.H(iterable));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // Each element gets its type from the module held in first, not from
                    // expectedType, which only labels the resulting array value.
                    g3.a0_2 elementType = ((r1.z_2) this.first).l().e();
                    k2.e element = (k2.e) it.next();
                    g1.i.b(element);
                    arrayList.add(readAnnotationValue(elementType, element, nameResolver));
                }
                return new u2.w_2(arrayList, expectedType);
            default:
                throw new IllegalStateException(("Unsupported annotation argument type: "+
                 value.f+" (expected "+expectedType+")").toString());
        }
        return constant;
    }

    @Override
    public final boolean T(j3.d receiver) {
        g1.i.e(receiver, "<this>");
        g3.a0_2 simple = h3.g.h(receiver);
        return (simple != null ? h3.g.f(simple) : null) != null;
    }

    /**
     * Builds a set of upper bounds from the first type in apply. A class type is added as a bound
     * with out-variance after its arguments are rewritten, and a type parameter is expanded
     * through its own upper bounds.
     */
    public final w0.k_2 collectUpperBounds(
            s0_2 context, List apply, f2.a_2 attr) {
        w0.k_2 bounds = new w0.k_2(new w0.f());
        Iterator it = apply.iterator();
        if (it.hasNext()) {
            g3.w_2 parameterType = (g3.w_2) it.next();
            r1.h descriptor = parameterType.I0().o();
            if (descriptor instanceof r1.e) {
                Set set = attr.e;
                x0 unwrapped = parameterType.L0();
                x0 argumentType;

                if (unwrapped instanceof g3.p_2) {
                    g3.p_2 flexible = (g3.p_2) unwrapped;
                    g3.a0_2 lower = flexible.e;
                    // A type whose constructor has no parameters or no descriptor keeps its lower
                    // bound unchanged.
                    if (!lower.I0().m().isEmpty() && lower.I0().o() != null) {
                        Iterable parameters = lower.I0().m();
                        g1.i.d(parameters, "getParameters(...)");
                        ArrayList args = new ArrayList(v0.l_2.H(parameters));
                        Iterator iterator = parameters.iterator();
                        while (iterator.hasNext()) {
                            r1.r0_2 parameter = (r1.r0_2) iterator.next();
                            // Each parameter's argument is looked up with its t0() value among the
                            // type's u0() arguments. A missing argument, a parameter listed in
                            // attr.e, or one the substitutor maps to null is replaced by a g3.f0
                            // built from the parameter.
                            n0_2 paramArg = (n0_2) v0.j.U(parameter.t0(), parameterType.u0());
                            boolean excluded = set != null && set.contains(parameter);
                            if (paramArg != null && !excluded) {
                                g3.q0 substitutor = context.f();
                                g3.w_2 porType = paramArg.b();
                                g1.i.d(porType, "getType(...)");
                                if (substitutor.d(porType) == null) paramArg = new g3.f0(parameter);
                            } else {
                                paramArg = new g3.f0(parameter);
                            }
                            args.add(paramArg);
                        }
                        lower = g3.c.q(lower, args, null, 2);
                    }
                    // The upper bound is rewritten by the same rule as the lower, and the two are
                    // joined again into one flexible type.
                    g3.a0_2 upper = flexible.f;
                    if (!upper.I0().m().isEmpty() && upper.I0().o() != null) {
                        Iterable parameters2 = upper.I0().m();
                        g1.i.d(parameters2, "getParameters(...)");
                        ArrayList parameters3 = new ArrayList(v0.l_2.H(parameters2));
                        Iterator iterator2 = parameters2.iterator();
                        while (iterator2.hasNext()) {
                            r1.r0_2 parameter = (r1.r0_2) iterator2.next();
                            n0_2 ifFlexible = (n0_2) v0.j.U(parameter.t0(), parameterType.u0());
                            boolean excluded = set != null && set.contains(parameter);
                            if (ifFlexible != null && !excluded) {
                                g3.q0 substitutor = context.f();
                                g3.w_2 porType = ifFlexible.b();
                                g1.i.d(porType, "getType(...)");
                                if (substitutor.d(porType) == null) ifFlexible = new g3.f0(parameter);
                            } else {
                                ifFlexible = new g3.f0(parameter);
                            }
                            parameters3.add(ifFlexible);
                        }
                        upper = g3.c.q(upper, parameters3, null, 2);
                    }
                    argumentType = g3.c.e(lower, upper);
                } else {
                    // Only flexible and simple types are expected; anything else throws q2.j0_2.
                    if (!(unwrapped instanceof g3.a0_2)) {
                        throw new q2.j0_2(0);
                    }
                    g3.a0_2 simple = (g3.a0_2) unwrapped;
                    argumentType = simple;
                    if (!simple.I0().m().isEmpty() && simple.I0().o() != null) {
                        Iterable iterable = simple.I0().m();
                        g1.i.d(iterable, "getParameters(...)");
                        ArrayList args = new ArrayList(v0.l_2.H(iterable));
                        Iterator dispatch = iterable.iterator();
                        while (dispatch.hasNext()) {
                            r1.r0_2 parameter = (r1.r0_2) dispatch.next();
                            n0_2 next = (n0_2) v0.j.U(parameter.t0(), parameterType.u0());
                            boolean excluded = set != null && set.contains(parameter);
                            if (next != null && !excluded) {
                                g3.q0 substitutor = context.f();
                                g3.w_2 porType = next.b();
                                g1.i.d(porType, "getType(...)");
                                if (substitutor.d(porType) == null) next = new g3.f0(parameter);
                            } else {
                                next = new g3.f0(parameter);
                            }
                            args.add(next);
                        }
                        argumentType = g3.c.q(simple, args, null, 2);
                    }
                }
                bounds.add(
                    context.g(
                        g3.c.h(argumentType, unwrapped), y0_2.OUT_VARIANCE
                    )
                );
            } else if (descriptor instanceof r1.r0_2) {
                Set set2 = attr.e;
                // A parameter listed in attr.e is not expanded again; resolveTypeAttr supplies its
                // bound instead, while any other parameter recurses into its upper bounds with the
                // same attr.
                if (set2 != null && set2.contains(descriptor)) {
                    bounds.add(resolveTypeAttr(attr));
                } else {
                    List list = ((r1.r0_2) descriptor).getUpperBounds();
                    g1.i.d(list, "getUpperBounds(...)");
                    bounds.addAll(collectUpperBounds(context, list, attr));
                }
            }
        }
        w0.f list = bounds.d;
        list.b();
        // When nothing was collected, the shared empty w0.k_2.e is returned instead of the new
        // set.
        return list.l > 0 ? bounds : w0.k_2.e;
    }

    @Override
    public final g3.a0_2 U(g3.p_2 type) {
        return h3.g.X(type);
    }

    /**
     * Follows parent links from nameIndex until -1, looking up each record's text in the string
     * table. Because every part is added at the front, both lists end up ordered from the
     * outermost record to the starting one.
     */
    public u0.i readNameStack(int nameIndex) {
        LinkedList labels = new LinkedList();
        LinkedList names = new LinkedList();

        boolean localClass = false;
        int id = nameIndex;
        while (id != -1) {
            l0 nameRecord = (l0) ((k2.m0_2) this.second).e_2.get(id);
            int nameId = nameRecord.g;
            String fullName = (String) ((k2.n0_2) this.first).e_2.get(nameId);
            k0_2 record = nameRecord.h_2;
            g1.i.b(record);

            // Ordinal 0 adds to names, 1 adds to labels, and 2 adds to names and sets the flag.
            // Any other kind throws q2.j0_2.
            switch (record.ordinal()) {
                case 0:
                    names.addFirst(fullName);
                    break;
                case 1:
                    labels.addFirst(fullName);
                    break;
                case 2:
                    names.addFirst(fullName);
                    localClass = true;
                    break;
                default:
                    throw new q2.j0_2(0);
            }

            id = nameRecord.f;
        }
        return new u0.i(labels, names, localClass);
    }

    public c3.v_2 classIdForName(p2.f name, String suffix) {
        g1.i.e(name, "name");
        String asString = name.b();
        g1.i.d(asString, "asString(...)");
        // The suffix is appended directly to the name's string form with no separator.
        i2.p_2 fullName = new i2.p_2(asString.concat(suffix));
        return new c3.v_2(this, fullName);
    }

    @Override
    public final boolean W(j3.h typeConstructor) {
        return h3.g.G(typeConstructor);
    }

    /** Writes the pending extension fields whose number is below the given limit. */
    public void writeUntil(int fieldNumber, q2.h output) {
        // Entries are taken in iterator order, and writing stops at the first entry whose number
        // is at least fieldNumber. With pending entries 2, 5 and 9, a call with 6 writes 2 and 5
        // and leaves 9 in second for a later call.
        while (true) {
            Map.Entry next = (Map.Entry) this.second;
            if (next == null || ((q2.o_2) next.getKey()).d >= fieldNumber) {
                return;
            }
            q2.o_2 descriptor = (q2.o_2) ((Map.Entry) this.second).getKey();
            Object value = ((Map.Entry) this.second).getValue();
            q2.k_2 defaultFieldSet = q2.k_2.c;
            q2.r0_2 fieldType = descriptor.e;
            boolean repeated = descriptor.f;
            int number = descriptor.d;
            // Tags 3 and 4 open and close a group.
            if (repeated) {
                // Each element of a repeated field is written with its own tag. A group element is
                // wrapped between the open and close tags instead of being given the type's tag.
                for (Object element : (List) value) {
                    if (fieldType == q2.r0_2.GROUP) {
                        q2.b_2 group = (q2.b_2) element;
                        output.x(number, 3);
                        group.f(output);
                        output.x(number, 4);
                        continue;
                    }
                    output.x(number, fieldType.e);
                    q2.k_2.k(output, fieldType, element);
                }
            } else if (fieldType == q2.r0_2.GROUP) {
                q2.b_2 group = (q2.b_2) value;
                output.x(number, 3);
                group.f(output);
                output.x(number, 4);
            } else {
                output.x(number, fieldType.e);
                q2.k_2.k(output, fieldType, value);
            }
            Iterator iterator = (Iterator) this.first;
            // When the iterator is exhausted, second becomes null, so any later call returns at
            // once.
            if (iterator.hasNext()) {
                this.second = (Map.Entry) iterator.next();
                continue;
            }
            this.second = null;
        }
    }

    @Override
    public final boolean X(j3.h c1, j3.h c2) {
        g1.i.e(c1, "c1");
        g1.i.e(c2, "c2");
        if (!(c1 instanceof g3.k0_2)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!(c2 instanceof g3.k0_2)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!h3.g.b(c1, c2)) {
            g3.k0_2 t1 = (g3.k0_2) c1;
            g3.k0_2 t2 = (g3.k0_2) c2;
            if (!((h3.c) this.second).a(t1, t2)) {
                HashMap map = (HashMap) this.first;
                if (map != null) {
                    g3.k0_2 other = (g3.k0_2) map.get(t1);
                    g3.k0_2 otherJ = (g3.k0_2) map.get(t2);
                    // The map is checked in both directions, so a map holding A to B makes both
                    // X(A, B) and X(B, A) true. A null map skips this step.
                    if (other != null && other.equals(t2) || otherJ != null && otherJ.equals(t1)) {
                        return true;
                    }
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public final ArrayList Y(k2.x0 proto, m2.g nameResolver) {
        g1.i.e(proto, "proto");
        g1.i.e(nameResolver, "nameResolver");
        List list = (List) proto.k(((d3.a_2) this.first).l);

        if (list == null) list = v0.r_2.d;

        ArrayList arrayList = new ArrayList(v0.l_2.H(list));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(annotationsOf((k2.h) it.next(), nameResolver));
        }
        return arrayList;
    }

    @Override
    public final void Z(j3.e receiver) {
        h3.g.L(receiver);
    }

    @Override
    public final boolean a0(x0 x) {
        g1.i.e(x, "<this>");
        // True when F gives different answers for the lower and upper bounds.
        return h3.g.F(A(x)) != h3.g.F(f(x));
    }

    @Override
    public final Collection a(j3.h receiver) {
        return h3.g.U(receiver);
    }

    @Override
    public final Set b(j3.e type) {
        return h3.g.R(this, type);
    }

    @Override
    public final boolean b0(j3.h receiver) {
        return h3.g.y(receiver);
    }

    @Override
    public final boolean c0(j3.h receiver) {
        return h3.g.D(receiver);
    }

    @Override
    public g3.a0_2 c(j3.e type) {
        return h3.g.Y(type, false);
    }

    @Override
    public g3.a0_2 d(j3.e type) {
        return h3.g.Y(type, true);
    }

    @Override
    public final r1.r0_2 d0(j3.h receiver, int index) {
        return h3.g.q(receiver, index);
    }

    @Override
    public final List e(c3.y_2 container, q2.n_2 proto, int kind) {
        g1.i.e(proto, "proto");
        b.b_2.g(kind, "kind");
        
        d3.a_2 protocol = (d3.a_2) this.first;
        Iterable iterable;
        if (proto instanceof k2.n_2) {
            iterable = (List) ((k2.n_2) proto).k(protocol.b);
        } else if (proto instanceof k2.a0_2) {
            iterable = (List) ((k2.a0_2) proto).k(protocol.d);
        } else {
            if (!(proto instanceof k2.i0_2)) {
                throw new IllegalStateException(("Unknown message: "+proto).toString());
            }
            switch (com.google.gson.v_2.a(kind)) {
                case 1:
                    iterable = (List) ((k2.i0_2) proto).k(protocol.e);
                    break;
                case 2:
                    iterable = (List) ((k2.i0_2) proto).k(protocol.f);
                    break;
                case 3:
                    iterable = (List) ((k2.i0_2) proto).k(protocol.g);
                    break;
                default:
                    throw new IllegalStateException("Unsupported callable kind with property proto");
            }
        }
        // An absent extension falls back to v0.r_2.d instead of failing.
        if (iterable == null) iterable = v0.r_2.d;
        ArrayList arrayList = new ArrayList(v0.l_2.H(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(annotationsOf((k2.h) it.next(), container.a));
        }
        return arrayList;
    }

    @Override
    public final boolean p(j3.e type) {
        g1.i.e(type, "<this>");
        // Applies y to the type's constructor, not to the type itself.
        return h3.g.y(h3.g.V(type));
    }

    @Override
    public final ArrayList p0(k2.s0_2 proto, m2.g nameResolver) {
        g1.i.e(proto, "proto");
        g1.i.e(nameResolver, "nameResolver");
        // Same pattern as Y, but reads the extension selected by protocol.k.
        List list = (List) proto.k(((d3.a_2) this.first).k);
        if (list == null) list = v0.r_2.d;
        ArrayList arrayList = new ArrayList(v0.l_2.H(list));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(annotationsOf((k2.h) it.next(), nameResolver));
        }
        return arrayList;
    }

    @Override
    public final boolean q(j3.e type) {
        g1.i.e(type, "<this>");
        return h3.g.f(type) != null;
    }

    @Override
    public final j3.c e0(g3.a0_2 type) {
        return h3.g.e(this, type);
    }

    @Override
    public final g3.a0_2 f(j3.d type) {
        g1.i.e(type, "<this>");
        g3.p_2 flexible = h3.g.g(type);
        g3.a0_2 upper = flexible != null ? h3.g.X(flexible) : null;
        if (upper != null) {
            return upper;
        }
        g3.a0_2 simple = h3.g.h(type);
        g1.i.b(simple);
        return simple;
    }

    @Override
    public final List q0(c3.y_2 container, k2.v_2 proto) {
        g1.i.e(container, "container");
        // Reads the extension selected by protocol.h and resolves names with the container's
        // resolver.
        List<k2.h> list = (List<k2.h>) proto.k(((d3.a_2) this.first).h);
        if (list == null) list = v0.r_2.d;
        ArrayList arrayList = new ArrayList(v0.l_2.H(list));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(annotationsOf((k2.h) it.next(), container.a));
        }
        return arrayList;
    }

    @Override
    public final boolean g(j3.e type) {
        g1.i.e(type, "<this>");
        g3.a0_2 simple = h3.g.h(type);
        // True only when the type has a simple form and m0 returns non-null for it.
        return (simple != null ? m0(simple) : null) != null;
    }

    @Override
    public final j3.d g0(j3.d type) {
        return h3.g.Z(this, type);
    }

    @Override
    public final boolean h(j3.d receiver) {
        g1.i.e(receiver, "$receiver");
        return receiver instanceof h2.h;
    }

    @Override
    public final boolean h0(j3.c receiver) {
        g1.i.e(receiver, "$receiver");
        return receiver instanceof t2.a_2;
    }

    @Override
    public final j3.g i(j3.e receiver) {
        return h3.g.d(receiver);
    }

    @Override
    public final boolean i0(n0_2 receiver) {
        return h3.g.K(receiver);
    }

    @Override
    public final boolean j(j3.e receiver) {
        return h3.g.B(receiver);
    }

    @Override
    public final g3.a0_2 j0(g3.p_2 type) {
        return h3.g.N(type);
    }

    @Override
    public final x0 k(ArrayList types) {
        int count = types.size();
        if (count == 0) throw new IllegalStateException("Expected some types");
        if (count != 1) {
            ArrayList lowerBounds = new ArrayList(v0.l_2.H(types));
            Iterator it = types.iterator();
            boolean hasErrorType = false;
            boolean hasFlexibleType = false;
            while (it.hasNext()) {
                x0 next = (x0) it.next();
                // Once set, the error flag stays set, so one error type among many decides the
                // result.
                if (hasErrorType || g3.c.j(next)) hasErrorType = true;
                g3.a0_2 lower;
                if (next instanceof g3.a0_2) {
                    lower = (g3.a0_2) next;
                } else {
                    // Only simple and flexible types are accepted; anything else throws q2.j0_2.
                    if (!(next instanceof g3.p_2)) {
                        throw new q2.j0_2(0);
                    }
                    lower = ((g3.p_2) next).e;
                    hasFlexibleType = true;
                }
                lowerBounds.add(lower);
            }
            if (hasErrorType) return i3.l_2.c(i3.k_2.INTERSECTION_OF_ERROR_TYPES, types.toString());
            h3.t_2 intersector = h3.t_2.a;
            if (!hasFlexibleType) return intersector.b(lowerBounds);

            ArrayList upperBounds = new ArrayList(v0.l_2.H(types));
            Iterator it2 = types.iterator();
            while (it2.hasNext()) {
                upperBounds.add(g3.c.D((x0) it2.next()));
            }
            return g3.c.e(intersector.b(lowerBounds), intersector.b(upperBounds));
        }
        return (x0) v0.j.f0(types);
    }

    @Override
    public final g3.k0_2 f0(j3.d receiver) {
        g1.i.e(receiver, "<this>");
        g3.a0_2 simple = h3.g.h(receiver);
        return h3.g.V(simple != null ? simple : A(receiver));
    }

    @Override
    public final g3.k0_2 k0(j3.e type) {
        return h3.g.V(type);
    }

    @Override
    public final j3.i l(n0_2 receiver) {
        return h3.g.t(receiver);
    }

    @Override
    public final n0_2 l0(j3.g list, int i) {
        g1.i.e(list, "<this>");
        if (list instanceof j3.f) {
            return h3.g.p((j3.d) list, i);
        }
        if (!(list instanceof j3.a_2)) {
            throw new IllegalStateException(("unknown type argument list type: " + list + ", " + g1.q_2.a.b(list.getClass())).toString());
        }
        Object obj = ((j3.a_2) list).get(i);
        g1.i.d(obj, "get(...)");
        return (n0_2) obj;
    }

    @Override
    public final g3.a0_2 m(g3.p_2 type) {
        return h3.g.X(type);
    }

    @Override
    public final j3.c m0(j3.e type) {
        g1.i.e(type, "<this>");
        g1.i.e(type, "<this>");
        g3.l_2 definitelyNotNull = h3.g.f(type);
        j3.f original;
        if (definitelyNotNull == null || (original = definitelyNotNull.e) == null) {
            original = (j3.f) type;
        }
        return h3.g.e(this, original);
    }

    @Override
    public final void n(j3.e receiver) {
        h3.g.M(receiver);
    }

    @Override
    public final h3.a_2 n0(j3.e receiver) {
        return h3.g.T(this, receiver);
    }

    @Override
    public final String o0(int index) {
        u0.i nameStack = readNameStack(index);
        List p = (List) nameStack.d;
        String classNames = v0.j.X((List) nameStack.e, ".", null, null, null, 62);
        if (p.isEmpty()) return classNames;
        return v0.j.X(p, "/", null, null, null, 62)+"/" + classNames;
    }

    @Override
    public final boolean r(j3.h receiver) {
        return h3.g.E(receiver);
    }

    @Override
    public final boolean r0(j3.h receiver) {
        return h3.g.x(receiver);
    }

    @Override
    public final g3.a0_2 s(j3.d type) {
        return h3.g.h(type);
    }

    @Override
    public final int s0(j3.g receiver) {
        g1.i.e(receiver, "<this>");
        if (receiver instanceof j3.e) {
            return h3.g.c((j3.d) receiver);
        }
        if (!(receiver instanceof j3.a_2)) {
            throw new IllegalStateException(("unknown type argument list type: " + receiver + ", " + g1.q_2.a.b(receiver.getClass())).toString());
        }
        return ((j3.a_2) receiver).size();
    }

    @Override
    public final boolean t(j3.h receiver) {
        return h3.g.z(receiver);
    }

    @Override
    public final Object t0(c3.y_2 container, k2.i0_2 proto, g3.w_2 expectedType) {
        g1.i.e(proto, "proto");
        k2.e value = (k2.e) b.c.u(proto, ((d3.a_2) this.first).i_2);
        if (value == null) {
            return null;
        }
        return ((ProtoContext) this.second).readAnnotationValue(expectedType, value, container.a);
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 15:
                return ((Map) this.first).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final List u(c3.y_2 container, k2.i0_2 proto) {
        g1.i.e(proto, "proto");
        ((d3.a_2) this.first).getClass();
        Iterable iterable = v0.r_2.d;
        ArrayList arrayList = new ArrayList(v0.l_2.H(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(annotationsOf((k2.h) it.next(), container.a));
        }
        return arrayList;
    }

    @Override
    public final boolean u0(r1.r0_2 receiver, j3.h typeConstructor) {
        return h3.g.v(receiver, typeConstructor);
    }

    @Override
    public final boolean v(j3.e type, j3.e other) {
        return h3.g.w(type, other);
    }

    @Override
    public final x0 v0(j3.c type) {
        return h3.g.O(type);
    }

    @Override
    public final List w(c3.y_2 container, q2.n_2 callableProto, int kind, int parameterIndex, a1_2 accessor) {
        g1.i.e(callableProto, "callableProto");
        b.b_2.g(kind, "kind");
        List list = (List) accessor.k(((d3.a_2) this.first).j_2);
        if (list == null) list = v0.r_2.d;
        ArrayList arrayList = new ArrayList(v0.l_2.H(list));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(annotationsOf((k2.h) it.next(), container.a));
        }
        return arrayList;
    }

    @Override
    public final boolean w0(int nameIndex) {
        return (Boolean) readNameStack(nameIndex).f;
    }

    @Override
    public final x0 x(j3.d type) {
        return h3.g.P(type);
    }

    @Override
    public final g3.a0_2 x0(g3.w_2 receiver) {
        return h3.g.h(receiver);
    }

    @Override
    public final boolean y(j3.e type) {
        return h3.g.D(h3.g.V(type));
    }

    @Override
    public final n0_2 y0(j3.e type, int index) {
        g1.i.e(type, "<this>");
        return (index < 0 || index >= h3.g.c(type)) ? null : h3.g.p(type, index);
    }

    @Override
    public final boolean z(j3.d receiver) {
        return h3.g.F(receiver);
    }

    @Override
    public final ArrayList z0(c3.w_2 container) {
        g1.i.e(container, "container");
        q2.p_2 table = ((d3.a_2) this.first).c;
        List list = (List) container.d.k(table);
        if (list == null) list = v0.r_2.d;
        ArrayList arrayList = new ArrayList(v0.l_2.H(list));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(annotationsOf((k2.h) it.next(), container.a));
        }
        return arrayList;
    }
}
