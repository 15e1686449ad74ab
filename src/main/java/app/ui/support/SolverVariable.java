/*
 * Variable record for a linear constraint system: holds an id, type, value and strength data, and
 * keeps the list of LinearRow objects that mention it. Rows join with addRow and leave with
 * removeRow; updateRows fixes the variable to a value and substitutes it into each listed row,
 * clearRows adds a given row into each, and both then empty the list. reset restores initial field
 * values with type 5.
 */
package app.ui.support;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public int definitionId = -1;
    public int id = -1;
    public boolean inGoal;
    public boolean isConstant = false;
    public int pendingCount = 0;
    public int rowCount = 0;
    public LinearRow[] rows;
    public int strength = 0;
    public int type;
    public float value;
    public final float[] strengths = new float[9];
    public final float[] dualStrengths;

    @Override
    public final int compareTo(Object obj) {
        // Orders variables by id; ids 3 and 7 give -4.
        return this.id - ((SolverVariable) obj).id;
    }

    @Override
    public final String toString() {
        return "" + this.id;
    }

    public final void reset() {
        this.type = 5;
        this.strength = 0;
        this.id = -1;
        this.definitionId = -1;
        this.value = 0.0f;
        this.isConstant = false;
        int i = this.rowCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.rows[i2] = null;
        }
        this.rowCount = 0;
        this.pendingCount = 0;
        this.inGoal = false;
        Arrays.fill(this.dualStrengths, 0.0f);
    }

    /**
     * Adds a row at most once, matched by identity; a full array doubles, from 16 to 32 slots on
     * the seventeenth distinct row.
     */
    public final void addRow(LinearRow LinearRow) {
        int i=0;
        while (true) {
            if(i>= rowCount){
                if (rowCount >= rows.length) {
                    rows = Arrays.copyOf(rows, rows.length * 2);
                }
                rows[rowCount] = LinearRow;
                rowCount++;
                return;
            }

            if(rows[i]!=LinearRow){
                i++;
                continue;
            }
            return;
        }

    }

    /**
     * Removes the first identical row and shifts later rows left, keeping their order; an absent
     * row changes nothing.
     */
    public final void removeRow(LinearRow row) {
        int i = this.rowCount;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.rows[i2] == row) {
                for (int i3 = i2; i3 < i - 1; i3++) {
                    LinearRow[] rowArr = this.rows;
                    rowArr[i3] = rowArr[i3 + 1];
                }
                this.rowCount--;
                return;
            }
        }
    }

    public SolverVariable(int type) {
        this.dualStrengths = new float[9];
        this.rows = new LinearRow[16];
        this.type = type;
    }

    /**
     * Value and isConstant are set before any row is visited, and the list is emptied only after
     * every row is processed.
     */
    public final void updateRows(LinearSystem cx, float f) {
        this.value = f;
        this.isConstant = true;
        int i = this.rowCount;
        this.definitionId = -1;
        for (int i4 = 0; i4 < i; i4++) {
            this.rows[i4].substituteVariable(cx, this, false);
        }
        this.rowCount = 0;
    }

    public final void clearRows(LinearSystem cx, LinearRow LinearRow) {
        int i = this.rowCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.rows[i2].addRow(cx, LinearRow, false);
        }
        this.rowCount = 0;
    }
}
