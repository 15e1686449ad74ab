package github.tornaco.android.thanos.db.ops;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class OpRecord {
    /**
     * 0 makes the insert assign a fresh id; any other value overwrites the row that has this id.
     */
    private int id;
    /**
     * The only nullable column; every other field is stored as NOT NULL.
     */
    private String pkgName;
    private int op;
    private int mode;
    private long timeMills;
    private int appState;

    @Builder
    public OpRecord(int id, String pkgName, int op, int mode, long timeMills, int appState) {
        this.id = id;
        this.pkgName = pkgName;
        this.op = op;
        this.mode = mode;
        this.timeMills = timeMills;
        this.appState = appState;
    }
}
