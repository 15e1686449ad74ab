/*
 * Schedules a named profile rule at a given time, reporting back through a ScheduleCallback.
 */
package app.ui.support;

public interface TimedCallbackScheduler {
   void scheduleProfileRule(String name, long time, ScheduleCallback callback);
}
