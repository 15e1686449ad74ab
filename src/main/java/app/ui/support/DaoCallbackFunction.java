/*
 * Packs an int argument and a branch selector into one Function1, so a single class serves several
 * callbacks. invoke switches on kind to run a DAO query or trim, notify a rule-change listener, or
 * throw.
 */
package app.ui.support;


import androidx.sqlite.SQLiteConnection;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import github.tornaco.android.thanos.core.profile.IRuleChangeListener;
import github.tornaco.android.thanos.db.notification.NRDao_Impl;
import github.tornaco.android.thanos.db.ops.OpsDao_Impl;
import github.daldetor.android.thanos.db.start.StartRecordDao_Impl;

public final class DaoCallbackFunction implements Function1 {
    public final int kind;
    public final int value;

    /**
     * Arguments come as value then kind, the reverse of the field order; swapping them at a call
     * site selects the wrong branch.
     */
    public DaoCallbackFunction(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // A null or non-Integer obj fails on the unboxing; otherwise this always throws,
            // reporting value rather than obj, so new DaoCallbackFunction(5, 0).invoke(2) reports
            // index 5.
            case 0:
                ((Integer) obj).intValue();
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.value + '.');
            // Cases 1 to 3, 10 and the default need obj to be the connection the DAO runs on. They
            // return the DAO call's result unchanged.
            case 1:
                return NRDao_Impl.runTrimTo(this.value, (SQLiteConnection) obj);
            case 2:
                return OpsDao_Impl.queryCountByOp(this.value, (SQLiteConnection) obj);
            case 3:
                return OpsDao_Impl.execTrimTo(this.value, (SQLiteConnection) obj);
            // Cases 4 to 7 cast obj to a rule-change listener, pass value as the rule argument and
            // return Unit whatever the listener does.
            case 4: {
                IRuleChangeListener listener = (IRuleChangeListener) obj;
                listener.onRuleAdd(this.value);
                return Unit.INSTANCE;
            }
            case 5: {
                IRuleChangeListener listener = (IRuleChangeListener) obj;
                listener.onRuleAdd(this.value);
                return Unit.INSTANCE;
            }
            case 6: {
                IRuleChangeListener listener = (IRuleChangeListener) obj;
                listener.onRuleUpdated(this.value);
                return Unit.INSTANCE;
            }
            case 7: {
                IRuleChangeListener listener = (IRuleChangeListener) obj;
                listener.onRuleRemoved(this.value);
                return Unit.INSTANCE;
            }
            // kind 8: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 9: built nowhere, out of the build (notes/unbuilt-cases)
            case 10:
                return StartRecordDao_Impl.trimRecordsTo(this.value, (SQLiteConnection) obj);
            // Any other kind, 8, 9 and negatives included, falls through to queryLatest.
            default:
                return StartRecordDao_Impl.queryLatest(this.value, (SQLiteConnection) obj);
        }
    }
}
