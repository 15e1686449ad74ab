/*
 * Receives one callback per kind of logged item: branch instruction, catch branch instruction,
 * execution or trigger.
 */
package app.ui.support;

public interface ResultVisitor {
    void logEvent(BranchInstruction branchInstruction);

    void logSchedule(CatchBranchInstruction catchBranchInstruction);

    void logExecution(Execution execution);

    void logTrigger(Trigger trigger);
}
