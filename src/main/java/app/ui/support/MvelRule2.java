/*
 * A jeasy BasicRule that evaluates a replaceable RuleCondition and, when fired, runs its list of
 * actions against the facts. execute picks one of three paths: inline on the calling thread, on a
 * new HandlerThread, or through the scheduler after a delay. On every path, any Throwable from the
 * actions is caught and logged through ProfileLog instead of being rethrown. Name, description and
 * priority start as fixed constructor values and can be replaced through the update methods.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Iterator;

import org.jeasy.rules.core.BasicRule;
import org.mvel2.ParserContext;

public final class MvelRule2 extends BasicRule {

    /**
     * Public and mutable; it holds RuleCondition.DEFAULT until a caller assigns another, and
     * evaluate delegates to whatever it holds.
     */
    public RuleCondition condition;
    public final ParserContext parserContext;
    public final ArrayList actions;

    public final long delayMillis;
    public final TimedCallbackScheduler executor;

    public MvelRule2(long delayMillis, TimedCallbackScheduler executor, ParserContext parserContext) {
        super("rule", "description", 2147483646);
        this.condition = RuleCondition.DEFAULT;
        this.actions = new ArrayList();

        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(parserContext, "parserContext");
        this.parserContext = parserContext;
        this.delayMillis = delayMillis;
        this.executor = executor;
    }

    /**
     * Callback for the delayed path: it runs the actions and logs any failure instead of throwing
     * it.
     */
    public static void executeDelayed$lambda$1(MvelRule2 mvelRule2, FactSet facts) {
        Object result;
        try {
            ProfileLog.logInfo("MVELRuleExt, delay[" + mvelRule2.delayMillis + "] executing: " + mvelRule2.name);
            mvelRule2.executeActions(facts);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable error = Result.exceptionOrNull(result);
        if (error != null) {
            ProfileLog.logError("MVELRuleExt, executing " + mvelRule2.name + " delayed error", error);
        }
    }

    public static void executeInNewThread$lambda$2(HandlerThread handlerThread, MvelRule2 mvelRule2, FactSet facts) {
        Object result;
        try {
            ProfileLog.logInfo("MVELRuleExt, executing in new-thread: " + mvelRule2.name + " @thread: " + Thread.currentThread());
            mvelRule2.executeActions(facts);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable error = Result.exceptionOrNull(result);
        if (error != null) {
            ProfileLog.logError("MVELRuleExt, executing " + mvelRule2.name + " in new-thread error", error);
        }
        // Runs after success and after failure alike, so the thread started for this single run is
        // asked to finish.
        handlerThread.quitSafely();
    }

    public final void updateDescription(String string) {
        this.description = string;
    }

    public final void updateName(String string) {
        this.name = string;
    }

    public final void updatePriority(int priority) {
        this.priority = priority;
    }

    public final void executeActions(FactSet facts) {
        Iterator<Action> it = actions.iterator();
        while (it.hasNext()) {
            ((MvelRule) it.next()).evaluate(facts);
        }
    }

    @Override
    public final boolean evaluate(FactSet facts) {
        return condition.evaluate(facts);
    }


    @Override
    public final void execute(FactSet facts) {
        // A delay of 0 runs now. Any other value, negative included, goes to the scheduler below
        // without looking at priority.
        long j = this.delayMillis;
        if (j == 0) {
            // A negative priority runs the actions on a dedicated handler thread.
            if (priority < 0) {
                // Adding the current millis makes the names of repeated runs of one rule differ by
                // their start time.
                HandlerThread handlerThread = new HandlerThread("Profile-" + this.name + "-" + System.currentTimeMillis());
                handlerThread.start();
                new Handler(handlerThread.getLooper()).post(new TaskRunner(handlerThread, this, 10, facts));
                return;
            }
            Object unit;
            try {
                ProfileLog.logInfo("MVELRuleExt, executing normally: " + this.name);
                executeActions(facts);
                unit = Unit.INSTANCE;
            } catch (Throwable th) {
                unit = ResultKt.createFailure(th);
            }
            // The failure is logged and swallowed, so the engine sees execute return normally.
            Throwable error = Result.exceptionOrNull(unit);
            if (error != null) {
                ProfileLog.logError("MVELRuleExt, executing " + this.name + " normally error", error);
                return;
            }
            return;
        }
        ProfileLog.logInfo("MVELRuleExt, to execute: " + this.name + " delay: " + j);
        String name = this.name;
        Intrinsics.checkNotNullExpressionValue(name, "name");
        TaskRunner2 runnable = new TaskRunner2(16, this, facts);
        executor.scheduleProfileRule(name, j, runnable);
    }
}
