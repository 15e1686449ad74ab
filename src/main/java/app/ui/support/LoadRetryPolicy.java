/*
 * Contract deciding, from elapsed duration and the attempt, whether a load retries or continues.
 */
package app.ui.support;

public interface LoadRetryPolicy {

  boolean shouldRetryLoad(long duration, LoadAttempt attempt);

  boolean canContinueLoad(long duration, LoadAttempt attempt);

  void reset();
}
