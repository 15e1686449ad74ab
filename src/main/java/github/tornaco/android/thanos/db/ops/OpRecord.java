/*
 * Immutable row of the OpRecord table: OpsDao_Impl reads its getters when binding insert and
 * delete statements, and loadAll rebuilds each row through the six-argument constructor, whose
 * arguments follow the column order.
 */
package github.tornaco.android.thanos.db.ops;

/**
 * Getters and toString written out in lombok's form (lombok is not on the build); nothing calls a
 * setter or a builder.
 */
public class OpRecord {
    /**
     * Primary key. On insert, an id of 0 is sent to SQLite as NULL so that a fresh id is assigned,
     * while any other value replaces the row that has that id.
     */
    private int id;
    private String pkgName;
    private int op;
    private int mode;
    private long timeMills;
    private int appState;

    public OpRecord(int id, String pkgName, int op, int mode, long timeMills, int appState) {
        this.id = id;
        this.pkgName = pkgName;
        this.op = op;
        this.mode = mode;
        this.timeMills = timeMills;
        this.appState = appState;
    }

    public int getId() {
        return this.id;
    }

    public String getPkgName() {
        return this.pkgName;
    }

    public int getOp() {
        return this.op;
    }

    public int getMode() {
        return this.mode;
    }

    public long getTimeMills() {
        return this.timeMills;
    }

    public int getAppState() {
        return this.appState;
    }

    @Override
    public String toString() {
        return "OpRecord(id=" + this.id + ", pkgName=" + this.pkgName + ", op=" + this.op + ", mode=" + this.mode
                + ", timeMills=" + this.timeMills + ", appState=" + this.appState + ")";
    }
}
