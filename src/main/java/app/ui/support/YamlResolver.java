/*
 * Builds Java maps and sets from YAML mapping nodes and parses integer text into the narrowest of
 * Integer, Long or BigInteger. Before keys and values are built, flattenDuplicateKeys rewrites the
 * node's tuple list in place, dropping earlier duplicates, and when the node's OooO flag is set
 * flattenMergeNodes inlines merge entries; constructMapping and constructSet then walk the
 * rewritten list. Duplicate and recursive keys are handled through inherited allowDuplicateKeys,
 * loadingConfig and constructorDepth.
 */
package app.ui.support;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

public final class YamlResolver extends BaseResolver {

    public static final RecursiveKeyGuard recursiveKeyGuard = new RecursiveKeyGuard();

    public static final HashMap BOOLEAN_VALUES;
    // Indexed by radix: digit counts of Integer.MAX_VALUE and Long.MAX_VALUE
    public static final int[][] INT_LIMITS;
    public static final Pattern TIMESTAMP_PATTERN;
    public static final Pattern DATE_PATTERN;

    public static Number parseNumber(YamlResolver resolver, int sign, String text, int radix) {
        int length = text != null ? text.length() : 0;
        if (sign < 0) {
            text = HashUtils.prependText("-", text);
        }
        int[][] limits = INT_LIMITS;
        // Radixes past 16 have no row and use the Integer, Long, BigInteger cascade; rows other
        // than 2, 8, 10 and 16 are {0, 0}, so any non-empty text in such a radix becomes a
        // BigInteger.
        int[] radixLimits = radix < limits.length ? limits[radix] : null;
        // length counts digits only, taken before the sign is added. In radix 10 the limits are 10
        // and 19: "3000000000" has 10 digits, fails Integer and parses as Long; 12 digits go
        // straight to Long; 20 digits straight to BigInteger.
        if (radixLimits == null || length <= radixLimits[0]) {
            try {
                return Integer.valueOf(text, radix);
            } catch (NumberFormatException e) {
                try {
                    return Long.valueOf(text, radix);
                } catch (NumberFormatException e2) {
                    return new BigInteger(text, radix);
                }
            }
        } else if (length > radixLimits[1]) {
            return new BigInteger(text, radix);
        } else {
            try {
                return Long.valueOf(text, radix);
            } catch (NumberFormatException unused) {
                return new BigInteger(text, radix);
            }
        }
    }

    public final void constructMapping(b95 mappingNode, Map map) {
        flattenDuplicateKeys(mappingNode);
        ArrayList tuples = mappingNode.OooO0oo;
        int i = 0;
        while (i < tuples.size()) {
            yy5 nodeTuple = (yy5) tuples.get(i);
            by5 keyNode = nodeTuple.OooO00o;
            // Calling hashCode up front turns a key whose hashCode throws into a LaneException
            // before it reaches the map.
            Object key = constructObject(keyNode);
            if (key != null) {
                try {
                    key.hashCode();
                } catch (Exception e) {
                    throw new LaneException("while constructing a mapping", mappingNode.OooO0O0, HashUtils.concatText(key, "found unacceptable key "), nodeTuple.OooO00o.OooO0O0, e);
                }
            }
            Object value = constructObject(nodeTuple.OooO0O0);
            // A key node with OooO0o0 set ends the mapping with WrappedIOException, after its
            // value has already been built.
            if (keyNode.OooO0o0) {
                loadingConfig.getClass();
                throw new WrappedIOException("Recursive key for mapping is detected but it is not configured to be allowed.");
            }
            map.put(key, value);
            i++;
        }
    }

    public final void constructSet(b95 mappingNode, Set set) {
        flattenDuplicateKeys(mappingNode);
        ArrayList tuples = mappingNode.OooO0oo;
        for (int i = 0; i < tuples.size(); i++) {
            yy5 nodeTuple = (yy5) tuples.get(i);
            by5 keyNode = nodeTuple.OooO00o;
            Object key = constructObject(keyNode);
            if (key != null) {
                try {
                    key.hashCode();
                } catch (Exception e) {
                    throw new LaneException("while constructing a Set", mappingNode.OooO0O0, HashUtils.concatText(key, "found unacceptable key "), nodeTuple.OooO00o.OooO0O0, e);
                }
            }
            // Unlike constructMapping, a flagged key is not rejected: it is wrapped with its set
            // in a SetWithTag and put at the front of constructorDepth instead of being added now.
            if (keyNode.OooO0o0) {
                constructorDepth.add(0, new SetWithTag(set, key));
            } else {
                set.add(key);
            }
        }
    }

    public final void flattenDuplicateKeys(b95 mappingNode) {
        ArrayList tuples = mappingNode.OooO0oo;
        // indexByKey keeps the latest index of each key, so with allowDuplicateKeys the last
        // occurrence wins: keys a, b, a at 0, 1, 2 record index 0 for removal and leave b, a.
        HashMap indexByKey = new HashMap(tuples.size());
        TreeSet duplicateIndexes = new TreeSet();
        for (int i = 0; i < tuples.size(); i++) {
            yy5 nodeTuple = (yy5) tuples.get(i);
            if (!nodeTuple.OooO00o.OooO00o.equals(TypeTag.MERGE)) {
                Object key = constructObject(nodeTuple.OooO00o);
                by5 keyNode = nodeTuple.OooO00o;
                if (key != null) {
                    try {
                        key.hashCode();
                    } catch (Exception e) {
                        throw new LaneException("while constructing a mapping", mappingNode.OooO0O0, HashUtils.concatText(key, "found unacceptable key "), keyNode.OooO0O0, e);
                    }
                }
                Integer previousIndex = (Integer) indexByKey.put(key, Integer.valueOf(i));
                if (previousIndex != null) {
                    if (!allowDuplicateKeys) {
                        throw new LoadFailure("while constructing a mapping", mappingNode.OooO0O0, "found duplicate key ".concat(String.valueOf(key)), keyNode.OooO0O0, null);
                    }
                    duplicateIndexes.add(previousIndex);
                }
            }
        }
        // Removing from the highest index down keeps the remaining recorded indexes valid.
        Iterator it = duplicateIndexes.descendingIterator();
        while (it.hasNext()) {
            tuples.remove(((Integer) it.next()).intValue());
        }
        // Override is true only at the top level, so the node's own keys beat merged ones.
        if (mappingNode.OooO) {
            HashMap seenKeys = new HashMap();
            ArrayList merged = new ArrayList();
            flattenMergeNodes(mappingNode, true, seenKeys, merged);
            mappingNode.OooO0oo = merged;
        }
    }

    /**
     * Appends each non-merge tuple in first-seen order and records its slot; a repeated key
     * replaces that slot only when override is true. So {<<: {a: 1, b: 2}, a: 3} gives a: 3, b: 2,
     * while among merged mappings the first to supply a key keeps it. Merge tuples are removed
     * from each visited node's own list.
     */
    public final void flattenMergeNodes(b95 mappingNode, boolean override, HashMap indexByKey, ArrayList merged) {
        ArrayList tuples = mappingNode.OooO0oo;
        Iterator it = tuples.iterator();
        while (it.hasNext()) {
            yy5 nodeTuple = (yy5) it.next();
            by5 keyNode = nodeTuple.OooO00o;
            if (keyNode.OooO00o.equals(TypeTag.MERGE)) {
                it.remove();
                by5 valueNode = nodeTuple.OooO0O0;
                // Ordinal 1 is a sequence whose items must all be mappings, ordinal 2 a single
                // mapping; any other kind throws.
                int ordinal = valueNode.OooO00o().ordinal();
                if (ordinal == 1) {
                    for (by5 subNode : (ArrayList<by5>) ((TaggedSequenceValue) valueNode).children) {
                        if (!(subNode instanceof b95)) {
                            throw new LaneException("while constructing a mapping", mappingNode.OooO0O0, "expected a mapping for merging, but found " + subNode.OooO00o(), subNode.OooO0O0, null);
                        }
                        flattenMergeNodes((b95) subNode, false, indexByKey, merged);
                    }
                } else if (ordinal != 2) {
                    throw new LaneException("while constructing a mapping", mappingNode.OooO0O0, "expected a mapping or list of mappings for merging, but found " + valueNode.OooO00o(), valueNode.OooO0O0, null);
                } else {
                    flattenMergeNodes((b95) valueNode, false, indexByKey, merged);
                }
            } else {
                Object key = constructObject(keyNode);
                if (!indexByKey.containsKey(key)) {
                    merged.add(nodeTuple);
                    indexByKey.put(key, Integer.valueOf(merged.size() - 1));
                } else if (override) {
                    merged.set(((Integer) indexByKey.get(key)).intValue(), nodeTuple);
                }
            }
        }
    }

    static {
        HashMap<String, Boolean> map = new HashMap<>();
        BOOLEAN_VALUES = map;
        map.put("yes", Boolean.TRUE);
        map.put("no", Boolean.FALSE);
        map.put("true", Boolean.TRUE);
        map.put("false", Boolean.FALSE);
        map.put("on", Boolean.TRUE);
        map.put("off", Boolean.FALSE);
        // Only radices 2, 8, 10 and 16 get real limits, for example 8 and 16 digits for radix 16;
        // 17 rows make index 16 valid.
        int[][] limits = new int[17][2];
        INT_LIMITS = limits;
        for (int radix : new int[]{2, 8, 10, 16}) {
            limits[radix] = new int[]{Integer.toString(Integer.MAX_VALUE, radix).length(), Long.toString(Long.MAX_VALUE, radix).length()};
        }
        // Groups 1 to 3 are year, month, day; 4 to 6 hour, minute, second; 7 fraction digits; 8
        // signed zone hour and 9 zone minute; time and zone are optional, and Z matches without
        // setting groups 8 and 9.
        TIMESTAMP_PATTERN = Pattern.compile("^([0-9][0-9][0-9][0-9])-([0-9][0-9]?)-([0-9][0-9]?)(?:(?:[Tt]|[ \t]+)([0-9][0-9]?):([0-9][0-9]):([0-9][0-9])(?:\\.([0-9]*))?(?:[ \t]*(?:Z|([-+][0-9][0-9]?)(?::([0-9][0-9])?)?))?)?$");
        // A date alone, with one- or two-digit month and day.
        DATE_PATTERN = Pattern.compile("^([0-9][0-9][0-9][0-9])-([0-9][0-9]?)-([0-9][0-9]?)$");
    }

    public YamlResolver(MultiConverter converter) {
        super(converter);
    }
}
