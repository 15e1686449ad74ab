/*
 * Maps a package name and a class name to a function kind plus arity. The constructor groups the
 * given kinds into per-package buckets once; resolve then scans only the bucket for the requested
 * package, tries each kind's class-name prefix in order and parses what follows as a decimal
 * arity, returning null when no kind in that package yields a number.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class FunctionClassIndex {
    /**
     * Kinds sharing a package are tried in this list order, so an earlier kind wins when more than
     * one prefix parses.
     */
    public static final FunctionClassIndex DEFAULT = new FunctionClassIndex(ConfigWriter.listOf(new EnumBase[]{FunctionKind2.FUNCTION, FunctionKind.SUSPEND_FUNCTION, ReflectFunctionKind.INSTANCE, ReflectSuspendFunctionKind.INSTANCE}));
    public final List entries;
    public final LinkedHashMap entriesByPackage;

    public FunctionClassIndex(List list) {
        this.entries = list;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj : list) {
            FqName packageFqName = ((EnumBase) obj).packageFqName;
            Object obj2 = linkedHashMap.get(packageFqName);
            if (obj2 == null) {
                obj2 = new ArrayList();

                linkedHashMap.put(packageFqName, obj2);
            }

            ((List) obj2).add(obj);
        }

        this.entriesByPackage = linkedHashMap;
    }

    public final KindWithArity resolve(String className, FqName packageFqName) {
        Integer num;
        Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
        Intrinsics.checkNotNullParameter(className, "className");
        List list = (List) this.entriesByPackage.get(packageFqName);
        if (list != null) {
            for (EnumBase category : (Iterable<EnumBase>) list) {
                if (StringsKt.startsWith(className, category.classNamePrefix, false)) {
                    String substring = className.substring(category.classNamePrefix.length());
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    // A name equal to the prefix has no arity and does not match.
                    if (substring.length() == 0) {
                        num = null;

                    } else {
                        // The remaining suffix must consist of decimal digits only.
                        int length = substring.length();
                        int index = 0;
                        int arity = 0;
                        while (true) {
                            if (index >= length) {
                                num = Integer.valueOf(arity);
                                break;
                            } else {
                                // Subtracting 48, the code of '0', maps '0' to '9' onto 0 to 9;
                                // e.g. suffix "12" gives arity 1, then 1*10+2 = 12, while "1a"
                                // stops with null.
                                int digit = Integer.valueOf(substring.charAt(index)).intValue() - 48;
                                if (digit < 0 || digit >= 10) {
                                    num = null;
                                    break;
                                } else {
                                    arity = (arity * 10) + digit;
                                    index++;
                                }
                            }
                        }
                    }

                    // A failed parse moves on to the next kind in the same package instead of
                    // ending the search.
                    if (num != null) {
                        return new KindWithArity(category, num.intValue());
                    }
                }
            }
        }
        return null;
    }
}
