/*
 * Keeps a set of rule-engine Fact objects and lets callers look them up by name, replace them,
 * iterate them or copy them into a name-to-value map. putFact removes whatever findFact returns
 * for the name before adding the new fact, so a value written twice under one name does not pile
 * up.
 */
package app.ui.support;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

import org.jeasy.rules.api.Fact;

public final class FactSet implements Iterable {
    public final HashSet facts = new HashSet<>();

    /**
     * If two facts share a name, the one iterated last wins, and HashSet iteration order is
     * unspecified.
     */
    public final HashMap toMap() {
        HashMap result = new HashMap();
        Iterator i = facts.iterator();
        while (i.hasNext()) {
            Fact fact = (Fact) i.next();
            result.put(fact.getName(), fact.getValue());
        }
        return result;
    }

    public final Fact findFact(String name) {
        Objects.requireNonNull(name, "fact name must not be null");
        // Returns null rather than throwing when no fact matches.
        return (Fact) facts.stream().filter(new MatchPredicate(name, 1)).findFirst().orElse(null);
    }

    public final void putFact(String name, Object value) {
        Objects.requireNonNull(name, "fact name must not be null");
        Objects.requireNonNull(value, "fact value must not be null");
        Fact existingFact = findFact(name);
        if (existingFact != null) {
            facts.remove(existingFact);
        }
        Fact fact = new Fact(name, value);
        Fact duplicate = findFact(fact.getName());
        if (duplicate != null) {
            facts.remove(duplicate);
        }
        facts.add(fact);
    }

    public final Iterator iterator() {
        return facts.iterator();
    }

    /**
     * Two facts render as [a,b], where a and b are their own toString values; an empty set gives
     * [].
     */
    public final String toString() {
        Iterator i = facts.iterator();
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        while (i.hasNext()) {
            builder.append(((Fact) i.next()).toString());
            if (i.hasNext()) {
                builder.append(",");
            }
        }
        builder.append("]");
        return builder.toString();
    }
}
