/*
 * Two untyped slots, primary and secondary, hold whatever the chosen constructor stored. Each
 * method casts the slots to the types stored by one particular constructor, so it works only on
 * instances built that way; other instances fail with ClassCastException. The same class therefore
 * serves as a pair of rule factories, a lazy state holder, a string-to-id assigner, a child-view
 * range finder, a method-signature recorder, a deferred-result forwarder and an insets adapter.
 */
package app.ui.support;

import kotlin.Unit;
import android.view.View;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.mvel2.ParserContext;

public final class PairedDelegate implements DeferredTarget, InsetsListener {
    public Object secondary;
    public Object primary;

    /**
     * A generic constructor used for the deferred forwarding role (a DeferredTarget plus a
     * HolderBox) and the insets role (an OnApplyInsetsListener plus a Padding).
     */
    public PairedDelegate(Object deferredTarget, Object holder) {
        this.primary = deferredTarget;
        this.secondary = holder;
    }

    /**
     * Builds two MVEL rule factories that share one parser context and executor; parseRule picks
     * primary for format 0 and secondary for format 1.
     */
    public PairedDelegate(RuleExecutor ruleExecutor) {
        NullChecks.checkParameter(ruleExecutor, "ruleExecutor");
        RuleTextReader firstReader = new RuleTextReader(0);
        ParserContext context = RuleParserContexts.DEFAULT;
        this.primary = new RuleFactory(firstReader, context, ruleExecutor);
        RuleTextReader secondReader = new RuleTextReader(1);
        this.secondary = new RuleFactory(secondReader, context, ruleExecutor);
    }

    public PairedDelegate(InitialValueProvider provider) {
        this.primary = provider;
        // The state holder is created by HolderInitializer on the first getValue of the secondary
        // slot, not here.
        this.secondary = LazyFactory.create(new HolderInitializer(this, 19));
    }

    public PairedDelegate(int kind) {
        // Kind 9 stores the same empty list in both slots; any other kind sets up the map and the
        // counter that getOrAssignId relies on.
        switch (kind) {
            case 9:
                this.secondary = this.primary = Collections.EMPTY_LIST;
                return;
            default:
                this.primary = new ConcurrentHashMap<>();
                this.secondary = new AtomicInteger(0);
                return;
        }
    }

    public PairedDelegate(ChildViewAccessor accessor) {
        this.primary = accessor;
        // The single RangeMask is overwritten by every range check, so its fields hold only the
        // inputs of the last check.
        RangeMask mask = new RangeMask();
        mask.flags = 0;
        this.secondary = mask;
    }

    public PairedDelegate(EnhancementBuilder builder, String className) {
        NullChecks.checkParameter(className, "className");
        this.secondary = builder;
        this.primary = className;
    }

    /**
     * Returns the shared ItemList.EMPTY for an empty list instead of wrapping it.
     */
    public static ItemList of(List list) {
        if (list.isEmpty()) {
            return ItemList.EMPTY;
        }
        return new ItemList(list);
    }

    public boolean isViewWithinBounds(View view) {
        ChildViewAccessor accessor = (ChildViewAccessor)this.primary;
        int childCount = accessor.getChildCount();
        int visibleCount = accessor.getVisibleCount();
        int childIndex = accessor.indexOfChild(view);
        int childEnd = accessor.getDecoratedEnd(view);
        RangeMask measures = (RangeMask)this.secondary;
        measures.low = childCount;
        measures.high = visibleCount;
        measures.value = childIndex;
        measures.anchor = childEnd;
        // Tests the view's measures against the fixed flag set 24579.
        measures.flags = 24579;
        return measures.matches();
    }

    @Override
    public void onSuccess(Object e) {
        DeferredTarget target = (DeferredTarget)this.primary;
        target.onSuccess(e);
    }

    /**
     * Walks child indices from from toward to, excluding to, one step at a time in whichever
     * direction to lies. A child matching the first flags is returned at once; otherwise the last
     * child matching the second flags is kept. A zero flag set disables that test, and from equal
     * to to returns null. For example, from 0 to 3 visits 0, 1, 2, and from 3 to 0 visits 3, 2, 1.
     */
    public View findViewInRange(int from, int to, int first, int second) {
        ChildViewAccessor accessor = (ChildViewAccessor)this.primary;
        int childCount = accessor.getChildCount();
        int visibleCount = accessor.getVisibleCount();
        int step = to > from ? 1 : -1;
        View match = null;
        while (from != to) {
            View child = accessor.getChildAt(from);

            int childIndex = accessor.indexOfChild(child);
            int childEnd = accessor.getDecoratedEnd(child);

            RangeMask measures = (RangeMask)this.secondary;
            measures.low = childCount;
            measures.high = visibleCount;
            measures.value = childIndex;
            measures.anchor = childEnd;

            if (first != 0) {
                measures.flags = first;
                if (measures.matches()) {
                    return child;
                }
            }

            if (second != 0) {
                measures.flags = second;
                if (measures.matches()) {
                    match = child;
                }
            }

            from += step;
        }

        return match;
    }

    /**
     * Lets configure fill a FunctionBuilder, then stores its return and parameter qualifiers in
     * the builder's signatures map, keyed by internalName.descriptor.
     */
    public void addFunction(String name, String tag, UnaryCallback configure) {
        Map signatures = ((EnhancementBuilder) this.secondary).signatures;
        FunctionBuilder function = new FunctionBuilder(this, name, tag);
        configure.invoke(function);
        ArrayList parameters = function.parameters;
        ArrayList parameterTypes = new ArrayList<>(CollectionUtils.sizeOrDefault(parameters, 10));
        for (ValuePair parameter : (ArrayList<ValuePair>) parameters) {
            parameterTypes.add((String) parameter.first());
        }
        String returnType = (String) function.returnType.first();
        String functionName = function.functionName;
        NullChecks.checkParameter(returnType, "ret");
        // The descriptor is the name, the joined parameter types in parentheses, then the return
        // type. A return type longer than one character is wrapped as L...; so that name foo with
        // no parameters and return type V gives foo()V.
        String descriptor = new StringBuilder().append(functionName).append('(')
                .append(CollectionJoiner.join(parameterTypes, "", null, null, DescriptorTransforms.PARAMETER, 30)).append(')')
                .append(returnType.length() > 1 ? "L" + returnType + ";" : returnType).toString();
        String internalName = (String) this.primary;
        NullChecks.checkParameter(internalName, "internalName");
        NullChecks.checkParameter(descriptor, "jvmDescriptor");
        String signature = internalName + "." + descriptor;
        TypeQualifiers returnQualifiers = (TypeQualifiers) function.returnType.second();
        ArrayList parameterQualifiers = new ArrayList<>(CollectionUtils.sizeOrDefault(parameters, 10));
        for (ValuePair parameter : (ArrayList<ValuePair>) parameters) {
            parameterQualifiers.add((TypeQualifiers) parameter.second());
        }
        FunctionInfo info = new FunctionInfo(returnQualifiers, parameterQualifiers, function.options);
        ValuePair entry = new ValuePair(signature, info);
        // A repeated signature replaces the earlier entry.
        signatures.put(entry.first(), entry.second());
    }

    /**
     * Gives each key a stable id. A lock-free lookup comes first, then a locked recheck, so two
     * threads racing on a new key get the same id. New ids come from the counter in order,
     * starting at 0.
     */
    public int getOrAssignId(String key) {
        ConcurrentHashMap map = (ConcurrentHashMap) this.primary;
        NullChecks.checkParameter(map, "<this>");
        Integer existing = (Integer) map.get(key);
        if (existing != null) {
            return existing;
        }
        int id;
        synchronized (map) {
            Integer current = (Integer) map.get(key);
            if (current != null) {
                id = current;
            } else {
                id = ((AtomicInteger) this.secondary).getAndIncrement();
                map.putIfAbsent(key, id);
            }
        }
        return id;
    }

    public ReadOnlyStateHolder asReadOnly() {
        MutableStateHolder value = (MutableStateHolder) ((LazyValue) this.secondary).getValue();
        return new ReadOnlyStateHolder(value);
    }

    /**
     * Any format other than 0 or 1 throws IllegalArgumentException before parsing. Failures while
     * parsing or inside onRule are logged with the rule text and passed to onError as their
     * message, or as toString when the message is null; they are not rethrown.
     */
    public void parseRule(int format, String ruleText, UnaryCallback onError, UnaryCallback onRule) {
        RuleFactory factory;
        if (format != 0) {
            if (format != 1) {
                throw new IllegalArgumentException(MessageFormats.appendInt(format, "Error detect MVELRuleFactory, dad format: "));
            }
            factory = (RuleFactory) this.secondary;
        } else {
            factory = (RuleFactory) this.primary;
        }
        Object result;
        try {
            onRule.invoke(factory.createRule(new StringReader(ruleText)));
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            result = Failures.wrap(t);
        }
        Throwable error = Outcomes.errorOf(result);
        if (error != null) {
            AppLogger.logError("RuleParser fail parse rule: ".concat(ruleText), error);
            String message = error.getMessage();
            onError.invoke(message == null ? error.toString() : message);
        }
    }

    public void update(UnaryCallback transform) {
        LazyValue lazy = (LazyValue) this.secondary;
        MutableStateHolder value = (MutableStateHolder) lazy.getValue();
        // Both reads go through the same lazy value, so transform sees the current value and its
        // result is written back to that holder.
        Object next = transform.invoke(((StateHolderImpl) lazy.getValue()).getValue());
        ((StateHolderImpl) value).setValue(next);
    }

    @Override
    public void onError(Throwable e) {
        // A stored non-null holder value turns this error into onSuccess with that value; only a
        // null value sends the target a NullPointerException whose cause is e.
        HolderBox holder = (HolderBox)this.secondary;

        Object value = holder.value;
        DeferredTarget deferredTarget = (DeferredTarget)this.primary;

        if (value == null) {
            NullPointerException npe = new NullPointerException("Value supplied was null");
            npe.initCause(e);
            deferredTarget.onError(npe);
        } else {
            deferredTarget.onSuccess(value);
        }
    }

    @Override
    public void setDisposable(CancelHook h) {
        DeferredTarget target = (DeferredTarget)this.primary;
        target.setDisposable(h);
    }

    @Override
    public InsetsSnapshot onApplyWindowInsets(View v, InsetsSnapshot insets) {
        // The listener gets a fresh copy of the stored padding, so changing it leaves the saved
        // values intact.
        Padding initialPadding = new Padding();
        Padding secondary = (Padding)this.secondary;
        initialPadding.left = secondary.left;
        initialPadding.top = secondary.top;
        initialPadding.right = secondary.right;
        initialPadding.bottom = secondary.bottom;

        OnApplyInsetsListener listener = (OnApplyInsetsListener)this.primary;

        return listener.onApplyWindowInsets(v, insets, initialPadding);
    }

    /**
     * Both slots start null and must be assigned before any method is used.
     */
    public PairedDelegate() {}
}
