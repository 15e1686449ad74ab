/*
 * A single Consumer class that forwards to one of three static methods, chosen by kind. It passes
 * its three stored objects plus the accepted value to that method.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import github.tornaco.android.thanos.services.xposed.HooksKt;
import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;

import org.apache.commons.codec.language.bm.NameType;
import org.apache.commons.codec.language.bm.PhoneticEngine;
import org.apache.commons.codec.language.bm.Rule;
import org.apache.commons.codec.language.bm.RuleType;

public final class DelegatingConsumer implements Consumer {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The argument order is uneven: obj and obj2 become first and second, and the last argument,
     * not kind, becomes third.
     */
    public DelegatingConsumer(Object obj, Object obj2, int kind, Object obj4) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj4;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Kinds 0 and 1 each pick one target, and every other kind falls through to the last call.
        // The stored objects are cast only here, so a kind that does not match its constructor
        // arguments throws ClassCastException on accept, not at construction.
        switch (kind) {
            case 0:
                HooksKt.OooO0OO((Function1) first, (Function1) second, (Method) third, (ThanoxHookParam) obj);
                break;
            case 1:
                PhoneticEngine.OooO0Oo((PhoneticEngine) first, (Map) second, (TreeMap) third, (Rule.Phoneme) obj);
                break;
            default:
                Rule.OooO0OO((NameType) first, (RuleType) second, (HashMap) third, (String) obj);
                break;
        }
    }
}
