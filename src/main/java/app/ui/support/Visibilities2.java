/*
 * Defines a fixed set of nine Visibility3 constants and static helpers that compare, classify and
 * look them up. The static initializer builds each constant from its option object. It then
 * records a priority for five of them and a map from each option object back to its constant,
 * which toDescriptorVisibility reads. The helpers check their arguments first and report a null
 * through throwArgumentError, which always throws, so the return after that call is never reached.
 * findInvisibleMember walks outward through enclosing MemberHolders and asks each visibility
 * whether it can be seen from the target.
 */
package app.ui.support;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceConfigurationError;

public abstract class Visibilities2 {
    public static final Visibility3 LOCAL;
    public static final Visibility3 PRIVATE;
    public static final Visibility3 PRIVATE_TO_THIS;
    public static final Visibility3 PROTECTED;
    public static final Visibility3 PUBLIC;
    /**
     * Priority per constant: PRIVATE and PRIVATE_TO_THIS 0, INTERNAL and PROTECTED 1, PUBLIC 2.
     * The other four have no entry, so lookups for them return null.
     */
    public static final Map priorities;
    public static final Visibility3 INTERNAL;
    public static final Visibility3 INHERITED;
    public static final Visibility3 INVISIBLE_FAKE;
    public static final Visibility3 UNKNOWN;
    /**
     * The same object as PUBLIC.
     */
    public static final Visibility3 defaultVisibility;
    public static final PolicyKind policyKind;
    public static final MultiFunction2 multiFunction;
    public static final AndroidCompat androidCompat;
    public static final DefaultHolder defaultHolder;
    /**
     * Keyed by the option objects the constants were built from; it is read only by
     * toDescriptorVisibility.
     */
    public static final HashMap visibilityMap;

    static {
        PrivacyLevel privateOption;
        // Each option is kept in a local so that the same instance can key visibilityMap below.
        // The constants are numbered 0 to 8 in declaration order.
        PRIVATE = new Visibility3(privateOption = PrivacyLevel.PRIVATE, 0);
        VisibilityMode privateToThisOption;
        PRIVATE_TO_THIS = new Visibility3(privateToThisOption = VisibilityMode.PRIVATE_TO_THIS, 1);
        ProtectedOption protectedOption;
        PROTECTED = new Visibility3(protectedOption = ProtectedOption.PROTECTED, 2);
        InternalScope internalOption;
        INTERNAL = new Visibility3(internalOption = InternalScope.INTERNAL, 3);
        PublicOption publicOption;
        PUBLIC = new Visibility3(publicOption = PublicOption.PUBLIC, 4);
        LocalScope localOption;
        LOCAL = new Visibility3(localOption = LocalScope.LOCAL, 5);
        InheritMode inheritedOption;
        INHERITED = new Visibility3(inheritedOption = InheritMode.INHERITED, 6);
        InvisibleOption invisibleFakeOption;
        INVISIBLE_FAKE = new Visibility3(invisibleFakeOption = InvisibleOption.INVISIBLE_FAKE, 7);
        UnknownOption unknownOption;
        UNKNOWN = new Visibility3(unknownOption = UnknownOption.UNKNOWN, 8);
        Collections.unmodifiableSet(ProcessPssUtils.asSet(new Visibility3[]{PRIVATE, PRIVATE_TO_THIS, INTERNAL, LOCAL}));
        HashMap priorityMap = new HashMap(6);
        priorityMap.put(PRIVATE_TO_THIS, 0);
        priorityMap.put(PRIVATE, 0);
        priorityMap.put(INTERNAL, 1);
        priorityMap.put(PROTECTED, 1);
        priorityMap.put(PUBLIC, 2);
        // The map is wrapped read-only, so attempts to change priorities throw
        // UnsupportedOperationException.
        priorities = Collections.unmodifiableMap(priorityMap);
        defaultVisibility = PUBLIC;

        policyKind = new PolicyKind(15);
        multiFunction = new MultiFunction2(15);
        androidCompat = new AndroidCompat(15);
        Iterator iterator;
        try {
            iterator = Arrays.asList(new DefaultHolder[0]).iterator();
        } catch (Throwable throwable) {
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
        // The iterator runs over an empty array, so hasNext is false and DefaultHolder.INSTANCE is
        // chosen.
        DefaultHolder defaultHolder1 = iterator.hasNext() ? (DefaultHolder) iterator.next()
                : DefaultHolder.INSTANCE;
        defaultHolder = defaultHolder1;
        HashMap var1_2;
        visibilityMap = var1_2 = new HashMap();
        var1_2.put(privateOption, PRIVATE);
        var1_2.put(privateToThisOption, PRIVATE_TO_THIS);
        var1_2.put(protectedOption, PROTECTED);
        var1_2.put(internalOption, INTERNAL);
        var1_2.put(localOption, LOCAL);
        // PublicOption maps to defaultVisibility, which is PUBLIC.
        var1_2.put(publicOption, defaultVisibility);
        var1_2.put(inheritedOption, INHERITED);
        var1_2.put(invisibleFakeOption, INVISIBLE_FAKE);
        var1_2.put(unknownOption, UNKNOWN);
    }

    /**
     * Orders two visibilities through their levels. If the first level's compareVisibility against
     * the second is not null, that result is returned. Otherwise the reverse comparison is
     * negated, so a reverse answer of 1 returns -1. Null means neither level can order the pair.
     */
    public static Integer compare(Visibility3 visibility3, Visibility3 visibility32) {
        if (visibility3 == null) {
            // A null first argument throws IllegalArgumentException naming parameter 'first' of
            // compare.
            Visibilities2.throwArgumentError(12);
            return null;
        } else if (visibility32 == null) {
            Visibilities2.throwArgumentError(13);
            return null;
        } else {
            ViewItem second = visibility3.level;
            ViewItem first = visibility32.level;
            Integer vi3 = second.compareVisibility(first);
            if (vi3 != null) {
                return vi3;
            }
            Integer vi3r = first.compareVisibility(second);
            if (vi3r != null) {
                return -vi3r;
            }
            return null;
        }
    }

    /**
     * Returns the innermost member, starting at from's first child, whose visibility says it is
     * not visible from to for the receiver. It returns null if every member checked is visible.
     * The walk stops at a null parent or at a LOCAL member, and that LOCAL member is not checked.
     */
    public static MemberHolder findInvisibleMember(MultiFunction2 receiver, CachedValue from, MethodKey to) {
        if (from == null) {
            Visibilities2.throwArgumentError(8);
            return null;
        }
        if (to == null) {
            Visibilities2.throwArgumentError(9);
            return null;

        }
        MemberHolder member;
        for (member = (MemberHolder)from.getFirstChild(); member != null && member.getVisibility() != LOCAL; member = (MemberHolder) DescriptorUtils.getParentOfType(member, MemberHolder.class, true)) {
            if (!member.getVisibility().isVisible((MultiFunction2)(receiver), (MemberHolder)(member), (MethodKey)(to))) {
                return member;
            }
        }

        // If the whole chain is visible, a delegating descriptor repeats the search on its
        // delegate and returns what that finds.
        if (from instanceof DelegatingDescriptor) {
            member = Visibilities2.findInvisibleMember((MultiFunction2)(receiver), ((DelegatingDescriptorImpl)((DelegatingDescriptor)from)).delegate, (MethodKey)(to));
            if (member != null) {
                return member;
            }
        }

        return null;
    }

    /**
     * True only when the effective visibility of methodKey is defined and equals that of
     * memberHolder. An UNDEFINED value for methodKey always gives false.
     */
    public static boolean inSameFile(MemberHolder memberHolder, MethodKey methodKey) {
        if (methodKey == null) {
            Visibilities2.throwArgumentError(7);
            return false;
        }
        SharedActions fromVisibility = DescriptorUtils.getEffectiveVisibility(methodKey);
        if (fromVisibility != SharedActions.UNDEFINED) {
            if (fromVisibility.equals(DescriptorUtils.getEffectiveVisibility(memberHolder))) {
                return true;
            }
        }
        return false;
    }

    public static Visibility3 toDescriptorVisibility(ViewItem visibilityKey) {
        if (visibilityKey == null) {
            Visibilities2.throwArgumentError(15);
            return null;
        }
        // An option that is not one of the nine keys throws IllegalArgumentException naming it.
        Visibility3 visibility = (Visibility3)Visibilities2.visibilityMap.get(visibilityKey);
        if (visibility == null) {
            throw new IllegalArgumentException("Inapplicable visibility: " + visibilityKey);
        }
        return visibility;
    }

    public static boolean isPrivate(Visibility3 visibility) {
        if (visibility == null) {
            Visibilities2.throwArgumentError(14);
            return false;
        } else {
            // Identity comparison: only these two constants count, matching their shared priority
            // of 0.
            return (visibility == PRIVATE || visibility == PRIVATE_TO_THIS);
        }
    }

    public static void throwArgumentError(int argumentIndex) {
        String message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        if (argumentIndex == 16) {
            message = "@NotNull method %s.%s must not return null";
        }

        // Index 16 uses the message with two placeholders, so it needs only two arguments.
        Object[] formatParameters = new Object[argumentIndex != 16 ? 3 : 2];

        switch (argumentIndex) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
                formatParameters[0] = "from";
                break;
            case 10:
            case 12:
                formatParameters[0] = "first";
                break;
            case 11:
            case 13:
                formatParameters[0] = "second";
                break;
            case 14:
            case 15:
                formatParameters[0] = "visibility";
                break;
            case 16:
                formatParameters[0] = "kotlin/reflect/jvm/internal/impl/descriptors/DescriptorVisibilities";
                break;
            // Indices without a listed case, such as 8, name the parameter 'what'.
            default:
                formatParameters[0] = "what";
        }

        if (argumentIndex != 16) {
            formatParameters[1] = "kotlin/reflect/jvm/internal/impl/descriptors/DescriptorVisibilities";
        } else {
            formatParameters[1] = "toDescriptorVisibility";
        }

        switch (argumentIndex) {
            case 4:
            case 5:
                formatParameters[2] = "isVisibleWithAnyReceiver";
                break;
            case 2:
            case 3:
                formatParameters[2] = "isVisibleIgnoringReceiver";
                break;
            case 6:
            case 7:
                formatParameters[2] = "inSameFile";
                break;
            case 8:
            case 9:
                formatParameters[2] = "findInvisibleMember";
                break;
            case 10:
            case 11:
                formatParameters[2] = "compareLocal";
                break;
            case 12:
            case 13:
                formatParameters[2] = "compare";
                break;
            case 14:
                formatParameters[2] = "isPrivate";
                break;
            case 15:
                formatParameters[2] = "toDescriptorVisibility";
                break;
            case 16:
                break;
            // Unlisted indices name the method isVisible.
            default:
                formatParameters[2] = "isVisible";
        }

        String msgToReport = String.format(message, formatParameters);
        if (argumentIndex != 16) {
            throw new IllegalArgumentException(msgToReport);
        } else {
            throw new IllegalStateException(msgToReport);
        }
    }
}
