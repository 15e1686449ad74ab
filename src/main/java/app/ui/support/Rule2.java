/*
 * Rule contract: evaluate tests a FactSet and execute acts on it.
 */
package app.ui.support;

public interface Rule2 extends Comparable {
    boolean evaluate(FactSet facts);

    void execute(FactSet facts);

    default String getName() {
        return "rule";
    }

    default String getDescription() {
        return "description";
    }

    default int getPriority() {
        // Integer.MAX_VALUE minus one.
        return 2147483646;
    }
}
