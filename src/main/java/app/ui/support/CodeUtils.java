/*
 * Static helpers that fold a value into a running hash as (seed + hash) * multiplier, chain
 * strings onto builders, and store or return values in one call; none of them keeps state.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.wm.WindowTypeMapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class CodeUtils {
    public static void appendFour(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    /**
     * Example: seed 0, multiplier 31 and "a" (hashCode 97) give 97 * 31 = 3007; int arithmetic
     * wraps on overflow.
     */
    public static int hashString(int seed, int multiplier, String s) {
        return (seed + s.hashCode()) * multiplier;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so seed 1 and multiplier 31 with
     * true give 1232 * 31 = 38192.
     */
    public static int hashBoolean(int seed, int multiplier, boolean z) {
        return (seed + Boolean.hashCode(z)) * multiplier;
    }

    public static int hashList(List list, int seed, int multiplier) {
        return (list.hashCode() + seed) * multiplier;
    }

    /**
     * The element at index is fetched first, so a bad index or a null element throws there;
     * otherwise a fresh exception is returned for the caller to throw.
     */
    public static ClassCastException classCastError(int index, ArrayList list) {
        list.get(index).getClass();
        return new ClassCastException();
    }

    public static Integer putAndReturn(int key, Map map, List list, int result) {
        map.put(key, list);
        return result;
    }

    public static ClassCastException iteratorClassCastError(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }

    public static StringBuilder newBuilder(String s, String s1, String s2, String s3, String s4) {
        return new StringBuilder(s).append(s1).append(s2).append(s3).append(s4);
    }

    public static Pair2 addMapping(WindowTypeMapping mapping, LinkedHashMap map, Pair2 pair, String first, String second) {
        mapping.add(map, pair);
        return new Pair2(first, second);
    }
}
