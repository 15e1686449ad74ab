/*
 * Being a set, it keeps one copy of a prefix added twice, so passing the whole set again repeats
 * nothing.
 */
package app.ui.support;

import java.util.HashSet;
import java.util.Set;

/**
 * The hidden API signature prefixes exempted so far. HiddenApiExemptions.setExemptions replaces
 * the runtime's whole list, so callers add to this set and pass all of it.
 */
public final class ExemptionSet {
    public static final Set<String> prefixes = new HashSet<>();

    private ExemptionSet() {
    }
}
