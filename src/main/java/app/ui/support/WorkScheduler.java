/*
 * Hands database-held work to a list of EventSink schedulers. scheduleWork reads running, eligible
 * and pending work inside one database transaction and stamps the enqueue time on running and
 * eligible items through markEnqueueTime. Afterwards, eligible plus running work goes to every
 * enabled sink, and pending work goes to every sink that is not enabled.
 */
package app.ui.support;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class WorkScheduler {
    public static final String TAG;

    static {
        TAG = WorkLogger.createTag("Schedulers");
    }

    public static void markEnqueueTime(WorkSpecStore dao, SharedHelpers sharedHelpers, ArrayList arrayList) {
        // An empty list returns before the clock is read or any update is made.
        if (arrayList.size() <= 0) {
            return;
        }
        // getClass only forces a NullPointerException when sharedHelpers is null; the time itself
        // comes from System.currentTimeMillis.
        sharedHelpers.getClass();
        // One timestamp is taken for the whole batch, so every rule gets the same value.
        long currentTimeMillis = System.currentTimeMillis();
        // The cast assumes every element is a ProfileRule; any other element throws
        // ClassCastException.
        for (ProfileRule rule : (ArrayList<ProfileRule>) arrayList) {
            dao.updateScheduleTime(currentTimeMillis, rule.workSpecId);
        }
    }

    public static void scheduleWork(SchedulerConfig configuration, WorkDatabase workDatabase, List list) {
        // A null or empty sink list returns before any DAO is fetched or transaction begun.
        if (list == null || list.size() == 0) {
            return;
        }
        WorkSpecStore dao = workDatabase.OooO0oo();
        // The reads and time updates share one transaction. setTransactionSuccessful is reached
        // only if none of them throws, and endTransaction in the finally block then commits or
        // rolls back.
        workDatabase.beginTransaction();
        ArrayList eligibleWork;
        ArrayList workSpecs;
        try {
            ArrayList runningWork = dao.getRunningWork();
            // Running work is stamped before the eligible query runs, with configuration.clock
            // passed as the helper.
            markEnqueueTime(dao, configuration.clock, runningWork);
            eligibleWork = dao.getEligibleWork(configuration.schedulerLimit);
            markEnqueueTime(dao, configuration.clock, eligibleWork);
            // Running work is appended after eligible work in the list the DAO returned, so
            // enabled sinks receive both.
            eligibleWork.addAll(runningWork);
            // Pending work is read but not stamped.
            workSpecs = dao.getPendingWork();
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // Each list becomes one array, and that same array is passed to every matching sink. For
        // example, with two enabled sinks and one disabled sink, eligible plus running work
        // reaches only the two enabled sinks.
        if (eligibleWork.size() > 0) {
            ProfileRule[] profileRuleArr = (ProfileRule[]) eligibleWork.toArray(new ProfileRule[eligibleWork.size()]);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                EventSink eventSink = (EventSink) it.next();
                if (eventSink.isEnabled()) {
                    eventSink.addRules(profileRuleArr);
                }
            }
        }
        // Pending work goes only to sinks whose isEnabled is false, the reverse of the branch
        // above.
        if (workSpecs.size() > 0) {
            ProfileRule[] profileRuleArr2 = (ProfileRule[]) workSpecs.toArray(new ProfileRule[workSpecs.size()]);
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                EventSink eventSink2 = (EventSink) it2.next();
                if (!eventSink2.isEnabled()) {
                    eventSink2.addRules(profileRuleArr2);
                }
            }
        }
    }
}
