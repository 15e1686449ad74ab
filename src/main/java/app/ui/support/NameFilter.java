/*
 * Holds a name-matching setup: a single Name or a collection of names, an optional Regex, a
 * NameRule array and a callback. Each convenience constructor fills only one of name and nameList
 * and leaves the Regex null. They also copy the rules array and supply a default callback when
 * none is given.
 */
package app.ui.support;



import kotlin.text.Regex;
import kotlin.jvm.functions.Function1;
import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

public final class NameFilter {
    public final NameRule[] rules;
    public final Name name;
    public final Regex policy;
    public final Collection nameList;
    public final Function1 callback;

    public NameFilter(Name name, Regex wildcardPolicy, Collection collection, Function1 function1, NameRule... else2Rules) {
        this.name = name;
        this.policy = wildcardPolicy;
        this.nameList = collection;
        this.callback = function1;
        this.rules = else2Rules;
    }

    public NameFilter(Name cidrName, NameRule[] cidrRules) {
        this(cidrName, cidrRules, DefaultFilterConfig.DEFAULT_CALLBACK);
    }

    public NameFilter(Name cidrName, NameRule[] cidrRules, Function1 apply) {
        // Arrays.copyOf gives the filter its own array, so later writes to the caller's array
        // leave the rules unchanged. The primary constructor keeps its varargs array as passed.
        this(cidrName, (Regex) null, (Collection) null, apply, (NameRule[]) Arrays.copyOf(cidrRules, cidrRules.length));
    }

    public NameFilter(Set blacklist, NameRule[] elseNBlacklist) {
        this(blacklist, elseNBlacklist, DefaultFilterConfig.DEFAULT_NAME_LIST_CALLBACK);
    }

    public NameFilter(Collection blacklist, NameRule[] elseNBlacklist, Function1 apply) {
        this((Name) null, (Regex) null, blacklist, apply, (NameRule[]) Arrays.copyOf(elseNBlacklist, elseNBlacklist.length));
    }
}
