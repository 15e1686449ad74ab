/*
 * Adapts a ProfileService into a one-argument function with two behaviors chosen by mode. In mode
 * 0 it takes a non-null label and passes a ProfileAction built from it and the service to execute.
 * In any other mode it takes a rule and reports whether no cached entry in the service's rule
 * repository has that rule's name.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.Iterator;
import java.util.LinkedHashMap;

import now.fortuitous.profile.ProfileService;
import now.fortuitous.profile.RuleInfoExt;

public final class ProfileLambda implements Function1 {
    public final ProfileService service;

    public final int mode;

    public ProfileLambda(ProfileService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0: {
                String label = (String) object;
                CheckUtils.checkNotNullParameter(label, "label");
                ProfileService service = this.service;
                service.execute(new ProfileAction(service, label, 1));
                return Unit.INSTANCE;
            }
            default: {
                Rule2 r = (Rule2) object;
                CheckUtils.checkNotNullParameter(r, "it");
                ProfileService service = this.service;
                RuleRepository ruleRepository = service.ruleRepo;
                Object found = null;
                if (ruleRepository == null) {
                    // Reading the repository before it is assigned ends in an exception here, so
                    // the lookup below only runs once ruleRepo is set.
                    CheckUtils.throwUninitializedPropertyAccessException("ruleRepo");
                    throw null;
                }
                String name = r.getName();
                CheckUtils.checkNotNullExpressionValue(name, "getName(...)");
                // The cache is read as a LinkedHashMap, so the lookup scans its values in
                // insertion order and stops at the first name match.
                Iterable iterable = ((LinkedHashMap) ruleRepository.cache).values();
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (CheckUtils.areEqual(((RuleInfoExt) next).getRule().getName(), name)) {
                        found = next;
                        break;
                    }
                }
                // The result is negated, so true means the name is free. For example, a rule named
                // "a" gives false when the cache already holds "a".
                return Boolean.valueOf(!(found != null));
            }
        }
    }
}
