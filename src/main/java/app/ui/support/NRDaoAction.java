package app.ui.support;

import github.tornaco.android.thanos.db.notification.NR;
import github.tornaco.android.thanos.db.notification.NRDao_Impl;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class NRDaoAction implements Function1 {
    public final NRDao_Impl dao;
    public final NR entity;
    public final int kind;

    public NRDaoAction(NRDao_Impl nRDao_Impl, NR nr, int kind) {
        this.kind = kind;
        this.dao = nRDao_Impl;
        this.entity = nr;
    }

    /**
     * Kind 0 deletes the entity and any other kind inserts it; the DAO result is returned as is,
     * with the connection passed through.
     */
    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection continuation = (SQLiteConnection) obj;
        switch (this.kind) {
            case 0:
                return NRDao_Impl.runDelete(this.dao, this.entity, continuation);
            default:
                return NRDao_Impl.runInsert(this.dao, this.entity, continuation);
        }
    }
}
