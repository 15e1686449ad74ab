/*
 * Declares the reads, counts and writes on the OpRecord table; OpsDao_Impl carries each one out as
 * its own blocking database operation.
 */
package github.tornaco.android.thanos.db.ops;

import java.util.List;

public interface OpsDao {

    List<OpRecord> loadAll();

    int countAll();

    int countByOp(int op);

    int countByOpAndMode(int op, int mode);

    int countByPackage(String pkg);

    int countByPackageAndOp(String pkg, int op);

    void insert(OpRecord opRecord);

    void delete(OpRecord opRecord);

    void deleteAll();

    // Keeps only the newest `count` records by id.
    void trimTo(int count);
}
