/*
 * Predicate whose variant picks one of five tests built from a stored receiver and argument.
 * Variant 0 hands a rule and a fact set to DefaultRulesEngine.OooO0Oo; variants 1 to 4 pass the
 * filter, the stored string and the tested string to the static OooO00o of NameFileFilter,
 * PrefixFileFilter, SuffixFileFilter or WildcardFileFilter. Receiver and argument are cast only
 * inside test, so a variant that does not match them fails with ClassCastException at test time.
 */
package app.ui.support;

import java.util.function.Predicate;

import org.apache.commons.io.filefilter.NameFileFilter;
import org.apache.commons.io.filefilter.PrefixFileFilter;
import org.apache.commons.io.filefilter.SuffixFileFilter;
import org.apache.commons.io.filefilter.WildcardFileFilter;
import org.jeasy.rules.core.DefaultRulesEngine;

public final class FilterPredicate3 implements Predicate {
    public final int variant;
    public final Object receiver;
    public final Object argument;

    public FilterPredicate3(int n, Object object, Object object2) {
        this.variant = n;
        this.receiver = object;
        this.argument = object2;
    }

    @Override
    public final boolean test(Object object) {
        switch (this.variant) {
            case 0: {
                // Only null is accepted as input here
                if (object != null) {
                    throw new ClassCastException();
                }
                return DefaultRulesEngine.OooO0Oo((Rule2)this.receiver, (FactSet)this.argument);
            }
            case 1: {
                // Non-String input throws ClassCastException before the filter runs; a null input
                // passes the cast.
                String file = (String)object;
                return NameFileFilter.OooO00o((NameFileFilter)this.receiver, (String)this.argument, file);
            }
            case 2: {
                String file = (String)object;
                return PrefixFileFilter.OooO00o((PrefixFileFilter)this.receiver, (String)this.argument, file);
            }
            case 3: {
                String file = (String)object;
                return SuffixFileFilter.OooO00o((SuffixFileFilter)this.receiver, (String)this.argument, file);
            }
            default: {
                String file = (String)object;
                return WildcardFileFilter.OooO00o((WildcardFileFilter)this.receiver, (String)this.argument, file);
            }
        }
    }
}
