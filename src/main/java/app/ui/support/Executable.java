/*
 * Single-operation contract: execute receives an ExecutionScope and a ContinuationRef and returns
 * an Object.
 */
package app.ui.support;

public interface Executable {
    Object execute(ExecutionScope scope, ContinuationRef continuation);
}
