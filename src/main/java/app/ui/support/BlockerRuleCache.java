/*
 * Looks up the BlockerRule for a component name by scanning the shared ruleSource list of compiled
 * rules, then remembers the answer for that name in the static ruleCache. Misses are remembered
 * too, as null. Every lookup runs while holding the map's monitor, so scanning and storing the
 * result for one name happen as a single step. Nothing in findRule clears the cache, so results
 * stored before ruleSource is reassigned keep being returned.
 */
package app.ui.support;

import github.tornaco.thanos.module.component.manager.redesign.rule.BlockerRule;

import kotlin.collections.EmptyList;
import kotlin.text.Regex;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public abstract class BlockerRuleCache {

    /**
     * Starts as an empty list; findRule treats it as an Iterable whose elements are CompiledRule.
     */
    public static Object ruleSource;
    public static final LinkedHashMap ruleCache;

    static {
        ruleSource = EmptyList.INSTANCE;
        ruleCache = new LinkedHashMap();
    }

    public static BlockerRule findRule(String componentName) {
        LinkedHashMap linkedHashMap = ruleCache;
        synchronized (linkedHashMap) {
            // A name cached with a null rule is still a key, so a miss is not scanned again.
            if (!linkedHashMap.containsKey(componentName)) {
                Iterator it = ((Iterable) ruleSource).iterator();
                Object candidate;
                search:
                while (true) {
                    if (!it.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = it.next();
                    CompiledRule compiledRule = (CompiledRule) candidate;
                    Object keywords = compiledRule.searchKeywordRegex;
                    // A rule with no keyword patterns can never match, so it is skipped.
                    if (((Collection) keywords).isEmpty()) {
                        continue;
                    }
                    for (Iterator it2 = ((Iterable) keywords).iterator(); it2.hasNext(); ) {
                        Regex patternWrapper = (Regex) it2.next();
                        // A pattern selects the rule if it equals the name or fully matches it;
                        // the first matching rule in list order wins.
                        if (patternWrapper.equals(componentName) || patternWrapper.matches(componentName)) {
                            break search;
                        }
                    }
                }
                // candidate is null when the iterator ran out, and that null is what gets cached
                // and returned.
                CompiledRule compiledRule2 = (CompiledRule) candidate;
                BlockerRule rule = compiledRule2 != null ? compiledRule2.rule : null;
                ruleCache.put(componentName, rule);
                return rule;
            }
            return (BlockerRule) linkedHashMap.get(componentName);
        }
    }
}
