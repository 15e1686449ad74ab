/*
 * Holds one row of a linear equation system as leading = constant + Σ coefficient·variable, with
 * the terms kept in an ArrayLinkedVariables table tied to a shared SolverCache. The create methods
 * build a row, and setLeadingVariable then solves it for one variable. addRow and
 * substituteVariable fold other rows or fixed values into it. When no terms remain, the row is
 * marked solved and the owning LinearSystem is flagged to update.
 */
package app.ui.support;

import java.util.ArrayList;

public class LinearRow {
    public SolverVariable leadingVariable = null;
    public float constant = 0.0f;
    public final ArrayList auxVariables = new ArrayList<>();
    /**
     * Set once no terms remain, and never reset here.
     */
    public boolean solved = false;
    public final ArrayLinkedVariables variableTable;

    public LinearRow(SolverCache solverCache) {
        this.variableTable = new ArrayLinkedVariables(this, solverCache);
    }

    /**
     * Replaces the other row's leading variable with its definition. That variable's coefficient k
     * here is removed, and the other row's terms and constant are added scaled by k. Example: this
     * row holds 3·x and the other reads x = 2 + y, so x goes, 3·y is added and the constant grows
     * by 6.
     */
    public void addRow(LinearSystem linearSystem, LinearRow linearRow, boolean z) {
        float variable = this.variableTable.getVariable(linearRow.leadingVariable);
        this.variableTable.removeVariable(linearRow.leadingVariable, z);
        ArrayLinkedVariables arrayLinkedVariables = linearRow.variableTable;
        int size = arrayLinkedVariables.size();
        for (int i = 0; i < size; i++) {
            SolverVariable variable2 = arrayLinkedVariables.variableAt(i);
            this.variableTable.addVariable(variable2, arrayLinkedVariables.getVariable(variable2) * variable, z);
        }
        this.constant += linearRow.constant * variable;
        // With z set, this row is also unregistered from the other row's leading variable.
        if (z) {
            linearRow.leadingVariable.removeRow(this);
        }
        if (this.leadingVariable != null && this.variableTable.size() == 0) {
            this.solved = true;
            linearSystem.needsUpdate = true;
        }
    }

    /**
     * Adds two fresh error variables from the system, one with coefficient +1 and one with -1.
     */
    public final void addErrorVariable(LinearSystem linearSystem, int i) {
        this.variableTable.putVariable(linearSystem.createErrorVariable(i), 1.0f);
        this.variableTable.putVariable(linearSystem.createErrorVariable(i), -1.0f);
    }

    /**
     * A negative i is made positive and stored as the constant, with every term's sign flipped; i
     * of zero leaves the constant untouched. Example: i = -5 gives constant 5, slack1 +1, slack2
     * -1, variable -1.
     */
    public final void createRowLowerThan(SolverVariable slack1, SolverVariable slack2, SolverVariable variable, int i) {
        int i2 = 0;
        if (i != 0) {
            if (i < 0) {
                i *= -1;
                i2 = 1;
            }
            this.constant = i;
        }
        if (i2 == 0) {
            this.variableTable.putVariable(slack1, -1.0f);
            this.variableTable.putVariable(slack2, 1.0f);
            this.variableTable.putVariable(variable, 1.0f);
            return;
        }
        this.variableTable.putVariable(slack1, 1.0f);
        this.variableTable.putVariable(slack2, -1.0f);
        this.variableTable.putVariable(variable, -1.0f);
    }

    /**
     * Same sign handling as createRowLowerThan, except the variable's coefficient is -1 for
     * non-negative i and +1 for negative i.
     */
    public final void createRowGreaterThan(SolverVariable slack1, SolverVariable slack2, SolverVariable variable, int i) {
        int i2 = 0;
        if (i != 0) {
            if (i < 0) {
                i *= -1;
                i2 = 1;
            }
            this.constant = i;
        }
        if (i2 == 0) {
            this.variableTable.putVariable(slack1, -1.0f);
            this.variableTable.putVariable(slack2, 1.0f);
            this.variableTable.putVariable(variable, -1.0f);
            return;
        }
        this.variableTable.putVariable(slack1, 1.0f);
        this.variableTable.putVariable(slack2, -1.0f);
        this.variableTable.putVariable(variable, 1.0f);
    }

    public SolverVariable pickPivot(boolean[] zArr) {
        return pickPivotCandidate(zArr, null);
    }

    /**
     * Picks the most negative coefficient among variables not marked in zArr by id, not the
     * excluded one, and with capacity 3 or 4. Ties keep the earlier entry, and null means none
     * qualified. Example: coefficients -1 and -3 yield the -3 variable.
     */
    public final SolverVariable pickPivotCandidate(boolean[] zArr, SolverVariable solverVariable) {
        int size = this.variableTable.size();
        SolverVariable solverVariable2 = null;
        float f = 0.0f;
        for (int i = 0; i < size; i++) {
            float valueAt = this.variableTable.coefficientAt(i);
            if (valueAt < 0.0f) {
                SolverVariable variableAt = this.variableTable.variableAt(i);
                if ((zArr == null || !zArr[variableAt.id]) && variableAt != solverVariable) {
                    int i2 = variableAt.capacity;
                    if ((i2 == 3 || i2 == 4) && valueAt < f) {
                        f = valueAt;
                        solverVariable2 = variableAt;
                    }
                }
            }
        }
        return solverVariable2;
    }

    public boolean isEmpty() {
        return this.leadingVariable == null && this.constant == 0.0f && this.variableTable.size() == 0;
    }

    /**
     * Any old leading variable returns to the table with coefficient -1 and loses its definition
     * id. The new one's coefficient c is removed and the row divided by -c. Example: constant 6
     * with -2·x and 4·y, solved for x, gives x = 3 + 2·y.
     */
    public final void setLeadingVariable(SolverVariable solverVariable) {
        SolverVariable solverVariable2 = this.leadingVariable;
        if (solverVariable2 != null) {
            this.variableTable.putVariable(solverVariable2, -1.0f);
            this.leadingVariable.definitionId = -1;
            this.leadingVariable = null;
        }
        float removeVariable = this.variableTable.removeVariable(solverVariable, true) * -1.0f;
        this.leadingVariable = solverVariable;
        if (removeVariable == 1.0f) {
            return;
        }
        this.constant /= removeVariable;
        ArrayLinkedVariables arrayLinkedVariables = this.variableTable;
        // Walks the linked entries from head via nextIndex, bounded by count, dividing each
        // coefficient in place.
        int i = arrayLinkedVariables.head;
        for (int i2 = 0; i != -1 && i2 < arrayLinkedVariables.count; i2++) {
            float f = arrayLinkedVariables.values[i];
            arrayLinkedVariables.values[i] = f / removeVariable;
            i = arrayLinkedVariables.nextIndex[i];
        }
    }

    /**
     * Only a constant variable is folded in: its value times its coefficient joins the constant,
     * e.g. value 10 at 0.5 adds 5. Unlike addRow, an empty table marks the row solved even without
     * a leading variable.
     */
    public final void substituteVariable(LinearSystem linearSystem, SolverVariable solverVariable, boolean z) {
        if (solverVariable == null || !solverVariable.isConstant) {
            return;
        }
        this.constant = (solverVariable.value * this.variableTable.getVariable(solverVariable)) + this.constant;
        this.variableTable.removeVariable(solverVariable, z);
        if (z) {
            solverVariable.removeRow(this);
        }
        if (this.variableTable.size() == 0) {
            this.solved = true;
            linearSystem.needsUpdate = true;
        }
    }

    /**
     * Renders e.g. x = 3.0 + y - 2.0 z, omitting coefficients of 1 and appending 0.0 when neither
     * the constant nor any term prints.
     */
    @Override
    public String toString() {
        String concat = HashUtils.concat(this.leadingVariable == null ? "0" : "" + this.leadingVariable, " = ");
        boolean z = false;
        if (this.constant != 0.0f) {
            concat = HashCombiner.fromString(concat).append(this.constant).toString();
            z = true;
        }
        int size = this.variableTable.size();
        for (int i = 0; i < size; i++) {
            SolverVariable variableAt = this.variableTable.variableAt(i);
            if (variableAt != null) {
                float f = this.variableTable.coefficientAt(i);
                if (f != 0.0f) {
                    String solverVariable = variableAt.toString();
                    if (!z) {
                        if (f < 0.0f) {
                            concat = HashUtils.concat(concat, "- ");
                            f *= -1.0f;
                        }
                    } else if (f > 0.0f) {
                        concat = HashUtils.concat(concat, " + ");
                    } else {
                        concat = HashUtils.concat(concat, " - ");
                        f *= -1.0f;
                    }
                    if (f == 1.0f) {
                        concat = HashUtils.concat(concat, solverVariable);
                    } else {
                        concat = concat + f + " " + solverVariable;
                    }
                    z = true;
                }
            }
        }
        return z ? concat : HashUtils.concat(concat, "0.0");
    }
}
