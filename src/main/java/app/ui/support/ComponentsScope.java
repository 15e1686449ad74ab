/*
 * Indexes serialized function, property and type-alias messages by name, resolving each name
 * through the shared name table. The constructor groups each input list by name and turns every
 * group into one byte array of length-prefixed messages. It then wraps ScopeIndexLoader and
 * ScopeNamesLoader instances in caches from the shared storage. The lookups first test the cached
 * name set and return the empty collection on a miss, so the indexed loaders run only for names
 * known to exist.
 */
package app.ui.support;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ComponentsScope {
    /**
     * Index 0 is functionNames and index 1 is variableNames; getFunctions and getVariables read
     * them by these positions, so the order must stay as built below.
     */
    public static final PropertyRef[] propertyDelegates;
    public final MemberScopeBase components;
    public final CachedFunction functionIndex;
    public final LinkedHashMap functionsByName;
    public final LazyValue functionNames;
    public final NullableCachedFunction classIndex;
    public final LinkedHashMap classesByName;
    public final CachedFunction variableIndex;
    public final LinkedHashMap variablesByName;
    public final LazyValue variableNames;

    static {
        PropertyRefImpl functionNamesRef = new PropertyRefImpl(ComponentsScope.class, "functionNames", "getFunctionNames()Ljava/util/Set;", 0);
        RefFactory refFactory = RefFactories.DEFAULT;
        propertyDelegates = new PropertyRef[]{refFactory.property(functionNamesRef), HashUtils.propertyRef(ComponentsScope.class, "variableNames", "getVariableNames()Ljava/util/Set;", 0, refFactory)};
    }

    public ComponentsScope(MemberScopeBase w, List list, List list2, List list3) {
        this.components = w;
        // Grouping keeps input order: the first time a name is seen its list is created, and later
        // messages with the same name are appended to it, so duplicates share one group; an empty
        // input list gives an empty map.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            SymbolName vp = MathUtils.getName((NameTable) w.context.nameTable, ((FunctionProto) ((ProtoMessage) next)).getNameIndex());
            Object obj = linkedHashMap.get(vp);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(vp, obj);
            }
            ((List) obj).add(next);
        }
        this.functionsByName = serializeGroups(linkedHashMap);
        MemberScopeBase w2 = this.components;
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            SymbolName vp2 = MathUtils.getName((NameTable) w2.context.nameTable, ((PropertyProto) ((ProtoMessage) next2)).getNameIndex());
            Object obj2 = linkedHashMap2.get(vp2);
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap2.put(vp2, obj2);
            }
            ((List) obj2).add(next2);
        }
        this.variablesByName = serializeGroups(linkedHashMap2);
        ((DeserializationParts) this.components.context.parts).configuration.getClass();
        MemberScopeBase w3 = this.components;
        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
        Iterator it3 = list3.iterator();
        while (it3.hasNext()) {
            Object next3 = it3.next();
            SymbolName vp3 = MathUtils.getName((NameTable) w3.context.nameTable, ((TypeAliasProto) ((ProtoMessage) next3)).getNameIndex());
            Object obj3 = linkedHashMap3.get(vp3);
            if (obj3 == null) {
                obj3 = new ArrayList();
                linkedHashMap3.put(vp3, obj3);
            }
            ((List) obj3).add(next3);
        }
        // Holds the grouped type-alias messages from the third list.
        this.classesByName = serializeGroups(linkedHashMap3);
        // Loader tags 0, 1 and 2 select functions, variables and the nullable class index; the
        // class index may cache a null result.
        this.functionIndex = ((DeserializationParts) this.components.context.parts).storage.createCachedFunction(new ScopeIndexLoader(this, 0));
        this.variableIndex = ((DeserializationParts) this.components.context.parts).storage.createCachedFunction(new ScopeIndexLoader(this, 1));
        this.classIndex = ((DeserializationParts) this.components.context.parts).storage.createNullableCachedFunction(new ScopeIndexLoader(this, 2));
        MemberScopeBase w4 = this.components;
        CacheStore store = ((DeserializationParts) w4.context.parts).storage;
        ScopeNamesLoader functionNamesLoader = new ScopeNamesLoader(this, w4, 0);
        store.getClass();
        // The function name set comes from a ScopeNamesLoader with tag 0, wrapped in a LazyValue
        // over the same storage; the variable set below uses tag 1.
        this.functionNames = new LazyValue(store, functionNamesLoader, 0);
        MemberScopeBase w5 = this.components;
        CacheStore store2 = ((DeserializationParts) w5.context.parts).storage;
        ScopeNamesLoader variableNamesLoader = new ScopeNamesLoader(this, w5, 1);
        store2.getClass();
        this.variableNames = new LazyValue(store2, variableNamesLoader, 0);
    }

    /**
     * Produces a map with the same keys in the same order, each value being the concatenation of
     * its messages as varint length followed by message bytes.
     */
    public static LinkedHashMap serializeGroups(LinkedHashMap map) {
        LinkedHashMap linkedHashMap = new LinkedHashMap(ListFactory.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            Iterable iterable = (Iterable) entry.getValue();
            ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                ProtoMessage message = (AbstractProtoMessage) it.next();
                int serializedSize = message.getSerializedSize();
                // Length prefix plus message body, buffered up to 4096 bytes.
                int bufferSize = WireBuffer.computeVarintSize(serializedSize) + serializedSize;
                if (bufferSize > 4096) {
                    bufferSize = 4096;
                }
                // Each message gets its own buffer over the shared stream, so the messages are
                // appended one after another in list order.
                WireBuffer n = WireBuffer.newInstance(byteArrayOutputStream, bufferSize);
                n.writeVarint(serializedSize);
                message.writeTo(n);
                // The buffer holds bytes until flushed; without this the stream would miss the
                // tail of the message.
                n.flush();
                arrayList.add(Unit.INSTANCE);
            }
            linkedHashMap.put(key, byteArrayOutputStream.toByteArray());
        }
        return linkedHashMap;
    }

    public final Collection getFunctions(SymbolName name, LookupSite location) {
        CheckUtils.checkNotNullParameter(name, "name");
        // A name missing from the cached set returns the empty collection at once and never calls
        // the function index.
        if (!((Set) ComposeHelper.getValue(this.functionNames, propertyDelegates[0])).contains(name)) {
            return Collections3.EMPTY;
        }
        return (Collection) this.functionIndex.invoke(name);
    }

    public final Collection getVariables(SymbolName name, LookupSite location) {
        CheckUtils.checkNotNullParameter(name, "name");
        // Same check as for functions, against the variable name set at delegate index 1.
        if (!((Set) ComposeHelper.getValue(this.variableNames, propertyDelegates[1])).contains(name)) {
            return Collections3.EMPTY;
        }
        return (Collection) this.variableIndex.invoke(name);
    }
}
